// Stand-in for Play services' Cast session helper (a device service, not rebuilt), made with the
// context, the options and their holder.
package unnamed;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;

public final class SessionFactory {
	public SessionFactory(Context context, CastOptions options, CastOptionsHolder holder) {
	}
}
