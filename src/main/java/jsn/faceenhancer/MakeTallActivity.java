package jsn.faceenhancer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The bar stretches the part of the image below the face vertically by its amount (a percentage
 * of that part's height), so the image grows taller by as much; the part above stays.
 */
public class MakeTallActivity extends PhotoEditActivity {

    public MakeTallActivity() {
        super(R.layout.activity_make_tall, 700);
    }

    @Override
    Bitmap edit(float amount) {
        int w = image.getWidth(), h = image.getHeight();
        int from = Math.min(h, Math.max(0, FaceTuneEditor.faceRect.bottom));
        int extra = Math.round((h - from) * amount);
        Bitmap result = Bitmap.createBitmap(w, h + extra, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Rect above = new Rect(0, 0, w, from);
        canvas.drawBitmap(image, above, above, null);
        canvas.drawBitmap(image, new Rect(0, from, w, h), new Rect(0, from, w, h + extra), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }
}
