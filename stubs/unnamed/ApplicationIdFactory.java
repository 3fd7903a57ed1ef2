// Stand-in for Play services' Cast application id builder (a device service, not rebuilt): the
// receiver application id, followed by its namespaces when it has any.
package unnamed;

import android.text.TextUtils;

import java.util.Collection;

public final class ApplicationIdFactory {
	public static String create(String applicationId) {
		return applicationId;
	}

	public static String create(String applicationId, Collection<String> namespaces) {
		return applicationId + "/" + TextUtils.join(",", namespaces);
	}
}
