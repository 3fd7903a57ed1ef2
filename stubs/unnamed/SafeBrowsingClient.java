// Stand-in for Play services' Safe Browsing client (a device service, not rebuilt).
package unnamed;

public interface SafeBrowsingClient extends ServiceClient {
}
