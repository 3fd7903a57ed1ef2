package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Hand-over store between the screens: the editor's current bitmap, the saved result and its
 * place, and the ads.
 */
public class SharedImages {
    public static Bitmap sharedBitmap;
    public static Bitmap editedBitmap;
    public static String folderName = "Face Enhancer";
    public static String savedPath;
    public static Uri savedUri;
    public static InterstitialAd interstitial;
    // Google's sample ad units, which serve test ads only.
    public static String bannerAdId = "ca-app-pub-3940256099942544/6300978111";
    public static String interstitialAdId = "ca-app-pub-3940256099942544/1033173712";

    /** Puts a banner into the container and starts loading it. */
    public static AdView showBanner(Activity activity, RelativeLayout container, String adUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /** Creates the interstitial and preloads it, so it can show once the user saves. */
    public static void loadInterstitial(Activity activity, String adUnitId) {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdUnitId(adUnitId);
        interstitial.loadAd(new AdRequest.Builder().build());
    }
}
