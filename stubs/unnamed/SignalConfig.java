// Stand-in for the ads SDK's signal settings (an ad service, not rebuilt): the context, the
// executor that background work runs on, the sample rate, and whether reporting is on.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SignalConfig {
    final Context context;
    private final Executor executor;
    private final int sampleRate;
    boolean enabled = true;
    boolean lastPass;

    public SignalConfig(Context context, Executor executor, int sampleRate) {
        this.context = context;
        this.executor = executor;
        this.sampleRate = sampleRate;
    }

    public Executor getExecutor() {
        return executor;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    // Nothing is buffered in the stand-in.
    public void flush() {
    }
}
