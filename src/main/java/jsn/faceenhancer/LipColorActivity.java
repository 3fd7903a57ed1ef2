/*
 * Lets the user put lip colour, blush or foundation on a face in the shared image and hands back
 * the edited file. onCreate copies SharedImages.sharedBitmap into a FaceView and starts
 * FaceDetectTask. That task takes the face box and landmarks stored on FaceTuneEditor and builds
 * the matching regions and padded bounds. When it succeeds, it prepares the FaceView layers and
 * queues the first LipColorTask, BlushTask or FoundationTask. Picking a colour or releasing the
 * slider queues the same task again on the serial executor, so renders that share FaceView's
 * bitmaps run one at a time.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ColorAdapter;
import unnamed.LandmarkPoint;
import unnamed.FaceView;
import unnamed.LandmarkRegions;
import unnamed.MakeupFilter;
import unnamed.RecyclerItemClickListener;
import unnamed.SharedImages;

public class LipColorActivity extends Activity implements
        View.OnTouchListener {

    private LinearLayout beautyContainer;
    private ImageView beforeAfterView;
    private ColorAdapter mAdapter;
    /**
     * Left, top, right and bottom of the largest face box, clamped to the bitmap; filled in by
     * FaceDetectTask.
     */
    int[] faceBounds;
    /**
     * Sent back with the result intent when Done is pressed.
     */
    private int resultCode = 200;
    /**
     * Slider range 0..25. Lip and blush alpha is intensity*6 (at most 150) and foundation alpha is
     * intensity*10 (at most 250), so the value stays within Paint's 0..255 alpha range.
     */
    int maxProgress = 25;
    /**
     * Starting strength, which gives an alpha of 90 for lips and blush and 150 for foundation.
     */
    int intensity = 15;
    Bitmap originalBitmap;
    public FaceView faceView;

    /**
     * Index into whichever palette array the adapter shows; each task reads that same array with
     * it.
     */
    int colorIndex = 0;

    Context context = this;

    /**
     * Replaced by FaceTuneEditor.landmarks once FaceDetectTask runs.
     */
    List<LandmarkPoint> landmarks = new ArrayList<>();

    boolean pendingRedraw = true;

    boolean isLoading = true;

    /**
     * While true, LipColorTask also strokes the lip outline onto the lip layer.
     */
    boolean showOverlay = true;

    int screenHeight = 0;

    int screenWidth = 0;

    boolean dirty = false;
    private FaceTuneEditor.MakeupType editType;

    /**
     * Closes without calling setResult, so the caller gets the Activity default of
     * RESULT_CANCELED.
     */
    public void img_share_click(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this comes before the layout
        // is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lip_color);

        WindowManager wm = getWindowManager();

        landmarks.clear();
        getIntent().getStringExtra("imagePath");

         // The makeup type comes in under the extra key "isBlushChecked" and decides the palette,
         // the region set and the task used throughout.
         editType = (FaceTuneEditor.MakeupType) getIntent().getSerializableExtra("isBlushChecked");

        try {
            // The copy is mutable ARGB_8888. It serves as the FaceView's starting image and as the
            // unedited picture shown while the image is pressed.
            originalBitmap = SharedImages.sharedBitmap.copy(Bitmap.Config.ARGB_8888, true);

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not supported ", Toast.LENGTH_SHORT).show();
            finish();
        }

        beautyContainer = (LinearLayout) findViewById(R.id.beautyView);


        beforeAfterView = (ImageView) findViewById(R.id.beforeAfteLipLayout);

        beforeAfterView.setOnTouchListener(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // The palette chosen here is the array each task indexes with colorIndex, so a list
        // position maps straight to a colour.
        if (editType.equals(FaceTuneEditor.MakeupType.LIPCOLOR)){
            mAdapter = new ColorAdapter(context, MakeupFilter.LIP_COLORS, false);
        }else if (editType.equals(FaceTuneEditor.MakeupType.BLUSH)){
            mAdapter = new ColorAdapter(context, MakeupFilter.BLUSH_COLORS, false);
        }else if (editType.equals(FaceTuneEditor.MakeupType.FOUNDATION)){
            mAdapter = new ColorAdapter(context, MakeupFilter.FOUNDATION_COLORS, false);
        }


        recyclerView.setAdapter(mAdapter);

        // Each tap stores the position and queues a fresh render. SERIAL_EXECUTOR keeps renders in
        // tap order, so two of them never draw into the same FaceView canvases at once.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        colorIndex = position;
                        if (editType.equals(FaceTuneEditor.MakeupType.LIPCOLOR)){
                            new LipColorTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }
                        else if (editType.equals(FaceTuneEditor.MakeupType.BLUSH)){
                            new BlushTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }else if (editType.equals(FaceTuneEditor.MakeupType.FOUNDATION)){
                            new FoundationTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        }
                    }
                })
        );

        SeekBar intensityBar = (SeekBar) findViewById(R.id.lipSeekBar);

        intensityBar.setMax(maxProgress);
        intensityBar.setProgress(intensity);

        // Dragging only records the value; the render is queued once, in onStopTrackingTouch,
        // instead of on every step.
        intensityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                intensity = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (editType.equals(FaceTuneEditor.MakeupType.LIPCOLOR)){
                    new LipColorTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
                else if (editType.equals(FaceTuneEditor.MakeupType.BLUSH)){
                    new BlushTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
                else if (editType.equals(FaceTuneEditor.MakeupType.FOUNDATION)){
                    new FoundationTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                }
            }
        });


        // Returns the file at faceView.getOutputPath() as a file URI, with result code 200.
        findViewById(R.id.lipColorDone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String path = faceView.getOutputPath();
                Intent output = new Intent();
                output.setData(Uri.fromFile(new File(path)));
                setResult(resultCode, output);
                finish();
            }
        });


        // The view is built from the copied bitmap, and only after the listeners above, which
        // reach it through the faceView field when they fire.
        faceView = new FaceView(this, originalBitmap);

        beautyContainer.addView(faceView);

        // Reads the stored face data in the background; rendering only starts from its
        // onPostExecute.
        new FaceDetectTask(faceView, false).execute();

        // getSize needs API 13; older devices use the deprecated Display width and height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            screenWidth = size.x;
            screenHeight = size.y;
        } else {
            Display d = wm.getDefaultDisplay();
            screenWidth = d.getWidth();
            screenHeight = d.getHeight();
        }
    }

    // Shows the unedited image while the view is pressed.
    @Override
    public boolean onTouch(View v, MotionEvent event) {

            switch (event.getAction()) {
                // UP draws faceView.resultLayer back. DOWN and MOVE draw the unedited copy taken
                // in onCreate.
                case MotionEvent.ACTION_UP:
                    faceView.displayCanvas.drawBitmap(faceView.resultLayer, 0, 0, null);
                    faceView.invalidate();
                    break;
                case MotionEvent.ACTION_DOWN:
                    faceView.displayCanvas.drawBitmap(originalBitmap, 0, 0, null);
                    faceView.invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    faceView.displayCanvas.drawBitmap(originalBitmap, 0, 0, null);
                    faceView.invalidate();

                    break;
            }

        // Returning true claims the gesture from ACTION_DOWN, so this view keeps receiving the
        // MOVE and UP events that restore the edit.
        return true;
    }

    /**
     * Draws the lip region in the chosen colour onto FaceView's output canvas, doing the pixel
     * work in the background and the refresh on the UI thread.
     */
    public class LipColorTask extends AsyncTask<Void, Void, Void> {

        FaceView faceView;

        public LipColorTask(FaceView faceView){
            this.faceView = faceView;
        }

        protected void onPreExecute() {
        }

        protected Void drawLips(Void... voids) {

            // If initLips has not set up the paint and path, nothing is drawn, but onPostExecute
            // still refreshes the view.
            if (faceView.lipPaint!= null && faceView.lipPath != null) {

                faceView.lipPaint.setColor(MakeupFilter.LIP_COLORS[colorIndex]);

                faceView.intensity = intensity;

                // The filled lip shape is drawn on lipCanvas, and the pixels of lipLayer are then
                // read back from the origin.
                faceView.lipCanvas.drawPath(faceView.lipPath, faceView.lipPaint);

                if (showOverlay) {
                    faceView.lipCanvas.drawPath(faceView.lipOuterPath, faceView.outlinePaint);
                }

                // One int per pixel of lipRect; for example, a 120x60 rect needs 7200 ints, and a
                // stride of width() reads it row by row.
                int[] pixels = new int[faceView.lipRect.width() * faceView.lipRect.height()];

                faceView.lipLayer.getPixels(pixels, 0, faceView.lipRect.width(), 0, 0, faceView.lipRect.width(), faceView.lipRect.height());

                // The filter changes the lip pixels in place according to lipMode, and the result
                // is written back into lipLayer.
                MakeupFilter.applyLips(faceView.lipMode, pixels);

                faceView.lipLayer.setPixels(pixels, 0, faceView.lipRect.width(), 0, 0, faceView.lipRect.width(), faceView.lipRect.height());

                // Repainting the source first replaces the previous lip result instead of stacking
                // new colour on top of it.
                faceView.outputCanvas.drawBitmap(faceView.sourceLayer, 0, 0, faceView.sourcePaint);

                // Example: slider at 20 gives an alpha of 120 when the lip layer is blended over
                // the face.
                faceView.lipAlphaPaint.setAlpha(faceView.intensity * 6);
                if (faceView.lipLayer != null && !faceView.lipLayer.isRecycled()) {
                    faceView.outputCanvas.drawBitmap(faceView.lipLayer, faceView.lipRect.left, faceView.lipRect.top, faceView.lipAlphaPaint);
                    // Zeroing the buffer and writing it back clears lipLayer, so the next render
                    // starts from a transparent layer.
                    for (int i = 0; i < pixels.length; i++){
                        pixels[i] = 0;
                    }
                    faceView.lipLayer.setPixels(pixels, 0, faceView.lipRect.width(), 0, 0, faceView.lipRect.width(), faceView.lipRect.height());
                }
            }

            return null;
        }

        /**
         * Runs on the UI thread through onPostExecute, after the bitmaps have been updated.
         */
        protected void finishDrawing(Void input) {
            faceView.refresh();
            faceView.invalidate();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The drawing runs on the worker thread, and the view is only refreshed afterwards in
            // onPostExecute.
            return drawLips(voids);
        }

        protected void onPostExecute(Void input) {
            finishDrawing(input);
        }
    }

    /**
     * Paints both cheek regions A and B with the chosen blush colour and blends them over the
     * source image.
     */
    public class BlushTask extends AsyncTask<Void, Void, Void> {

        FaceView faceView;

        public BlushTask(FaceView faceView){
            this.faceView = faceView;
        }

        protected void onPreExecute() {
        }

        protected Void drawBlush(Void... voids) {

            // Only blushAlphaPaint is checked, so this task relies on initBlush having set up both
            // cheek layers, paths and buffers.
            if (faceView.blushAlphaPaint!= null) {
                // start from the source layer
                faceView.outputCanvas.drawBitmap(faceView.sourceLayer, 0, 0, null);

                faceView.intensity = intensity;

                faceView.blushAlphaPaint.setAlpha(faceView.intensity * 6);

                int[] pixels = new int[faceView.blushRectA.width() * faceView.blushRectA.height()];

                faceView.blushPaint.setColor(MakeupFilter.BLUSH_COLORS[colorIndex]);

                faceView.blushCanvasA.drawPath(faceView.blushPathA, faceView.blushPaint);

                // pixels gets the source image under cheek rect A, read at the rect's offset,
                // while blushBufferA gets the painted blush shape from the layer's origin.
                faceView.sourceLayer.getPixels(pixels, 0, faceView.blushRectA.width(), faceView.blushRectA.left, faceView.blushRectA.top, faceView.blushRectA.width(), faceView.blushRectA.height());
                faceView.blushLayerA.getPixels(faceView.blushBufferA, 0, faceView.blushRectA.width(), 0, 0, faceView.blushRectA.width(), faceView.blushRectA.height());
                // What goes back into the layer is blushBufferA, so the filter's output has to
                // land in that buffer; pixels only supplies the skin underneath.
                MakeupFilter.applyBlush(pixels, faceView.blushBufferA);
                faceView.blushLayerA.setPixels(faceView.blushBufferA, 0, faceView.blushRectA.width(), 0, 0, faceView.blushRectA.width(), faceView.blushRectA.height());

                if (faceView.blushLayerA != null && !faceView.blushLayerA.isRecycled()) {
                    // The blended layer is placed at rect A's offset with the shared alpha, and
                    // then the layer is cleared the same way as the lip layer.
                    faceView.outputCanvas.drawBitmap(faceView.blushLayerA, faceView.blushRectA.left, faceView.blushRectA.top, faceView.blushAlphaPaint);

                    for (int i = 0; i < pixels.length; i++){
                        pixels[i] = 0;
                    }
                    faceView.blushLayerA.setPixels(pixels, 0, faceView.blushRectA.width(), 0, 0, faceView.blushRectA.width(), faceView.blushRectA.height());

                    // The buffer is sized again because cheek rect B can differ from A. Cheek B is
                    // only processed when layer A was present and not recycled.
                    pixels = new int[faceView.blushRectB.width() * faceView.blushRectB.height()];

                    faceView.blushCanvasB.drawPath(faceView.blushPathB, faceView.blushPaint);

                    faceView.sourceLayer.getPixels(pixels, 0, faceView.blushRectB.width(), faceView.blushRectB.left, faceView.blushRectB.top, faceView.blushRectB.width(), faceView.blushRectB.height());
                    faceView.blushLayerB.getPixels(faceView.blushBufferB, 0, faceView.blushRectB.width(), 0, 0, faceView.blushRectB.width(), faceView.blushRectB.height());
                    MakeupFilter.applyBlush(pixels, faceView.blushBufferB);
                    faceView.blushLayerB.setPixels(faceView.blushBufferB, 0, faceView.blushRectB.width(), 0, 0, faceView.blushRectB.width(), faceView.blushRectB.height());

                    if (faceView.blushLayerB != null && !faceView.blushLayerB.isRecycled()) {
                        faceView.outputCanvas.drawBitmap(faceView.blushLayerB, faceView.blushRectB.left, faceView.blushRectB.top, faceView.blushAlphaPaint);
                        for (int i = 0; i < pixels.length; i++){
                            pixels[i] = 0;
                        }
                        faceView.blushLayerB.setPixels(pixels, 0, faceView.blushRectB.width(), 0, 0, faceView.blushRectB.width(), faceView.blushRectB.height());
                    }

                }



            }

            return null;
        }

        protected void finishDrawing(Void input) {
            faceView.refresh();
            faceView.invalidate();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return drawBlush(voids);
        }

        protected void onPostExecute(Void input) {
            finishDrawing(input);
        }
    }

    /**
     * Builds a soft foundation mask over the face bounds, tints it with the chosen colour and
     * blends it over the source image.
     */
    public class FoundationTask extends AsyncTask<Void, Void, Void> {

        FaceView faceView;

        public FoundationTask(FaceView faceView){
            this.faceView = faceView;
        }

        protected void onPreExecute() {
        }

        protected Void drawFoundation(Void... voids) {

            if (faceView.foundationAlphaPaint != null && faceView.foundationPath!= null) {
                faceView.outputCanvas.drawBitmap(faceView.sourceLayer, 0, 0, null);

                faceView.intensity = intensity;

                // Foundation uses a factor of 10 instead of 6, so the default 15 gives an alpha of
                // 150 and the maximum of 25 gives 250.
                faceView.foundationAlphaPaint.setAlpha(faceView.intensity * 10);


                int[] pixels = new int[faceView.regionBounds.width() * faceView.regionBounds.height()];

                faceView.ovalPaint.setColor(MakeupFilter.FOUNDATION_COLORS[colorIndex]);

                // The tinted oval fills regionBounds, drawn from the layer's origin because
                // foundationLayer covers only that region.
                faceView.foundationCanvas.drawOval(new RectF(0,0,faceView.regionBounds.width(),faceView.regionBounds.height()), faceView.ovalPaint);


                Paint paint = new Paint();
                paint.setColor(Color.WHITE);

                // White with a small blur (radius 10) is drawn over the eyes and mouth so that
                // those areas stand apart from the tinted oval, with soft edges.
                paint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));


                faceView.foundationCanvas.drawPath(faceView.leftEyeMask, paint);

                faceView.foundationCanvas.drawPath(faceView.rightEyeMask, paint);

                faceView.foundationCanvas.drawPath(faceView.mouthMask, paint);


                // The blur radius grows with face size, for example 480/12 = 40 for a region 480
                // pixels wide; this blur is used for the face outline, brows and mouth opening.
                paint.setMaskFilter(new BlurMaskFilter(faceView.regionBounds.width()/12, BlurMaskFilter.Blur.NORMAL));


                faceView.foundationCanvas.drawPath(faceView.foundationPath, paint);


                faceView.foundationCanvas.drawPath(faceView.leftBrowMask, paint);

                faceView.foundationCanvas.drawPath(faceView.rightBrowMask, paint);

                faceView.foundationCanvas.drawPath(faceView.mouthOpeningMask, paint);



                // The source pixels under regionBounds go into pixels, and the mask layer goes
                // into foundationBuffer; the filter then fills the buffer that is written back.
                faceView.sourceLayer.getPixels(pixels, 0, faceView.regionBounds.width(), faceView.regionBounds.left, faceView.regionBounds.top, faceView.regionBounds.width(), faceView.regionBounds.height());
                faceView.foundationLayer.getPixels(faceView.foundationBuffer, 0, faceView.regionBounds.width(), 0, 0, faceView.regionBounds.width(), faceView.regionBounds.height());
                // The first palette entry passes 2 as the last argument and every other entry
                // passes 1.
                MakeupFilter.applyFoundation(pixels, faceView.foundationBuffer, faceView.regionBounds.width(), faceView.regionBounds.height(), colorIndex == 0? 2 : 1);
                faceView.foundationLayer.setPixels(faceView.foundationBuffer, 0, faceView.regionBounds.width(), 0, 0, faceView.regionBounds.width(), faceView.regionBounds.height());

                if (faceView.foundationLayer != null && !faceView.foundationLayer.isRecycled()) {
                    faceView.outputCanvas.drawBitmap(faceView.foundationLayer, faceView.regionBounds.left, faceView.regionBounds.top, faceView.foundationAlphaPaint);
                }

            }

            return null;
        }

        protected void finishDrawing(Void input) {
            faceView.refresh();
            faceView.invalidate();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return drawFoundation(voids);
        }

        protected void onPostExecute(Void input) {
            finishDrawing(input);
        }
    }

    /**
     * Does not run a detector itself. It reads the face boxes and landmarks already stored on
     * FaceTuneEditor and turns them into the FaceView regions for the current makeup type.
     */
    public class FaceDetectTask extends AsyncTask<Void, Void, Boolean> {

        FaceView faceView;
        boolean fullRefresh;

        public FaceDetectTask(FaceView faceView, boolean fullRefresh){
            this.faceView = faceView;
            this.fullRefresh = fullRefresh;
        }

        @Override
        protected void onPreExecute() {
            // onPreExecute runs on the UI thread before the background work.
            isLoading = true;
        }

        protected Boolean detectFaces(Void... voids) {

            try {
                landmarks = FaceTuneEditor.landmarks;

                // The boxes are a flat array of left, top, right and bottom groups of four.
                int[] bounds = FaceTuneEditor.faceBounds;

                faceBounds = new int[4];

                // keep the bounds of the largest detected face
                int max = 0;
                // Example: the boxes [10,20,110,140] (area 12000) and [200,50,260,110] (area 3600)
                // keep the first box. If no box has a positive area, faceBounds stays all zeros.
                for (int i = 0; i < bounds.length/4; i++){

                    int current = (bounds[i*4+2] - bounds[i*4]) * (bounds[i*4+3] - bounds[i*4+1]);

                    if (current > max){
                        max = current;
                        faceBounds[0] = Math.max(0,bounds[i*4]);
                        faceBounds[1] = Math.max(0,bounds[i*4+1]);
                        faceBounds[2] = Math.min(bounds[i*4+2], originalBitmap.getWidth());
                        faceBounds[3] = Math.min(bounds[i*4+3], originalBitmap.getHeight());
                    }
                }

                // Foundation also collects the lip polygons, alongside its own foundation regions.
                faceView.landmarkRegions = new LandmarkRegions(landmarks, faceBounds);

                if (editType.equals(FaceTuneEditor.MakeupType.LIPCOLOR)){
                    faceView.lipPolygons.addAll(faceView.landmarkRegions.getLipPolygons());
                    faceView.lipOutlines.addAll(faceView.landmarkRegions.getLipOutlines());
                }else if (editType.equals(FaceTuneEditor.MakeupType.BLUSH)){
                    faceView.blushPolygons.addAll(faceView.landmarkRegions.getBlushPolygons());
                    faceView.blushOutlines.addAll(faceView.landmarkRegions.getBlushOutlines());
                }else if (editType.equals(FaceTuneEditor.MakeupType.FOUNDATION)){
                    faceView.lipPolygons.addAll(faceView.landmarkRegions.getLipPolygons());
                    faceView.lipOutlines.addAll(faceView.landmarkRegions.getLipOutlines());
                    faceView.foundationPolygons.addAll(faceView.landmarkRegions.getFoundationPolygons());
                    faceView.foundationOutlines.addAll(faceView.landmarkRegions.getFoundationOutlines());
                }

                faceView.regionBounds = faceView.landmarkRegions.getBounds();

                // The edges are updated one at a time, so the right and bottom padding use the
                // width and height already widened by the left and top changes. For example, a
                // region of 100..300 by 200..400 becomes 75..328 by 100..437, before clamping to
                // the bitmap.
                faceView.regionBounds.left = Math.max(0, faceView.regionBounds.left - faceView.regionBounds.width()/8);
                faceView.regionBounds.top = Math.max(0, faceView.regionBounds.top - faceView.regionBounds.height()/2);
                faceView.regionBounds.right  = Math.max(0, Math.min(originalBitmap.getWidth(), faceView.regionBounds.right + faceView.regionBounds.width()/8));
                faceView.regionBounds.bottom = Math.max(0, Math.min(originalBitmap.getHeight(), faceView.regionBounds.bottom + faceView.regionBounds.height()/8));


            }catch(Exception e){
                // Any exception while building the regions lands here; the toast and finish() are
                // posted to the UI thread because this runs on the worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (editType.equals(FaceTuneEditor.MakeupType.LIPCOLOR))
                            Toast.makeText(context, "Could not find lips...", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(context, "Could not find face...", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                return false;
            }

            // A failure returns false and is reported through the posted toast and finish().
            return true;
        }

        protected void onDetectionDone(Boolean result) {

            // On false, nothing is done here, because the failure path has already posted
            // finish().
            if (result) {
                pendingRedraw = true;
                isLoading = false;

                pendingRedraw = false;
                showOverlay = true;

                // Each init call runs only while the view's ready flag is false, and then the
                // first render is queued on the same serial executor that taps and slider releases
                // use.
                if (!isLoading){
                    if (editType.equals(FaceTuneEditor.MakeupType.LIPCOLOR)){
                        if (!faceView.lipReady)
                            faceView.initLips();

                        new LipColorTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                    } else if (editType.equals(FaceTuneEditor.MakeupType.BLUSH)){
                        if (!faceView.blushReady)
                            faceView.initBlush(1);

                        new BlushTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                    } else if (editType.equals(FaceTuneEditor.MakeupType.FOUNDATION)){
                        if (!faceView.foundationReady)
                            faceView.initFoundation();

                        new FoundationTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                    }
                }
            }
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return detectFaces(voids);
        }

        /**
         * Runs on the UI thread, so the FaceView init calls and task launches happen on the main
         * thread.
         */
        protected void onPostExecute(Boolean input) {
            onDetectionDone(input);
        }
    }

}
