package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

// Skeleton: filled by issue 6.
public class BrushDrawable extends BitmapDrawable {

    public BrushDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
    }
}
