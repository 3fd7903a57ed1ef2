// Stand-in for Play services' Cast client constants (a device service, not rebuilt).
package unnamed;

public final class CastClientConstants {
	public static final int CAST_CLIENT_TYPE = 1;
}
