/*
 * Builds an ad-related signal on top of BaseSignalCollector. create turns collection on before
 * building the instance. createTasks queues a single SignalTask, but only when the config supplies
 * an executor. finishCollection either runs those tasks or, on the last pass, copies the
 * listener's signal into the request. The listener set through setListener is cleared after one
 * last pass, so each listener is consulted at most once.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AdSignalCollector extends BaseSignalCollector {
    private static final String TAG = AdSignalCollector.class.getSimpleName();
    private AdInfo.Listener listener;

    private AdSignalCollector(Context context) {
        super(context, "");
    }

    public static AdSignalCollector create(Context context) {
        // The static enabled switch is set for this context before the collector is constructed.
        BaseSignalCollector.setEnabled(context, true);
        return new AdSignalCollector(context);
    }

    public static String hashWithSalt(String text, String salt) {
        return SignalEncoder.hash(text, salt, true);
    }

    @Override
    protected final SearchRequest buildViewInfo(Context context, View view) {
        // Returning null means this collector never builds a request from a view.
        return null;
    }

    @Override
    protected final List<Callable<Void>> createTasks(SignalConfig signalConfig, SearchRequest searchRequest, ResponseEnvelope responseEnvelope) {
        List<Callable<Void>> arrayList = new ArrayList();
        // Without an executor no task is queued, and the returned list is empty.
        if (signalConfig.getExecutor() != null) {
            int sampleRate = signalConfig.getSampleRate();
            arrayList.add(new SignalTask(signalConfig, "Ob9vkrYwqwLnJveTtaSWm/WWJCjo/9DRtOCY3btkKa6pJtjMu6sI0iK41HSh10io", "UrT94Dq3ubetC7rQ64nVjqMQ53po9X61geGgrP+ILCU=", searchRequest, sampleRate, 24));
        }
        return arrayList;
    }

    @Override
    protected final void finishCollection(SignalConfig signalConfig, SearchRequest searchRequest, ResponseEnvelope responseEnvelope) {
        // On the last pass only the listener's result is applied and no tasks run; on any other
        // pass the tasks are built and executed.
        if (signalConfig.lastPass) {
            if (this.listener != null) {
                String signal = this.listener.getSignal();
                // A null or empty signal leaves the request unchanged, but the listener is still
                // cleared below.
                if (!TextUtils.isEmpty(signal)) {
                    searchRequest.description = Utils.sanitize(signal);
                    searchRequest.kind = 5;
                    searchRequest.enabled = this.listener.isEnabled();
                }
                this.listener = null;
                return;
            }
            return;
        }
        executeTasks(createTasks(signalConfig, searchRequest, responseEnvelope));
    }

    public final void setListener(AdInfo.Listener listener) {
        this.listener = listener;
    }
}
