// Stand-in for the Google Mobile Ads banner size (com.google.android.gms.ads.AdSize); see AdView.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
