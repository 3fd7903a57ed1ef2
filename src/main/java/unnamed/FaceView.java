package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a photo with lip colour, blush or foundation. The tasks of the makeup screen paint a
 * region's layer, composite it over sourceLayer (the photo, never drawn into) into resultLayer
 * (the result), and refresh() shows that result.
 */
public class FaceView extends View {
    public Canvas displayCanvas, outputCanvas;
    public Bitmap resultLayer, sourceLayer;
    public Paint sourcePaint;
    public int intensity;

    public Paint lipPaint, outlinePaint, lipAlphaPaint;
    public Path lipPath, lipOuterPath;
    public Canvas lipCanvas;
    public Bitmap lipLayer;
    public Rect lipRect;
    public int lipMode;
    public boolean lipReady;

    public Paint blushAlphaPaint, blushPaint;
    public Rect blushRectA, blushRectB;
    public Canvas blushCanvasA, blushCanvasB;
    public Path blushPathA, blushPathB;
    public Bitmap blushLayerA, blushLayerB;
    public int[] blushBufferA, blushBufferB;
    public boolean blushReady;

    public Paint foundationAlphaPaint, ovalPaint;
    public Path foundationPath, leftEyeMask, rightEyeMask, mouthMask, leftBrowMask, rightBrowMask, mouthOpeningMask;
    public Canvas foundationCanvas;
    public Bitmap foundationLayer;
    public int[] foundationBuffer;
    public Rect regionBounds;
    public boolean foundationReady;

    public LandmarkRegions landmarkRegions;
    public List<Path> lipPolygons = new ArrayList<>(), lipOutlines = new ArrayList<>();
    public List<Path> blushPolygons = new ArrayList<>(), blushOutlines = new ArrayList<>();
    public List<Path> foundationPolygons = new ArrayList<>(), foundationOutlines = new ArrayList<>();

    /** What the view shows: the result, or the photo while before/after is held. */
    private final Bitmap displayLayer;
    private final Paint displayPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public FaceView(Context context, Bitmap bitmap) {
        super(context);
        sourceLayer = bitmap;
        sourcePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        resultLayer = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        outputCanvas = new Canvas(resultLayer);
        displayLayer = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        displayCanvas = new Canvas(displayLayer);
    }

    /** The lips' layer and paths; the outline feathers the outer edge. Nothing without lips. */
    public void initLips() {
        if (lipPolygons.isEmpty()) {
            return;
        }
        Path lips = new Path();
        for (Path polygon : lipPolygons) {
            lips.addPath(polygon);
        }
        RectF area = bounds(lips);
        int pad = Math.max(2, (int) area.height() / 4);
        lipRect = clamped(area, pad);
        lipPath = local(lips, lipRect);
        lipOuterPath = local(lipOutlines.get(0), lipRect);
        lipLayer = layer(lipRect);
        lipCanvas = new Canvas(lipLayer);
        lipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(pad);
        outlinePaint.setMaskFilter(new BlurMaskFilter(pad / 2f, BlurMaskFilter.Blur.NORMAL));
        outlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        lipAlphaPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        lipMode = MakeupFilter.LINED;
        lipReady = true;
    }

    /** The two cheeks' layers; softness scales the blur of their edges. Nothing without cheeks. */
    public void initBlush(int softness) {
        if (blushPolygons.size() < 2) {
            return;
        }
        float radius = Math.max(1, bounds(blushPolygons.get(0)).width() / 4 * softness);
        blushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blushPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        blushRectA = clamped(bounds(blushPolygons.get(0)), (int) (2 * radius));
        blushPathA = local(blushPolygons.get(0), blushRectA);
        blushLayerA = layer(blushRectA);
        blushCanvasA = new Canvas(blushLayerA);
        blushBufferA = new int[blushRectA.width() * blushRectA.height()];

        blushRectB = clamped(bounds(blushPolygons.get(1)), (int) (2 * radius));
        blushPathB = local(blushPolygons.get(1), blushRectB);
        blushLayerB = layer(blushRectB);
        blushCanvasB = new Canvas(blushLayerB);
        blushBufferB = new int[blushRectB.width() * blushRectB.height()];

        blushAlphaPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        blushReady = true;
    }

    /**
     * The foundation layer over regionBounds: foundationPath covers what lies outside the face,
     * and the masks cover the eyes, the mouth and its opening, and the brows.
     */
    public void initFoundation() {
        if (foundationOutlines.isEmpty() || lipOutlines.isEmpty() || regionBounds.isEmpty()) {
            return;
        }
        foundationLayer = layer(regionBounds);
        foundationCanvas = new Canvas(foundationLayer);
        foundationBuffer = new int[regionBounds.width() * regionBounds.height()];
        foundationPath = local(foundationOutlines.get(0), regionBounds);
        foundationPath.setFillType(Path.FillType.INVERSE_WINDING);
        leftEyeMask = local(foundationPolygons.get(0), regionBounds);
        rightEyeMask = local(foundationPolygons.get(1), regionBounds);
        mouthMask = local(foundationPolygons.get(4), regionBounds);
        leftBrowMask = local(foundationPolygons.get(2), regionBounds);
        rightBrowMask = local(foundationPolygons.get(3), regionBounds);
        mouthOpeningMask = local(lipOutlines.get(1), regionBounds);
        ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foundationAlphaPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        foundationReady = true;
    }

    /** Shows the result. */
    public void refresh() {
        displayCanvas.drawBitmap(resultLayer, 0, 0, null);
    }

    /** Writes the result as a PNG under AssetPaths.tempPath and returns its path. */
    public String getOutputPath() {
        String path = AssetPaths.saveTemp(resultLayer, "makeup_");
        if (path == null) {
            throw new IllegalStateException("Could not write the result under " + AssetPaths.tempPath);
        }
        return path;
    }

    /** The photo's size, scaled down to fit the room given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = displayLayer.getWidth(), h = displayLayer.getHeight();
        float scale = Math.min(1, Math.min(resolveSize(w, widthMeasureSpec) / (float) w,
                resolveSize(h, heightMeasureSpec) / (float) h));
        setMeasuredDimension(Math.round(w * scale), Math.round(h * scale));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(getWidth() / (float) displayLayer.getWidth(), getHeight() / (float) displayLayer.getHeight());
        canvas.drawBitmap(displayLayer, 0, 0, displayPaint);
        canvas.restore();
    }

    private static RectF bounds(Path path) {
        RectF area = new RectF();
        path.computeBounds(area, true);
        return area;
    }

    /** The area grown by pad on each side, inside the photo and never empty. */
    private Rect clamped(RectF area, int pad) {
        Rect rect = new Rect((int) area.left - pad, (int) area.top - pad, (int) Math.ceil(area.right) + pad,
                (int) Math.ceil(area.bottom) + pad);
        if (!rect.intersect(0, 0, sourceLayer.getWidth(), sourceLayer.getHeight())) {
            rect.set(0, 0, 1, 1);
        }
        return rect;
    }

    /** The path moved into the coordinates of a layer over rect. */
    private static Path local(Path path, Rect rect) {
        Path moved = new Path(path);
        moved.offset(-rect.left, -rect.top);
        return moved;
    }

    private static Bitmap layer(Rect rect) {
        return Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
    }
}
