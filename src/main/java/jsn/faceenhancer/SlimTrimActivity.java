package jsn.faceenhancer;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * The bar narrows the face toward its centre line by its amount (a percentage of the face width).
 * The face is scaled evenly; the background beside it, out to one face width from the centre line,
 * is stretched to fill, and the warp fades out over a quarter of the face height above and below.
 */
public class SlimTrimActivity extends PhotoEditActivity {

    public SlimTrimActivity() {
        super(R.layout.activity_slim_trim, 600);
    }

    @Override
    Bitmap edit(float amount) {
        Rect face = FaceTuneEditor.faceRect;
        int w = image.getWidth(), h = image.getHeight();
        int[] source = new int[w * h];
        image.getPixels(source, 0, w, 0, 0, w, h);
        int[] pixels = source.clone();
        float cx = face.exactCenterX(), half = face.width() / 2f, reach = 2 * half;
        int fade = Math.max(1, face.height() / 4);
        for (int y = Math.max(0, face.top - fade); y < Math.min(h, face.bottom + fade); y++) {
            float k = amount * Math.min(1f, Math.min(y - face.top + fade, face.bottom + fade - y) / (float) fade);
            float inner = half * (1 - k);
            for (int x = Math.max(0, (int) (cx - reach)); x < Math.min(w, cx + reach); x++) {
                float d = Math.abs(x - cx);
                float from = d < inner ? d / (1 - k) : half + (d - inner) * (reach - half) / (reach - inner);
                int sx = Math.round(cx + Math.signum(x - cx) * from);
                pixels[y * w + x] = source[y * w + Math.min(w - 1, Math.max(0, sx))];
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
