package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

// Skeleton: filled by issue 6.
public class WhitenerSettings {

    public Bitmap loadFilter(Context context) {
        return null;
    }
}
