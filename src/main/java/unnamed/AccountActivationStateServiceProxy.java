/*
 * Wraps a remote binder for the account activation state service, handing the superclass the
 * interface descriptor its calls carry.
 */
package unnamed;

import android.os.IBinder;

public final class AccountActivationStateServiceProxy extends AbstractServiceProxy implements IAccountActivationStateService {
	AccountActivationStateServiceProxy(IBinder remote) {
		super(remote, "com.google.android.gms.auth.api.accountactivationstate.internal.IAccountActivationStateService");
	}
}
