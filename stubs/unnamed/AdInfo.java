// Stand-in for the ads SDK's ad info (an ad service, not rebuilt): the listener that hands the
// collector a signal of its own.
package unnamed;

public final class AdInfo {
    public interface Listener {
        String getSignal();

        boolean isEnabled();
    }
}
