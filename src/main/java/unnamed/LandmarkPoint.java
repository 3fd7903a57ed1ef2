package unnamed;

import android.graphics.PointF;

/** One face landmark: its position in the bitmap and its number within its face (0-67). */
public class LandmarkPoint {
    public final PointF point;
    public final int index;

    public LandmarkPoint(PointF point, int index) {
        this.point = point;
        this.index = index;
    }
}
