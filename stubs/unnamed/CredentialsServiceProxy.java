// Stand-in for Play services' credentials service proxy (a sign-in service, not rebuilt).
package unnamed;

import android.os.IBinder;

public final class CredentialsServiceProxy extends AbstractServiceProxy implements ICredentialsService {
	CredentialsServiceProxy(IBinder remote) {
		super(remote, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
	}
}
