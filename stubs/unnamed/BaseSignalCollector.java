// Stand-in for the ads SDK's signal collector base (an ad service, not rebuilt): the request holds
// the touch counts; the subclass's tasks run, then its last pass.
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.view.MotionEvent;

import java.util.List;
import java.util.concurrent.Callable;

public abstract class BaseSignalCollector extends TouchSignalCollector {
    private static volatile boolean enabled;

    protected BaseSignalCollector(Context context, String adUnitId) {
        super(context);
    }

    public static void setEnabled(Context context, boolean on) {
        enabled = on;
    }

    protected abstract List<Callable<Void>> createTasks(SignalConfig signalConfig, SearchRequest searchRequest, ResponseEnvelope responseEnvelope);

    protected abstract void finishCollection(SignalConfig signalConfig, SearchRequest searchRequest, ResponseEnvelope responseEnvelope);

    @Override
    protected SearchRequest buildInfo(Context context, ResponseEnvelope responseEnvelope) {
        if (!enabled) {
            return null;
        }
        SearchRequest request = new SearchRequest();
        request.count = downCount;
        request.amount = moveCount;
        request.rank = upCount;
        request.score = cancelCount;
        SignalConfig config = new SignalConfig(context, AsyncTask.THREAD_POOL_EXECUTOR, 1);
        finishCollection(config, request, responseEnvelope);
        config.lastPass = true;
        finishCollection(config, request, responseEnvelope);
        return request;
    }

    @Override
    protected long computeStackSignal(StackTraceElement[] stackTrace) {
        return stackTrace.length;
    }

    @Override
    protected SignalMetrics extractMotion(MotionEvent motionEvent) {
        SignalMetrics metrics = new SignalMetrics();
        metrics.firstSize = (long) motionEvent.getTouchMajor();
        metrics.secondSize = (long) motionEvent.getTouchMinor();
        metrics.firstArea = (long) (motionEvent.getTouchMajor() * motionEvent.getTouchMinor());
        metrics.secondArea = (long) (motionEvent.getToolMajor() * motionEvent.getToolMinor());
        return metrics;
    }

    // The tasks run in turn on the calling thread, which getSignal keeps off the main thread.
    protected final void executeTasks(List<Callable<Void>> tasks) {
        for (Callable<Void> task : tasks) {
            try {
                task.call();
            } catch (Exception e) {
            }
        }
    }
}
