/*
 * Builds and starts a Volley request queue that caches to a volley folder under the app cache
 * directory.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public final class RequestQueueFactory {
	public static RequestQueue newRequestQueue(Context context, HttpStack httpStack) {
		File cacheDir = new File(context.getCacheDir(), "volley");
		String userAgent = "volley/0";
		try {
			String packageName = context.getPackageName();
			// Produces packageName/versionCode; if the package lookup fails, the default string
			// stays.
			userAgent = packageName + "/" + context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {}

		// Below SDK 9 a null stack stays null and is passed on to BasicNetwork.
		if (httpStack == null && Build.VERSION.SDK_INT >= 9) httpStack = new HurlStack();

		RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), new BasicNetwork(httpStack));
		// Starts the dispatchers, so the returned queue is already processing.
		requestQueue.start();
		return requestQueue;
	}
}
