// Stand-in for Play services' API client (a sign-in service, not rebuilt): the handle that calls
// and clients are made with, and its connection callback types.
package unnamed;

public class GoogleApiClient {
	public interface ConnectionCallbacks {
	}

	public interface OnConnectionFailedListener {
	}
}
