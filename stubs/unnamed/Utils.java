// Stand-in for the ads SDK's helpers (an ad service, not rebuilt).
package unnamed;

import android.os.Looper;

public final class Utils {
    public static String sanitize(String text) {
        return text.trim();
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
