// Stand-in for the ads SDK's flag list (an ad service, not rebuilt): the flags that the signal
// code reads, all on.
package unnamed;

public final class Flags {
    public static final Flag<Boolean> SIGNAL_ENCODING_FLAG = new Flag<>(true);
    public static final Flag<Boolean> UI_THREAD_CHECK = new Flag<>(true);
    public static final Flag<Boolean> TOUCH_TRACKING_ENABLED = new Flag<>(true);
    public static final Flag<Boolean> TOUCH_POSITION_ENABLED = new Flag<>(true);
    public static final Flag<Boolean> ADSHIELD_ENABLED = new Flag<>(true);
}
