package unnamed;

// Skeleton: filled by issue 5.
public class MakeupFilter {
    public static int[] LIP_COLORS = new int[1];
    public static int[] BLUSH_COLORS = new int[1];
    public static int[] FOUNDATION_COLORS = new int[1];

    public static void applyLips(int mode, int[] pixels) {
    }

    public static void applyBlush(int[] sourcePixels, int[] layerPixels) {
    }

    public static void applyFoundation(int[] sourcePixels, int[] layerPixels, int width, int height, int mode) {
    }
}
