/*
 * Runs on the reporter's executor to decide once whether reporting is enabled. It reads a flag
 * and, if the flag is on, opens the shared LocalStorage. It then stores the result in the owner
 * and opens initLatch, which releases any reportEvent call waiting on it.
 */
package unnamed;

final class InitTask implements Runnable {
    private SignalReporter owner;

    InitTask(SignalReporter signalReporter) {
        this.owner = signalReporter;
    }

    @Override
    public final void run() {
        if (this.owner.enabled == null) {
            synchronized (SignalReporter.class) {
                if (this.owner.enabled == null) {
                    boolean enabled = FlagRegistry.getInstance().get(Flags.ADSHIELD_ENABLED);
                    if (enabled) {
                        try {
                            SignalReporter.storage = new LocalStorage(this.owner.config.context, "ADSHIELD", null);
                        } catch (Throwable e) {
                            // If storage cannot be opened, reporting is turned off instead of the
                            // error propagating.
                            enabled = false;
                        }
                    }
                    this.owner.enabled = enabled;
                    this.owner.initLatch.open();
                }
            }
        }
    }
}
