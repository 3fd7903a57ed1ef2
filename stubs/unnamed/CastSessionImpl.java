// Stand-in for Play services' Cast session (a device service, not rebuilt): a session made with
// its application id, id and options; it connects to no device.
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public final class CastSessionImpl extends Session {
	public CastSessionImpl(Context context, String applicationId, String id, CastOptions options, int clientType, CastListenerFactory listenerFactory, SessionFactory sessionFactory) {
	}
}
