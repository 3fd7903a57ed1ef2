/*
 * Keeps three ARGB_8888 copies of the given bitmap and works out, for each eye, the geometry and
 * scratch bitmaps the eye effects read from its public fields. Each prepare method fills its
 * fields and sets its ready flag. prepareRegions must run before prepareColorLayers, which reads
 * the eye rects and irisSize, and before prepareBagLayers, which reads irisSize. Edits go into
 * editedBitmap through editCanvas, refreshDisplay copies them onto the shown bitmap, and saveImage
 * writes that bitmap.
 */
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

/**
 * The eye screen's image, drawn 1:1. The base is the committed image, the edited bitmap the edit
 * being tried, the display what is shown; the given bitmap is the editor's and is only read.
 */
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
    public RectF leftEnlargeArea = new RectF(), rightEnlargeArea = new RectF(), leftBrightArea, rightBrightArea;
    public float scale, filterRadius, filterAmount;
    public Context renderContext;
    public Bitmap leftBagBitmap, rightBagBitmap, leftBagMask, rightBagMask;
    public Rect leftBagRect, rightBagRect;
    private final Bitmap displayBitmap;

    public EyeView(Context context, Bitmap bitmap) {
        super(context);
        // Separate copies let edits to editedBitmap reach neither the base nor the screen until
        // refreshDisplay copies them.
        baseBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        editedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        displayBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        editCanvas = new Canvas(editedBitmap);
        displayCanvas = new Canvas(displayBitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored and the view takes the bitmap's pixel size, so onDraw can
        // draw at 0,0 with no scaling.
        setMeasuredDimension(displayBitmap.getWidth(), displayBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(displayBitmap, 0, 0, null);
    }

    /** Eye rects, centres, iris size and contour paths (local to the eye rects, filled outside). */
    public void prepareRegions() {
        leftEyeRect = eyeRect(leftEyePoints);
        rightEyeRect = eyeRect(rightEyePoints);
        // An eye with no points gets a null centre, so readers of these fields must check for
        // null.
        leftEyeCenter = leftEyePoints.isEmpty() ? null : EyeEffects.center(leftEyePoints);
        rightEyeCenter = rightEyePoints.isEmpty() ? null : EyeEffects.center(rightEyePoints);
        // Half the mean eye width in integer maths, e.g. widths 40 and 44 give 84 / 4 = 21.
        irisSize = (EyeEffects.bounds(leftEyePoints).width() + EyeEffects.bounds(rightEyePoints).width()) / 4;
        leftEyePath = eyePath(leftEyePoints, leftEyeRect);
        rightEyePath = eyePath(rightEyePoints, rightEyeRect);
        leftBrightArea = new RectF(leftEyeRect);
        rightBrightArea = new RectF(rightEyeRect);
        regionsReady = true;
    }

    /** The iris pattern (a ring around the pupil, in the alpha) and the layers of each eye. */
    public void prepareColorLayers() {
        if (irisSize > 0) {
            colorPixels = new int[irisSize * irisSize];
            float r = irisSize / 2f;
            for (int y = 0; y < irisSize; y++) {
                for (int x = 0; x < irisSize; x++) {
                    // d is the pixel centre's distance from the pattern centre as a fraction of
                    // the radius. For irisSize 20 (r 10), pixel (10,10) gives about 0.07 and stays
                    // transparent, while pixel (0,10) gives about 0.95 and becomes opaque.
                    double d = Math.hypot(x + 0.5 - r, y + 0.5 - r) / r;
                    colorPixels[y * irisSize + x] = d > 0.35 && d <= 1 ? 0xFF000000 : 0;
                }
            }
            colorBitmap = Bitmap.createBitmap(irisSize, irisSize, Bitmap.Config.ARGB_8888);
            irisBitmap = Bitmap.createBitmap(irisSize, irisSize, Bitmap.Config.ARGB_8888);
        }
        // An empty eye rect, from no points or no overlap with the image, leaves that eye's layer
        // null.
        leftEyeBitmap = leftEyeRect.isEmpty() ? null : Bitmap.createBitmap(leftEyeRect.width(), leftEyeRect.height(), Bitmap.Config.ARGB_8888);
        rightEyeBitmap = rightEyeRect.isEmpty() ? null : Bitmap.createBitmap(rightEyeRect.width(), rightEyeRect.height(), Bitmap.Config.ARGB_8888);
        colorLayersReady = true;
    }

    /** The areas under the eyes, their crops of the base and soft oval masks, and the filter. */
    public void prepareBagLayers() {
        leftBagRect = bagRect(leftEyePoints);
        rightBagRect = bagRect(rightEyePoints);
        cropBags(baseBitmap);
        leftBagMask = ovalMask(leftBagRect);
        rightBagMask = ovalMask(rightBagRect);
        renderContext = getContext();
        // Integer division, so irisSize 21 gives 5, and any irisSize below 8 gives 1.
        filterRadius = Math.max(1, irisSize / 4);
        filterAmount = 0.12f;
        bagLayersReady = true;
    }

    /** Round areas around the eye centres, clamped to the image. */
    public void prepareEnlarge() {
        leftEnlargeArea = enlargeArea(leftEyePoints);
        rightEnlargeArea = enlargeArea(rightEyePoints);
        scale = 1f;
        enlargeReady = true;
    }

    public void refreshDisplay() {
        displayCanvas.drawBitmap(editedBitmap, 0, 0, null);
    }

    /**
     * Writes the shown image under the temp folder and returns its path. The shown image becomes
     * the base, so the bag crops are taken from it again.
     */
    public String saveImage() {
        String path = AssetPaths.saveTemp(displayBitmap, "eyes_");
        // The bag crops are taken again from the shown image only after a successful write; a null
        // path leaves the earlier crops in place.
        if (path != null) {
            cropBags(displayBitmap);
        }
        return path;
    }

    private Rect eyeRect(List<PointF> points) {
        Rect rect = EyeEffects.bounds(points);
        if (rect.isEmpty()) {
            return rect;
        }
        // Grows the bounds 3 px on each side, e.g. (10,20,50,35) becomes (7,17,53,38), then clips
        // it to the image; an eye wholly off the image gets an empty rect.
        rect.inset(-3, -3);
        return rect.intersect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight()) ? rect : new Rect();
    }

    private static Path eyePath(List<PointF> points, Rect rect) {
        if (points.isEmpty()) {
            return null;
        }
        Path path = EyeEffects.buildPath(points);
        // The offset puts the contour in the coordinates of a bitmap the size of the eye rect, and
        // the inverse fill covers all of that bitmap outside the contour.
        path.offset(-rect.left, -rect.top);
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        return path;
    }

    private Rect bagRect(List<PointF> points) {
        Rect eye = EyeEffects.bounds(points);
        if (eye.isEmpty()) {
            return eye;
        }
        // The band starts one pixel below the eye, spans its width and is 9/20 of that width tall,
        // at least 3: an eye 40 wide with bottom 100 gives top 101 and bottom 119.
        Rect rect = new Rect(eye.left, eye.bottom + 1, eye.right, eye.bottom + 1 + Math.max(3, eye.width() * 9 / 20));
        return rect.intersect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight()) ? rect : new Rect();
    }

    private void cropBags(Bitmap source) {
        // Cropping needs the rect to lie inside source; bagRect clips it to the base's size, which
        // the displayed copy shares.
        leftBagBitmap = leftBagRect.isEmpty() ? null : Bitmap.createBitmap(source, leftBagRect.left, leftBagRect.top, leftBagRect.width(), leftBagRect.height());
        rightBagBitmap = rightBagRect.isEmpty() ? null : Bitmap.createBitmap(source, rightBagRect.left, rightBagRect.top, rightBagRect.width(), rightBagRect.height());
    }

    /** Alpha 255 at the centre of the rect, falling to 0 at the oval's edge. */
    private static Bitmap ovalMask(Rect rect) {
        if (rect.isEmpty()) {
            return null;
        }
        int w = rect.width(), h = rect.height();
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // dx and dy map the pixel centre onto -1..1 across the rect. Only the alpha byte
                // is set, and RGB stays 0. In a 10x10 rect, pixel (4,4) gives dx = dy = -0.1 and
                // alpha 249, while corner (0,0) falls below zero and is clamped to 0.
                double dx = (x + 0.5) / w * 2 - 1, dy = (y + 0.5) / h * 2 - 1;
                px[y * w + x] = (int) (255 * Math.max(0, 1 - dx * dx - dy * dy)) << 24;
            }
        }
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mask.setPixels(px, 0, w, 0, 0, w, h);
        return mask;
    }

    private RectF enlargeArea(List<PointF> points) {
        if (points.isEmpty()) {
            return new RectF();
        }
        PointF c = EyeEffects.center(points);
        // The radius is three quarters of the eye width, so width 40 gives a 60x60 square.
        // Clipping to the image can leave it non-square at an edge.
        float r = EyeEffects.bounds(points).width() * 0.75f;
        RectF area = new RectF(c.x - r, c.y - r, c.x + r, c.y + r);
        return area.intersect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight()) ? area : new RectF();
    }
}
