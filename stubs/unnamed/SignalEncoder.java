// Stand-in for the ads SDK's signal encoder (an ad service, not rebuilt): the signal is the
// request's bytes in web-safe Base64, and a hash is SHA-256 of the salted text.
package unnamed;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignalEncoder {
    private static final int WEB_SAFE = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    // Nothing to prepare in the stand-in.
    public static void init() {
    }

    public static String hash(String text, String salt, boolean webSafe) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + text).getBytes("UTF-8"));
            return Base64.encodeToString(digest, webSafe ? WEB_SAFE : Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String encode(SearchRequest request, String text, boolean limitWithSignalSalt) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        return Base64.encodeToString(MessageNano.toByteArray(request), WEB_SAFE);
    }
}
