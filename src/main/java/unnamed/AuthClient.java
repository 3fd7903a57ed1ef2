/*
 * Client for the remote auth service: it supplies the start action, descriptor and request extras
 * that the GmsClient base uses to bind, and turns the returned binder into an IAuthService.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class AuthClient extends GmsClient {
	private final Bundle extras;

	public AuthClient(Context context, Looper looper, ClientSettings settings, AuthOptions options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		super(context, looper, 16, settings, connectionCallbacks, connectionFailedListener);
		// Null options yield an empty bundle, so getServiceRequestExtras never returns null.
		extras = options == null ? new Bundle() : options.getExtras();
	}

	@Override
	protected final IInterface createServiceInterface(IBinder binder) {
		IAuthService result;
		if (binder == null) {
			result = null;
		} else {
			IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
			// An in-process implementation is used directly; any other binder is wrapped in a
			// proxy.
			result = local instanceof IAuthService ? (IAuthService) local : new AuthServiceProxy(binder);
		}
		return result;
	}

	@Override
	protected final String getStartServiceAction() {
		return "com.google.android.gms.auth.service.START";
	}

	@Override
	protected final Bundle getServiceRequestExtras() {
		return extras;
	}

	@Override
	protected final String getServiceDescriptor() {
		return "com.google.android.gms.auth.api.internal.IAuthService";
	}

	@Override
	public final boolean requiresSignIn() {
		ClientSettings settings = getClientSettings();
		// Sign-in is required only when an account name is set and the required-scope set is
		// non-empty.
		return !TextUtils.isEmpty(settings.getAccountName()) && !settings.getScopesFor(Scopes.REQUIRED_SCOPE).isEmpty();
	}
}
