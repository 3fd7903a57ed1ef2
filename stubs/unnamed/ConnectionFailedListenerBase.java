// Stand-in for Play services' connection-failed listener (a sign-in service, not rebuilt).
package unnamed;

public interface ConnectionFailedListenerBase extends GoogleApiClient.OnConnectionFailedListener {
}
