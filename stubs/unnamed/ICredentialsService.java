// Stand-in for Play services' ICredentialsService binder interface (a sign-in service, not rebuilt).
package unnamed;

import android.os.IInterface;

public interface ICredentialsService extends IInterface {
}
