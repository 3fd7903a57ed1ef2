/*
 * Wraps a remote binder for the auth service with its interface descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class AuthServiceProxy extends AbstractServiceProxy implements IAuthService {
	AuthServiceProxy(IBinder remote) {
		super(remote, "com.google.android.gms.auth.api.internal.IAuthService");
	}
}
