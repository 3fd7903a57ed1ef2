package unnamed;

import android.graphics.Color;

/** The makeup palettes and the colour blends of the lip, blush and foundation layers. */
public class MakeupFilter {
    public static final int LINED = 1;

    public static int[] LIP_COLORS = {0xFFD32F2F, 0xFFC2185B, 0xFFB71C1C, 0xFFE91E63, 0xFF880E4F,
            0xFFFF7043, 0xFF8D6E63, 0xFF6A1B9A};
    public static int[] BLUSH_COLORS = {0xFFF06292, 0xFFFF8A80, 0xFFE57373, 0xFFFFAB91, 0xFFF48FB1,
            0xFFCE93D8};
    /** Entry 0 is the natural tone: it also smooths the skin (mode 2). */
    public static int[] FOUNDATION_COLORS = {0xFFF1C27D, 0xFFFFE0BD, 0xFFFFCD94, 0xFFEAC086,
            0xFFE0AC69, 0xFFC68642, 0xFF8D5524};

    /** In LINED mode the feathered edge of the lip colour darkens, as a lip liner does. */
    public static void applyLips(int mode, int[] pixels) {
        for (int i = 0; i < pixels.length; i++) {
            int alpha = Color.alpha(pixels[i]);
            if (mode == LINED && alpha > 0 && alpha < 255) {
                pixels[i] = withAlpha(mix(pixels[i], Color.BLACK, 102 - 102 * alpha / 255), alpha);
            }
        }
    }

    /** Each painted layer pixel becomes its colour with a quarter of the skin under it. */
    public static void applyBlush(int[] sourcePixels, int[] layerPixels) {
        for (int i = 0; i < layerPixels.length; i++) {
            int alpha = Color.alpha(layerPixels[i]);
            layerPixels[i] = alpha == 0 ? 0 : withAlpha(mix(layerPixels[i], sourcePixels[i], 64), alpha);
        }
    }

    /**
     * The layer holds the colour with white over what is left out: whiteness becomes transparency.
     * Mode 1 keeps a quarter of the skin under the colour; mode 2 mixes the colour half and half
     * with the smoothed skin.
     */
    public static void applyFoundation(int[] sourcePixels, int[] layerPixels, int width, int height, int mode) {
        int tone = 0, depth = 0;
        for (int p : layerPixels) {
            if (darkness(p) > depth) {
                depth = darkness(p);
                tone = p;
            }
        }
        int[] skin = mode == 2 ? EyeEffects.boxBlur(sourcePixels, width, height, Math.max(1, width / 50)) : sourcePixels;
        for (int i = 0; i < layerPixels.length; i++) {
            int alpha = depth == 0 ? 0 : Math.min(255, 255 * darkness(layerPixels[i]) / depth);
            layerPixels[i] = withAlpha(mix(tone, skin[i], mode == 2 ? 128 : 64), alpha);
        }
    }

    /** How far from white a pixel is, weighted by its alpha. */
    private static int darkness(int p) {
        return (765 - Color.red(p) - Color.green(p) - Color.blue(p)) * Color.alpha(p) / 255;
    }

    /** a, with b's share of 256. */
    private static int mix(int a, int b, int share) {
        return Color.rgb((Color.red(a) * (256 - share) + Color.red(b) * share) >> 8,
                (Color.green(a) * (256 - share) + Color.green(b) * share) >> 8,
                (Color.blue(a) * (256 - share) + Color.blue(b) * share) >> 8);
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0xFFFFFF) | alpha << 24;
    }
}
