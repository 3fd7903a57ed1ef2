// Stand-in for Play services' Cast options provider (a device service, not rebuilt).
package unnamed;

public interface CastOptionsHolder {
}
