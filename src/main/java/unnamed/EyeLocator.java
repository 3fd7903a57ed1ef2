package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The two eye contours of the face inside a box, from the 68-point landmarks: points 36-41 are the
 * eye on the image's left, 42-47 the other. The list may hold several faces, each numbered from 0.
 */
public class EyeLocator {
    private final List<PointF> left = new ArrayList<>();
    private final List<PointF> right = new ArrayList<>();

    /** Throws IllegalStateException when no face in the list has both eyes inside the box. */
    public EyeLocator(List<LandmarkPoint> landmarks, int[] box) {
        List<PointF> faceLeft = new ArrayList<>(), faceRight = new ArrayList<>();
        for (int i = 0; i <= landmarks.size(); i++) {
            LandmarkPoint landmark = i < landmarks.size() ? landmarks.get(i) : null;
            if (landmark == null || landmark.index == 0) {
                if (faceLeft.size() == 6 && faceRight.size() == 6 && inside(faceLeft, box) && inside(faceRight, box)) {
                    left.addAll(faceLeft);
                    right.addAll(faceRight);
                    return;
                }
                faceLeft.clear();
                faceRight.clear();
            }
            if (landmark != null && landmark.index >= 36 && landmark.index <= 41) {
                faceLeft.add(landmark.point);
            } else if (landmark != null && landmark.index >= 42 && landmark.index <= 47) {
                faceRight.add(landmark.point);
            }
        }
        throw new IllegalStateException("No eyes in the face box");
    }

    private static boolean inside(List<PointF> points, int[] box) {
        for (PointF p : points) {
            if (p.x < box[0] || p.x > box[2] || p.y < box[1] || p.y > box[3]) {
                return false;
            }
        }
        return true;
    }

    public List<PointF> leftEyePoints() {
        return left;
    }

    public List<PointF> rightEyePoints() {
        return right;
    }

    /** The box around both eyes, rounded outward. */
    public Rect eyesBounds() {
        Rect bounds = EyeEffects.bounds(left);
        bounds.union(EyeEffects.bounds(right));
        return bounds;
    }
}
