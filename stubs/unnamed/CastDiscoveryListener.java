// Stand-in for Play services' Cast CastDiscoveryListener (a device service, not rebuilt): a type that the
// Cast factory names.
package unnamed;

public interface CastDiscoveryListener {
}
