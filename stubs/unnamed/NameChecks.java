// Stand-in for an outside helper of the library (not served): checks a store's name.
package unnamed;

import android.text.TextUtils;

public final class NameChecks {
    private NameChecks() {
    }

    /** Rejects a null or empty name. */
    public static void checkName(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("empty name");
        }
    }
}
