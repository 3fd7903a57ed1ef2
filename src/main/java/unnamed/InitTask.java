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
                    Flag<Boolean> flag = Flags.ADSHIELD_ENABLED;
                    boolean z = FlagRegistry.getInstance().get(flag).booleanValue();
                    if (z) {
                        try {
                            SignalReporter.storage = new LocalStorage(this.owner.config.context, "ADSHIELD", null);
                        } catch (Throwable e) {
                            z = false;
                        }
                    }
                    this.owner.enabled = Boolean.valueOf(z);
                    // The latch opens only after enabled is set, so callers released from block()
                    // never see a null value.
                    this.owner.initLatch.open();
                }
            }
        }
    }
}
