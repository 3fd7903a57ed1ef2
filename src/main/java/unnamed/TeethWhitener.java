package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Whitens a picture through the filter of WhitenerSettings. The first bitmap processed is the
 * filter: its top row becomes the level curves. prepare makes the full-size copy that the next
 * process fills with the picture mapped through those curves.
 */
public class TeethWhitener {
    private int[] curves;
    private Bitmap output;

    public TeethWhitener(Context context) {
    }

    public Bitmap process(Bitmap input) {
        if (curves == null) {
            curves = new int[256];
            input.getPixels(curves, 0, 256, 0, 0, 256, 1);
            return input;
        }
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = Color.argb(Color.alpha(c), Color.red(curves[Color.red(c)]),
                    Color.green(curves[Color.green(c)]), Color.blue(curves[Color.blue(c)]));
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    public void prepare(Bitmap input) {
        output = Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
