// Stand-in for an outside helper of the library (not served): the string that a context gives,
// its package name.
package unnamed;

import android.content.Context;

public class StringSource {
    private final Context context;

    private StringSource(Context context) {
        this.context = context;
    }

    public static StringSource getInstance(Context context) {
        return new StringSource(context);
    }

    public String getString() {
        return context.getPackageName();
    }
}
