// Stand-in for Play services' client base (a sign-in service, not rebuilt): it keeps the settings
// and lets each client name its service; it connects to nothing.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class GmsClient {
	private final ClientSettings settings;

	protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		this.settings = settings;
	}

	protected abstract IInterface createServiceInterface(IBinder binder);

	protected abstract String getStartServiceAction();

	protected abstract Bundle getServiceRequestExtras();

	protected abstract String getServiceDescriptor();

	public boolean requiresSignIn() {
		return false;
	}

	protected final ClientSettings getClientSettings() {
		return settings;
	}
}
