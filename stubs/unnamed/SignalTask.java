// Stand-in for the ads SDK's signal task (an ad service, not rebuilt). The SDK code that would use
// the two encoded strings is not rebuilt: they stay encoded and unused, and the task adds nothing
// to the request.
package unnamed;

import java.util.concurrent.Callable;

public final class SignalTask implements Callable<Void> {
    public SignalTask(SignalConfig config, String encoded1, String encoded2, SearchRequest request, int sampleRate, int fieldId) {
    }

    @Override
    public Void call() {
        return null;
    }
}
