/*
 * Volley request that decodes the response body as text and passes it to a listener.
 */
package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

public class StringResponseRequest extends Request {
	private final Listener<String> listener;

	public StringResponseRequest(int method, String url, Listener<String> listener, ErrorListener errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
	}

	@Override
	protected final Response<String> parseNetworkResponse(NetworkResponse response) {
		String parsed;
		try {
			// The charset comes from the response headers through HttpHeaderParser.
			parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			// If that charset isn't supported, the platform default charset is used.
			parsed = new String(response.data);
		}
		// The cache entry is derived from the response headers.
		return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override
	protected final void deliverResponse(Object response) {
		// Volley passes in the value built by parseNetworkResponse, a String, so this cast matches
		// it.
		String parsed = (String) response;
		listener.onResponse(parsed);
	}
}
