// Stand-in for Play services' sign-in options (a sign-in service, not rebuilt): the extras that
// the client hands to the service.
package unnamed;

import android.os.Bundle;

public final class AuthOptions {
	private final Bundle extras = new Bundle();

	public Bundle getExtras() {
		return extras;
	}
}
