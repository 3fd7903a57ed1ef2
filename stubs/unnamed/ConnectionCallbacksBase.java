// Stand-in for Play services' connection callbacks (a sign-in service, not rebuilt).
package unnamed;

public interface ConnectionCallbacksBase extends GoogleApiClient.ConnectionCallbacks {
}
