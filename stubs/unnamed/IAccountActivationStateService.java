// Stand-in for Play services' IAccountActivationStateService binder interface (a sign-in service, not rebuilt).
package unnamed;

import android.os.IInterface;

public interface IAccountActivationStateService extends IInterface {
}
