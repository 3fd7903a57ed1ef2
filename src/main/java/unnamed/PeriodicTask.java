/*
 * Calls onTick on the main-thread Handler every intervalMs while running is true. setRunning posts
 * or cancels the shared tickRunnable only when the flag actually changes, so a repeated call never
 * double-posts. PeriodicTaskRunner re-arms itself from onTick's result, and detaching the store
 * calls onReset, which stops ticking.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class PeriodicTask extends NamedStore {
    private PeriodicTaskRunner tickRunnable;
    protected boolean running;
    private long intervalMs;
    protected final TimeSource clock;
    private Handler handler = new Handler(Looper.getMainLooper());

    public PeriodicTask(String logTag, TimeSource clock, String bufferName, String source, long intervalMs) {
        super(logTag, bufferName, source);
        this.clock = clock;
        this.tickRunnable = new PeriodicTaskRunner(this);
        this.intervalMs = intervalMs;
        setRunning(false);
    }

    protected abstract boolean onTick(long currentTime);

    @Override
    public void onReset() {
        setRunning(false);
    }

    protected final void setRunning(boolean running) {
        if (this.running != running) {
            this.running = running;
            if (running) {
                handler.postDelayed(tickRunnable, intervalMs);
            } else {
                handler.removeCallbacks(tickRunnable);
            }
        }
    }
}
