// Stand-in for Play services' Cast CastRouteController (a device service, not rebuilt): a type that the
// Cast factory names.
package unnamed;

public interface CastRouteController {
}
