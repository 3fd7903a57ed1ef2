// Stand-in for Play services' IAuthService binder interface (a sign-in service, not rebuilt).
package unnamed;

import android.os.IInterface;

public interface IAuthService extends IInterface {
}
