/*
 * Base for SafetyNet API calls, binding each call to SafetyNet.CLIENT_KEY on the given client.
 */
package unnamed;

abstract class SafeBrowsingCall<R extends Result> extends ApiCall<R, SafeBrowsingClient> {
    public SafeBrowsingCall(GoogleApiClient googleApiClient) {
        super(SafetyNet.CLIENT_KEY, googleApiClient);
    }
}
