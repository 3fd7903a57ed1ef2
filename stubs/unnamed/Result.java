// Stand-in for Play services' call result (a sign-in and device service, not rebuilt).
package unnamed;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
