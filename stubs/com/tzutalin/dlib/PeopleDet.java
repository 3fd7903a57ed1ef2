// Stand-in for dlib-android's PeopleDet (com.tzutalin.dlib), a native 68-point face landmark
// detector that no registry serves. The face is the bounding box of the skin-toned pixels, and the
// 68 points of the standard layout sit at fixed proportions of that box.
package com.tzutalin.dlib;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PeopleDet {

    /** Fails like the native detector when the landmark model is missing; no skin gives no face. */
    public List<VisionDetRet> detBitmapFace(Bitmap bitmap, String landmarkModelPath) {
        if (!new File(landmarkModelPath).isFile()) {
            throw new IllegalArgumentException("No landmark model at " + landmarkModelPath);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (isSkin(pixels[y * w + x])) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        List<VisionDetRet> faces = new ArrayList<>();
        if (right >= 0) {
            faces.add(new VisionDetRet(left, top, right, bottom, new FaceLandmark(landmarks(left, top, right - left, bottom - top))));
        }
        return faces;
    }

    /** A plain RGB skin rule: reddish, not grey, not too dark. */
    static boolean isSkin(int color) {
        int r = (color >> 16) & 0xff, g = (color >> 8) & 0xff, b = color & 0xff;
        int max = Math.max(r, Math.max(g, b)), min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && max - min > 15 && r - g > 15 && r > b;
    }

    /** Jaw 0-16, brows 17-26, nose 27-35, eyes 36-47, outer lips 48-59, inner lips 60-67. */
    static List<Point> landmarks(int left, int top, int w, int h) {
        List<float[]> f = new ArrayList<>();
        for (int i = 0; i <= 16; i++) {
            double a = Math.PI * i / 16;
            f.add(new float[]{(float) (0.5 - 0.5 * Math.cos(a)), (float) (0.4 + 0.6 * Math.sin(a))});
        }
        for (int i = 0; i < 10; i++) {
            f.add(new float[]{0.15f + 0.075f * (i % 5) + (i < 5 ? 0 : 0.4f), 0.36f - 0.03f * (float) Math.sin(Math.PI * (i % 5) / 4)});
        }
        for (int i = 0; i < 4; i++) {
            f.add(new float[]{0.5f, 0.45f + 0.055f * i});
        }
        for (int i = 0; i < 5; i++) {
            f.add(new float[]{0.42f + 0.04f * i, 0.66f});
        }
        for (float cx : new float[]{0.3f, 0.7f}) {
            float[][] eye = {{-3, 0}, {-1, -1}, {1, -1}, {3, 0}, {1, 1}, {-1, 1}};
            for (float[] e : eye) {
                f.add(new float[]{cx + 0.03f * e[0], 0.45f + 0.035f * e[1]});
            }
        }
        ellipse(f, 12, 0.17f, 0.05f);
        ellipse(f, 8, 0.11f, 0.018f);
        List<Point> points = new ArrayList<>();
        for (float[] p : f) {
            points.add(new Point(left + Math.round(p[0] * w), top + Math.round(p[1] * h)));
        }
        return points;
    }

    /** n points around the mouth, from the left corner over the top to the right and back below. */
    private static void ellipse(List<float[]> f, int n, float rx, float ry) {
        for (int k = 0; k < n; k++) {
            double a = Math.PI - 2 * Math.PI * k / n;
            f.add(new float[]{(float) (0.5 + rx * Math.cos(a)), (float) (0.8 - ry * Math.sin(a))});
        }
    }
}
