// Stand-in for Play services' Cast session provider (a device service, not rebuilt): it keeps the
// context and the application id that its sessions are made for.
package unnamed;

import android.content.Context;

public abstract class SessionManagerBase {
	private final Context context;
	private final String applicationId;

	protected SessionManagerBase(Context context, String applicationId) {
		this.context = context;
		this.applicationId = applicationId;
	}

	public final Context getContext() {
		return context;
	}

	public final String getApplicationId() {
		return applicationId;
	}

	public abstract Session createSession(String id);

	public abstract boolean supportsSessionRecovery();
}
