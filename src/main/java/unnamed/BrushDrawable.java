package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * The drawable of a brush view: the bitmap that the brush draws on, shown as is, so the screen
 * can take that bitmap back with getBitmap.
 */
public class BrushDrawable extends BitmapDrawable {

    public BrushDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
