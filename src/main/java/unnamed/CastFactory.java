/*
 * Binder interface for a factory that builds cast controllers and sessions. Five of its six
 * methods take at least one IObjectWrapper, so callers wrap Android objects before passing them,
 * and each method returns another interface rather than a concrete object.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.Map;

public interface CastFactory extends IInterface {
	MediaSession createMediaSession(IObjectWrapper context, IObjectWrapper device, IObjectWrapper vibratorService, CastMediaOptions castMediaOptions);

	CastDeviceController createCastSession(IObjectWrapper context, CastOptions castOptions, CastSessionListener listener, Map map);
	
	CastRouteController createRouteController(CastOptions castOptions, IObjectWrapper mediaRouter, CastDiscoveryListener callback);
	
	CastMediaController createAuthSession(IObjectWrapper context, IObjectWrapper device, IObjectWrapper vibratorService);
	
	CastDiscoveryController createRouteSession(String routeId, String appName, CastRouteListener listener);
	
	/**
	 * i1, i2 and i3 are passed through as given; nothing shown assigns them a meaning.
	 */
	SessionBridge createSessionBridge(IObjectWrapper context, SessionParams sessionParams, int serviceVersion, int gmsCoreVersion, boolean enableCast, long clientSdkVersion, int i1, int i2, int i3);
}
