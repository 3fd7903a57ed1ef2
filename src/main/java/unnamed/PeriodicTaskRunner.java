package unnamed;

final class PeriodicTaskRunner implements Runnable {
    PeriodicTaskRunner(PeriodicTask logProxy) {
        logProxyImpl = logProxy;
    }

    private PeriodicTask logProxyImpl;

    @Override
    public final void run() {
        // running is cleared first so that setRunning(true) after onTick counts as a change and
        // posts the next tick.
        logProxyImpl.running = false;
        long now = logProxyImpl.clock.now();
        boolean isRunning = logProxyImpl.onTick(now);
        logProxyImpl.setRunning(isRunning);
    }
}
