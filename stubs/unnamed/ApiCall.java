// Stand-in for Play services' API call (a sign-in and device service, not rebuilt): a call made
// with a client key and an API client, which keeps the result that it is given.
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall<R extends Result, C> {
    R result;

    protected ApiCall(String clientKey, GoogleApiClient client) {
    }

    protected abstract R createFailedResult(Status status);

    protected final void setResult(R result) {
        this.result = result;
    }
}
