package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

// Skeleton: filled by issue 4.
public class EyeLocator {

    public EyeLocator(List<LandmarkPoint> landmarks, int[] box) {
    }

    public List<PointF> leftEyePoints() {
        return new ArrayList<>();
    }

    public List<PointF> rightEyePoints() {
        return new ArrayList<>();
    }

    public Rect eyesBounds() {
        return new Rect();
    }
}
