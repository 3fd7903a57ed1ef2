// Stand-in for Play services' Safe Browsing callback binder (a device service, not rebuilt): a
// local binder that is its own interface.
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class SafeBrowsingCallbackBase extends Binder implements SafeBrowsingCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
