// Stand-in for Play services' connected client type (a sign-in and device service, not rebuilt).
package unnamed;

public interface ServiceClient {
}
