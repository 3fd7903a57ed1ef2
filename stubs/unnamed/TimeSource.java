// Stand-in for an outside helper of the library (not served): a clock.
package unnamed;

import android.os.SystemClock;

public class TimeSource {
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
