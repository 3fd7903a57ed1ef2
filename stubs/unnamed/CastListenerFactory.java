// Stand-in for Play services' Cast listener factory (a device service, not rebuilt).
package unnamed;

public final class CastListenerFactory {
}
