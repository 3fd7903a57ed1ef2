/*
 * Client for the remote credentials service: it gives the GmsClient base the start action,
 * descriptor and extras for binding, and turns the returned binder into an ICredentialsService. It
 * keeps the credentials options and builds the extras bundle from them on each request.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CredentialsClient extends GmsClient {
	private final AuthApi.CredentialsOptions options;

	public CredentialsClient(Context context, Looper looper, ClientSettings settings, AuthApi.CredentialsOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		super(context, looper, 68, settings, connectionCallbacks, connectionFailedListener);
		this.options = options;
	}

	@Override
	protected final IInterface createServiceInterface(IBinder binder) {
		ICredentialsService result;
		if (binder == null) {
			result = null;
		} else {
			IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
			// A same-process implementation is returned as is; otherwise the binder is wrapped in
			// a proxy.
			result = local instanceof ICredentialsService ? (ICredentialsService) local : new CredentialsServiceProxy(binder);
		}
		return result;
	}

	@Override
	protected final String getStartServiceAction() {
		return "com.google.android.gms.auth.api.credentials.service.START";
	}

	@Override
	protected final Bundle getServiceRequestExtras() {
		// A new bundle is built on every call, and null options give an empty one, so the result
		// is never null.
		return options == null ? new Bundle() : options.toBundle();
	}

	@Override
	protected final String getServiceDescriptor() {
		return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
	}
}
