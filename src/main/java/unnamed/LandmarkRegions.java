package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The makeup regions of one face, in bitmap coordinates, from its 68 landmarks (jaw 0-16, brows
 * 17-26, nose 27-35, eyes 36-47, outer lips 48-59, inner lips 60-67).
 */
public class LandmarkRegions {
    private final Rect bounds;
    private final List<Path> lipPolygons = new ArrayList<>(), lipOutlines = new ArrayList<>();
    private final List<Path> blushPolygons = new ArrayList<>();
    private final List<Path> foundationPolygons = new ArrayList<>(), foundationOutlines = new ArrayList<>();

    /**
     * Takes the face whose nose tip lies in faceBounds {l,t,r,b}, else the last one listed; fails
     * when the list holds no whole face.
     */
    public LandmarkRegions(List<LandmarkPoint> landmarks, int[] faceBounds) {
        bounds = new Rect(faceBounds[0], faceBounds[1], faceBounds[2], faceBounds[3]);
        PointF[] p = null;
        for (int start = 0; start + 68 <= landmarks.size(); start += 68) {
            p = new PointF[68];
            for (LandmarkPoint point : landmarks.subList(start, start + 68)) {
                p[point.index] = point.point;
            }
            if (bounds.contains((int) p[30].x, (int) p[30].y)) {
                break;
            }
        }
        if (p == null) {
            throw new IllegalArgumentException("No face among " + landmarks.size() + " landmarks");
        }
        // upper and lower lip, each without the mouth opening
        lipPolygons.add(polygon(p, 48, 49, 50, 51, 52, 53, 54, 64, 63, 62, 61, 60));
        lipPolygons.add(polygon(p, 54, 55, 56, 57, 58, 59, 48, 60, 67, 66, 65, 64));
        lipOutlines.add(polygon(p, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59));
        lipOutlines.add(polygon(p, 60, 61, 62, 63, 64, 65, 66, 67));
        // each cheek between the lower eyelid, the nostril, the mouth corner and the jaw
        blushPolygons.add(scaled(0.8f, p[41], p[31], p[48], p[2]));
        blushPolygons.add(scaled(0.8f, p[46], p[35], p[54], p[14]));
        foundationPolygons.add(scaled(1.5f, p[36], p[37], p[38], p[39], p[40], p[41]));
        foundationPolygons.add(scaled(1.5f, p[42], p[43], p[44], p[45], p[46], p[47]));
        foundationPolygons.add(brow(p, 17));
        foundationPolygons.add(brow(p, 22));
        foundationPolygons.add(scaled(1.3f, p[48], p[49], p[50], p[51], p[52], p[53], p[54], p[55], p[56], p[57], p[58], p[59]));
        // the jaw, then the brows lifted by the nose's length as an estimate of the forehead; drawn
        // a little inside the face, since the screen blurs its edge
        PointF[] contour = new PointF[27];
        for (int i = 0; i < 27; i++) {
            contour[i] = i < 17 ? p[i] : new PointF(p[43 - i].x + p[27].x - p[33].x, p[43 - i].y + p[27].y - p[33].y);
        }
        foundationOutlines.add(scaled(0.92f, contour));
    }

    private static Path polygon(PointF[] p, int... indices) {
        PointF[] points = new PointF[indices.length];
        for (int i = 0; i < indices.length; i++) {
            points[i] = p[indices[i]];
        }
        return scaled(1, points);
    }

    /** The polygon through the points, grown or shrunk by factor around their centroid. */
    private static Path scaled(float factor, PointF... points) {
        float cx = 0, cy = 0;
        for (PointF point : points) {
            cx += point.x / points.length;
            cy += point.y / points.length;
        }
        Path path = new Path();
        for (PointF point : points) {
            float x = cx + (point.x - cx) * factor, y = cy + (point.y - cy) * factor;
            if (path.isEmpty()) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /** The brow line from points first..first+4, thickened to a band of a third of its length. */
    private static Path brow(PointF[] p, int first) {
        float half = (float) Math.hypot(p[first + 4].x - p[first].x, p[first + 4].y - p[first].y) / 6;
        Path path = new Path();
        path.moveTo(p[first].x, p[first].y - half);
        for (int i = first + 1; i < first + 5; i++) {
            path.lineTo(p[i].x, p[i].y - half);
        }
        for (int i = first + 4; i >= first; i--) {
            path.lineTo(p[i].x, p[i].y + half);
        }
        path.close();
        return path;
    }

    public List<Path> getLipPolygons() {
        return lipPolygons;
    }

    public List<Path> getLipOutlines() {
        return lipOutlines;
    }

    public List<Path> getBlushPolygons() {
        return blushPolygons;
    }

    /** A cheek's region is its own outline. */
    public List<Path> getBlushOutlines() {
        return blushPolygons;
    }

    /** The feature masks: left eye, right eye, left brow, right brow, mouth. */
    public List<Path> getFoundationPolygons() {
        return foundationPolygons;
    }

    /** The face contour. */
    public List<Path> getFoundationOutlines() {
        return foundationOutlines;
    }

    /** The face box; the caller may widen it. */
    public Rect getBounds() {
        return bounds;
    }
}
