// Stand-in for Play services' Cast CastDiscoveryController (a device service, not rebuilt): a type that the
// Cast factory names.
package unnamed;

public interface CastDiscoveryController {
}
