// Stand-in for Play services' API client under its other name (a sign-in service, not rebuilt).
package unnamed;

public class GoogleApiClient extends ApiClient {
}
