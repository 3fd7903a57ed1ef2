package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

// Skeleton: filled by issue 5.
public class FaceView extends View {
    public Canvas baseCanvas, outputCanvas;
    public Bitmap originalLayer, sourceLayer;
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
    public Path foundationPath, maskPathA, maskPathB, maskPathC, maskPathD, maskPathE, maskPathF;
    public Canvas foundationCanvas;
    public Bitmap foundationLayer;
    public int[] foundationBuffer;
    public Rect regionBounds;
    public boolean foundationReady;

    public LandmarkRegions landmarkRegions;
    public List<Path> lipPolygons = new ArrayList<>(), lipOutlines = new ArrayList<>();
    public List<Path> blushPolygons = new ArrayList<>(), blushOutlines = new ArrayList<>();
    public List<Path> foundationPolygons = new ArrayList<>(), foundationOutlines = new ArrayList<>();

    public FaceView(Context context, Bitmap bitmap) {
        super(context);
    }

    public void initLips() {
    }

    public void initBlush(int mode) {
    }

    public void initFoundation() {
    }

    public void refresh() {
    }

    public String getOutputPath() {
        return null;
    }
}
