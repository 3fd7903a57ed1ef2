// Stand-in for Play services' Cast options (a device service, not rebuilt), with the accessor
// names that the callers use: the receiver application id, its namespaces, and whether a saved
// session is resumed.
package com.google.android.gms.cast.framework;

import java.util.List;

public final class CastOptions {
	private final String receiverApplicationId;
	private final List<String> supportedNamespaces;
	private final boolean resumeSavedSession;

	public CastOptions(String receiverApplicationId, List<String> supportedNamespaces, boolean resumeSavedSession) {
		this.receiverApplicationId = receiverApplicationId;
		this.supportedNamespaces = supportedNamespaces;
		this.resumeSavedSession = resumeSavedSession;
	}

	public String getReceiverApplicationId() {
		return receiverApplicationId;
	}

	public List<String> getSupportedNamespaces() {
		return supportedNamespaces;
	}

	public boolean getResumeSavedSession() {
		return resumeSavedSession;
	}
}
