package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

// Skeleton: filled by issue 4.
public class EyeEffects {
    public static int[] eyeColors = new int[6];

    public static void tintPixels(int[] pixels, int color) {
    }

    public static Path buildPath(List<PointF> points) {
        return new Path();
    }

    public static void enlargeEye(Canvas canvas, Bitmap bitmap, List<PointF> eyePoints, RectF area, int strength, float scale) {
    }

    public static void brightenEye(Canvas canvas, Context renderContext, Bitmap baseBitmap, Path eyePath, RectF area, float filterRadius, float filterAmount, float scale, int amount) {
    }

    public static Bitmap removeEyeBag(Context renderContext, Bitmap bagBitmap, Bitmap bagMask, float filterRadius, float filterAmount, int progress) {
        return null;
    }
}
