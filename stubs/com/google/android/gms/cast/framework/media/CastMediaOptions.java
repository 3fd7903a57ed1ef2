// Stand-in for Play services' Cast media options (a device service, not rebuilt).
package com.google.android.gms.cast.framework.media;

public final class CastMediaOptions {
}
