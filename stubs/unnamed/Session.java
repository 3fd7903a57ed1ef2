// Stand-in for Play services' Cast session (a device service, not rebuilt).
package unnamed;

public abstract class Session {
}
