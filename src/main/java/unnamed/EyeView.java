package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// Skeleton: filled by issue 4.
public class EyeView extends View {
    public enum Mode { NONE, APPLY }

    public EyeLocator eyeLocator;
    public List<PointF> leftEyePoints = new ArrayList<>(), rightEyePoints = new ArrayList<>();
    public Rect eyesRect;
    public boolean regionsReady, colorLayersReady, bagLayersReady, enlargeReady;
    public Canvas editCanvas, displayCanvas, irisCanvas;
    public Bitmap baseBitmap, editedBitmap, colorBitmap, irisBitmap, leftEyeBitmap, rightEyeBitmap;
    public int[] colorPixels;
    public Rect leftEyeRect, rightEyeRect;
    public Path leftEyePath, rightEyePath;
    public PointF leftEyeCenter, rightEyeCenter;
    public int irisSize;
    public int strength;
    public RectF leftEnlargeArea, rightEnlargeArea, leftBrightArea, rightBrightArea;
    public float scale, filterRadius, filterAmount;
    public Context renderContext;
    public Bitmap leftBagBitmap, rightBagBitmap, leftBagMask, rightBagMask;
    public Rect leftBagRect, rightBagRect;

    public EyeView(Context context, Bitmap bitmap) {
        super(context);
    }

    public void prepareRegions() {
    }

    public void prepareColorLayers() {
    }

    public void prepareBagLayers() {
    }

    public void prepareEnlarge() {
    }

    public void refreshDisplay() {
    }

    public String saveImage() {
        return null;
    }
}
