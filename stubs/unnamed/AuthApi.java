// Stand-in for Play services' sign-in API (a sign-in service, not rebuilt): the credentials
// options, which hand the service no extras.
package unnamed;

import android.os.Bundle;

public final class AuthApi {
	public static final class CredentialsOptions {
		public Bundle toBundle() {
			return new Bundle();
		}
	}
}
