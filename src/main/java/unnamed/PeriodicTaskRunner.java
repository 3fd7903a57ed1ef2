/*
 * Clears running before each onTick so that setRunning sees a change and posts the next tick when
 * onTick returns true.
 */
package unnamed;

final class PeriodicTaskRunner implements Runnable {
    PeriodicTaskRunner(PeriodicTask task) {
        this.task = task;
    }

    private PeriodicTask task;

    @Override
    public final void run() {
        task.running = false;
        long now = task.clock.now();
        boolean isRunning = task.onTick(now);
        task.setRunning(isRunning);
    }
}
