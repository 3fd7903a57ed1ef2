package unnamed;

import android.graphics.Path;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

// Skeleton: filled by issue 5.
public class LandmarkRegions {

    public LandmarkRegions(List<LandmarkPoint> landmarks, int[] faceBounds) {
    }

    public List<Path> getLipPolygons() {
        return new ArrayList<>();
    }

    public List<Path> getLipOutlines() {
        return new ArrayList<>();
    }

    public List<Path> getBlushPolygons() {
        return new ArrayList<>();
    }

    public List<Path> getBlushOutlines() {
        return new ArrayList<>();
    }

    public List<Path> getFoundationPolygons() {
        return new ArrayList<>();
    }

    public List<Path> getFoundationOutlines() {
        return new ArrayList<>();
    }

    public Rect getBounds() {
        return new Rect();
    }
}
