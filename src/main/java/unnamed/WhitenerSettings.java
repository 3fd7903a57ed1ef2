package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The whitening filter: a 256 x 1 strip whose pixel v holds, channel by channel, the level that
 * level v becomes. Every level is lifted towards white, blue more than red and green, so the
 * picture gets brighter and less yellow.
 */
public class WhitenerSettings {
    private float redGreenLift = 0.2f;
    private float blueLift = 0.4f;

    public Bitmap loadFilter(Context context) {
        int[] levels = new int[256];
        for (int v = 0; v < 256; v++) {
            int rg = Math.round(v + (255 - v) * redGreenLift);
            levels[v] = Color.rgb(rg, rg, Math.round(v + (255 - v) * blueLift));
        }
        return Bitmap.createBitmap(levels, 256, 1, Bitmap.Config.ARGB_8888);
    }
}
