package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

// Skeleton: filled by issue 6.
public class TeethWhitener {

    public TeethWhitener(Context context) {
    }

    public Bitmap process(Bitmap input) {
        return null;
    }

    public void prepare(Bitmap input) {
    }
}
