/*
 * Base for API calls on a ServiceClient at default priority. failWithCode passes setResult a
 * createFailedResult built from a Status with the given code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultHolder<R extends Result> extends ApiCall<R, ServiceClient> {
    public StatusResultHolder(GoogleApiClient client) {
        super(ApiKeys.DEFAULT_PRIORITY, client);
    }

    public final void failWithCode(int statusCode) {
        setResult(createFailedResult(new Status(statusCode)));
    }
}
