/*
 * Lets the user retouch the eyes in a shared bitmap in one of four modes: recolor, enlarge,
 * brighten or remove eye bags. At startup DetectEyesTask reads the face data that FaceTuneEditor
 * already holds and keeps the largest face. It fills the EyeView's eye points and a padded eye
 * box, then has the view prepare its effect layers. Each mode button sets modeId, resets the seek
 * bar and queues that mode's AsyncTask on the serial executor. Seek-bar release and color picks
 * queue the task for the current modeId again. Each task redraws baseBitmap onto the edit canvas
 * and applies its effect at progressValue. Done commits the edit as the new base, final done saves
 * it and returns its URI, and touching the before/after control shows the unedited image while
 * pressed.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AssetPaths;
import unnamed.EyeEffects;
import unnamed.ColorAdapter;
import unnamed.EyeLocator;
import unnamed.SharedImages;
import unnamed.LandmarkPoint;
import unnamed.EyeView;
import unnamed.RecyclerItemClickListener;

/**
 * Handles clicks for the mode, close and done buttons, and touches on the before/after control.
 */
public class EyeColorActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
    /**
     * activeColor tints the selected mode tab and inactiveColor the other three; initViews reads
     * both from resources.
     */
    private int activeColor;
    private int inactiveColor;
    Activity activityRef = this;
    final String tag = EyeColorActivity.class.getSimpleName();

    public EyeView.Mode applyMode = EyeView.Mode.NONE;

    public EyeView.Mode defaultMode = EyeView.Mode.NONE;
    /**
     * Passed to setResult by the final done button, so the caller receives 100 and not RESULT_OK.
     */
    int resultCode = 100;
    /**
     * Index into EyeEffects.eyeColors read by EyeColorTask. A list pick sets it to the tapped
     * position, and opening the color tab sets it to 5.
     */
    int selectedIndex = 0;

    /**
     * Input image from SharedImages.sharedBitmap. It sizes the editing container and is the before
     * image shown while touching from the mode menu.
     */
    public Bitmap originalBitmap;
    public Context appContext = this;

    private Context context;
    LinearLayout bottomLayout;
    LinearLayout modesLayout;
    LinearLayout bagLayout;
    LinearLayout colorLayout;
    LinearLayout seekBarLayout;
    LinearLayout enlargeLayout;
    LinearLayout brightenLayout;
    LinearLayout beautyLayout;
    LinearLayout recycleLayout;
    LinearLayout doneLayout;
    LinearLayout closeLayout;
    LinearLayout doneFinalLayout;
    Animation slideDownAnim;
    Animation slideUpAnim;

    Animation rightInAnim;
    ImageView beforeAfterView;
    SeekBar seekBar;
    /**
     * Effect strength in seek-bar units, 0 to maxProgress (35). It starts at 23, but each mode
     * button resets it to 15. Tasks read it when they run in the background, not when they are
     * queued.
     */
    int progressValue = 23;

    private RecyclerView recyclerView;
    private ColorAdapter adapter;

    private ImageView colorIcon;
    private ImageView enlargeIcon;
    private ImageView brightenIcon;
    private ImageView bagIcon;
    private TextView colorLabel;
    private TextView enlargeLabel;
    private TextView brightenLabel;
    private TextView bagLabel;
    /**
     * Current edit mode: 0 for the mode menu, 1 color, 2 enlarge, 3 brighten, 4 bag. Seek-bar
     * release and color picks dispatch on it.
     */
    int modeId = 0;
    /**
     * Largest detected face as left, top, right, bottom, clamped to the bitmap; DetectEyesTask
     * fills it.
     */
    int[] faceBounds;
    public EyeView faceView;
    List<LandmarkPoint> landmarks = new ArrayList<>();
    int initialPivot;
    int pivotSize = initialPivot;
    int startStep;
    int prevCount = 3;
    int sampleStep = 3;
    boolean busy = false;
    boolean loaded = false;
    /**
     * Turns strength into paint alpha in EyeColorTask: 35 × 5 = 175 at the top of the bar, inside
     * the 0–255 alpha range.
     */
    int alphaScale = 5;
    int noTitleFeature = Window.FEATURE_NO_TITLE;
    boolean wideMode = true;
    boolean loadingFlag = true;
    /**
     * Halves the iris size when centering the iris and pads the eye box top by half its height. It
     * also doubles the brightening strength.
     */
    int halfDivisor = 2;
    int blurFilterRadius = 4;
    /**
     * Seek-bar ceiling, applied again by close and by both done buttons.
     */
    int maxProgress = 35;
    int contourCount = 80;
    int innerRadius = blurFilterRadius;
    boolean processing = false;
    boolean previewing = false;

    @Override
    protected void onCreate(Bundle bundle) {
        // Must come before setContentView. Android rejects window features requested after content
        // is added.
        requestWindowFeature(noTitleFeature);
        super.onCreate(bundle);
        setContentView(R.layout.activity_eye_color);
        SharedImages.showBanner(this, (RelativeLayout) findViewById(R.id.adView), SharedImages.bannerAdId);

        getWindowManager();
        context = this;
        getIntent().getStringExtra("imagePath");

        beautyLayout = (LinearLayout) findViewById(R.id.beautyLayout);

        colorLayout = (LinearLayout) findViewById(R.id.eyeColorLayout);
        colorLayout.setOnClickListener(this);

        enlargeLayout = (LinearLayout) findViewById(R.id.eyeEnlargeLayout);
        enlargeLayout.setOnClickListener(this);

        brightenLayout = (LinearLayout) findViewById(R.id.eyeBrightLayout);
        brightenLayout.setOnClickListener(this);

        bagLayout = (LinearLayout) findViewById(R.id.eyeBagLayout);
        bagLayout.setOnClickListener(this);

        beforeAfterView = (ImageView) findViewById(R.id.beforeAfterEyeLayout);
        beforeAfterView.setOnTouchListener(this);

        doneLayout = (LinearLayout) findViewById(R.id.doneBtn);
        doneFinalLayout = (LinearLayout) findViewById(R.id.doneFinal);
        closeLayout = (LinearLayout) findViewById(R.id.closebtn);
        doneLayout.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        doneFinalLayout.setOnClickListener(this);
        // Must run before any tab highlight, because the show methods use the icons, labels and
        // colors it caches.
        initViews();
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        rightInAnim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.right_in);
        try {
            originalBitmap = SharedImages.sharedBitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not supported ",
                    Toast.LENGTH_LONG).show();
            finish();
        }
        // Sizes the container to the bitmap's pixel width and height, so EyeView coordinates match
        // bitmap pixels one to one. RelativeLayout.TRUE centers the container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(originalBitmap.getWidth(), originalBitmap.getHeight());
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        beautyLayout.setLayoutParams(params);

        recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Tapped positions are used as indexes into this same EyeEffects.eyeColors array.
        adapter = new ColorAdapter(context, EyeEffects.eyeColors, false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(appContext, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The pick is stored in every mode, but only color mode redraws with it. Opening
                // the color tab later overwrites it with 5.
                selectedIndex = position;
                switch (modeId) {
                    case 1:
                        // On the serial executor, a new pick waits behind any draw still running
                        // instead of drawing on the shared canvases at the same time.
                        new EyeColorTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        break;
                }

            }
        }));
        // Creating the view to add to the layout
        faceView = new EyeView(this, originalBitmap);
        beautyLayout.addView(faceView);
        // Runs on the default serial executor, as the edit tasks do, so no two of them draw at once.
        new DetectEyesTask(faceView, false).execute();
        seekBar = (SeekBar) findViewById(R.id.seek_bar);
        seekBarLayout = (LinearLayout) findViewById(R.id.seekBarLayout);
        recycleLayout = (LinearLayout) findViewById(R.id.recycleViewLayout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottmLayout);
        modesLayout = (LinearLayout) findViewById(R.id.eyeModes);
        seekBar.setMax(maxProgress);
        seekBar.setProgress(progressValue);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Only records the value, so dragging queues no task per step. Calls to
                // setProgress from code also land here, which is how the mode buttons' reset to 15
                // reaches progressValue before their task reads it.
                progressValue = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Release reruns the current mode's task at the new strength. With modeId 0 (mode
                // menu) nothing runs.
                switch (modeId) {
                    case 1:
                        new EyeColorTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        break;

                    case 2:
                        new EyeEnlargeTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        break;
                    case 3:
                        new EyeBrightenTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        break;
                    case 4:
                        new EyeBagTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                        break;

                }

            }
        });

    }

    /**
     * Loads the editor's face data in the background and finds the eyes. onPostExecute then builds
     * the view's effect layers on the UI thread.
     */
    public class DetectEyesTask extends AsyncTask<Void, Void, Boolean> {
        public DetectEyesTask(EyeView view, boolean forcePreview) {
            this.view = view;
            this.forcePreview = forcePreview;
        }

        protected Boolean detectEyes(Void... voids) {
            try {
                landmarks = FaceTuneEditor.landmarks;
                // Rectangles come packed four ints per face: left, top, right, bottom, as the area
                // product shows.
                int[] faceRects = FaceTuneEditor.faceBounds;
                faceBounds = new int[4];
                int maxArea = 0;
                // keep the largest face rectangle
                for (int i = 0; i < faceRects.length / 4; i++) {

                    // Example: faces [10,20,110,140] and [0,0,50,50] give areas 100×120 = 12000
                    // and 2500, so the first is kept. Strict > keeps the earlier face on a tie,
                    // and with no faces the bounds keep their zero fill.
                    int currentArea = (faceRects[2 + i * 4] -
                            faceRects[0 + i * 4]) *
                            (faceRects[3 + i * 4] -
                                    faceRects[1 + i * 4]);

                    if (currentArea > maxArea) {
                        maxArea = currentArea;

                        // Clamped so crops made from these bounds stay inside the bitmap.
                        faceBounds[0] = Math.max(0, faceRects[0 + i * 4]);
                        faceBounds[1] = Math.max(0, faceRects[1 + i * 4]);
                        faceBounds[2] = Math.min(faceRects[2 + i * 4], originalBitmap.getWidth());
                        faceBounds[3] = Math.min(faceRects[3 + i * 4], originalBitmap.getHeight());
                    }
                }
                view.eyeLocator = new EyeLocator(landmarks, faceBounds);
                // addAll appends, so the view's point lists are expected to be empty before
                // detection runs.
                view.leftEyePoints.addAll(view.eyeLocator.leftEyePoints());
                view.rightEyePoints.addAll(view.eyeLocator.rightEyePoints());
                view.eyesRect = view.eyeLocator.eyesBounds();
                // Sides are padded in order, and width() and height() are read after the earlier
                // sides change. Example: left 100, right 300 gives left 75, then width 225 gives
                // right 328. Top pads by half the height: 40 gives top minus 20, then the height
                // is 60, so bottom grows by 7.
                view.eyesRect.left = Math.max(0, view.eyesRect.left - view.eyesRect.width()
                        / 8);
                view.eyesRect.top = Math.max(0, view.eyesRect.top - view.eyesRect.height()
                        / halfDivisor);
                view.eyesRect.right = Math.max(0, Math.min(originalBitmap.getWidth(),
                        view.eyesRect.right + view.eyesRect.width() / 8));
                view.eyesRect.bottom = Math.max(0, Math.min(originalBitmap.getHeight(),
                        view.eyesRect.bottom + view.eyesRect.height() / 8));

            } catch (Exception ex) {
                // doInBackground is off the UI thread, so the toast and finish are posted to it.
                // Any failure here closes the screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appContext, "Could not find eyes...", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                return false;
            }

            // False after the catch, so onDetectDone skips its prepare steps when detection threw.
            return true;
        }

        protected void onDetectDone(Boolean result) {
            if (!result)
                return;
            wideMode = true;
            loadingFlag = false;
            wideMode = false;
            // Each prepare step runs only while the view reports that part as not ready yet.
            if (!faceView.regionsReady)
                faceView.prepareRegions();

            if (!faceView.colorLayersReady)
                faceView.prepareColorLayers();

            if (!faceView.bagLayersReady)
                faceView.prepareBagLayers();

            if (!faceView.enlargeReady)
                faceView.prepareEnlarge();

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return detectEyes(voids);
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onDetectDone(result);
        }

        boolean forcePreview;
        EyeView view;

        @Override
        protected void onPreExecute() {
            loadingFlag = true;
        }
    }

    /**
     * Closes without setResult, so the caller gets RESULT_CANCELED and no image.
     */
    public void img_share_click(View view) {

        finish();

    }

    /**
     * Recolors both irises. It tints the color layer, crops each eye from the base, masks it to
     * the eye contour, fills it with the iris and pastes it back over the base with alpha and
     * blur.
     */
    public class EyeColorTask extends AsyncTask<Void, Void, Void> {
        public EyeColorTask(EyeView view) {
            this.view = view;
        }

        protected Void drawEyeColor(Void... voids) {
            // Starts from the committed base, so each run paints one color over an unedited image.
            view.editCanvas.drawBitmap(view.baseBitmap, 0.0F,0F, null);
            // Without color pixels the task only resets the canvas.
            if (view.colorPixels != null) {
                // The pixel array, after tintPixels with the selected color, is written into
                // colorBitmap with a row stride equal to its width.
                EyeEffects.tintPixels(view.colorPixels, EyeEffects.eyeColors[selectedIndex]);
                view.colorBitmap.setPixels(view.colorPixels, 0, view.colorBitmap.getWidth(), 0, 0, view.colorBitmap.getWidth(), view.colorBitmap.getHeight());
                // Each null or recycled check returns early and leaves what has been drawn so far;
                // onPostExecute still refreshes the view.
                if ((view.irisBitmap == null) || (view.irisBitmap.isRecycled()))
                    return null;
                // The tinted color layer is copied onto the iris bitmap, which is the iris source
                // for both eyes.
                view.irisCanvas = new Canvas(view.irisBitmap);

                Paint paintObject = new Paint();
                paintObject.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
                if ((view.colorBitmap == null) || (view.colorBitmap.isRecycled()))
                    return null;
                view.irisCanvas.drawBitmap(view.colorBitmap, 0.0F,
                        0F, null);
                if ((view.leftEyeBitmap == null) || (view.leftEyeBitmap.isRecycled()))
                    return null;
                Canvas leftCanvas = new Canvas(view.leftEyeBitmap);
                // Copies the eye's box from the base to the origin of leftEyeBitmap, so that
                // bitmap holds the eye in local coordinates.
                leftCanvas.drawBitmap(view.baseBitmap, view.leftEyeRect,
                        new Rect(0, 0, view.leftEyeRect.width(), view.leftEyeRect.height()), null);
                if ((view.leftEyePoints == null) || (view.leftEyePoints.size() == 0))
                    return null;
                view.leftEyePath = EyeEffects.buildPath(view.leftEyePoints);
                // The contour is shifted by the box's top-left corner into those local
                // coordinates.
                view.leftEyePath.offset(-view.leftEyeRect.left, -view.leftEyeRect.top);
                // With an inverse fill, drawing the path covers everything outside the contour.
                // The CLEAR paint makes that area transparent and leaves only the eye opening
                // opaque.
                view.leftEyePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
                Paint clearPaint = new Paint();
                clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                leftCanvas.drawPath(view.leftEyePath, clearPaint);
                Paint irisPaint = new Paint();
                // SRC_IN keeps iris pixels only where the eye bitmap still has alpha, so the color
                // stays inside the eye opening.
                irisPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                if ((view.irisBitmap == null) || (view.irisBitmap.isRecycled()) || (view.leftEyeCenter == null))
                    return null;
                // Centers the iris on the eye center in local coordinates. Example: center
                // (150,80), irisSize 30, box left 120 and top 60 give x = 150 − 15 − 120 = 15 and
                // y = 80 − 15 − 60 = 5.
                leftCanvas.drawBitmap(view.irisBitmap, view.leftEyeCenter.x -
                                faceView.irisSize / halfDivisor - view.leftEyeRect.left,
                        view.leftEyeCenter.y - faceView.irisSize / halfDivisor - view.leftEyeRect.top, irisPaint);
                // The base is drawn again, so the eye composites below land on a fresh base.
                view.editCanvas.drawBitmap(view.baseBitmap, 0.0F, 0F, null);
                Paint blurPaint = new Paint();
                view.strength = progressValue;
                // Strength 15 gives alpha 75 and 23 gives 115, so the recolored eye is blended
                // over the base rather than replacing it.
                blurPaint.setAlpha(view.strength * alphaScale);
                // A 2-pixel normal blur mask softens the edge of the pasted eye.
                blurPaint.setMaskFilter(new BlurMaskFilter(2.0F, BlurMaskFilter.Blur.NORMAL));
                if ((view.leftEyeBitmap == null) || (view.leftEyeBitmap.isRecycled()))
                    return null;
                view.editCanvas.drawBitmap(view.leftEyeBitmap, view.leftEyeRect.left,
                        view.leftEyeRect.top, blurPaint);
                if ((view.rightEyeBitmap == null) || (view.rightEyeBitmap.isRecycled()))
                    return null;
                // The right eye repeats the same steps with its own box, contour and center, and
                // reuses the CLEAR and SRC_IN paints.
                Canvas rightCanvas = new Canvas(view.rightEyeBitmap);
                rightCanvas.drawBitmap(view.baseBitmap, view.rightEyeRect,
                        new Rect(0, 0, view.rightEyeRect.width(), view.rightEyeRect.height()), null);
                if ((view.rightEyePoints == null) || (view.rightEyePoints.size() == 0))
                    return null;
                view.rightEyePath = EyeEffects.buildPath(view.rightEyePoints);
                view.rightEyePath.offset(-view.rightEyeRect.left, -view.rightEyeRect.top);
                view.rightEyePath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
                rightCanvas.drawPath(view.rightEyePath, clearPaint);
                if ((view.irisBitmap == null) || (view.irisBitmap.isRecycled()) || (view.rightEyeCenter == null))
                    return null;
                rightCanvas.drawBitmap(view.irisBitmap, view.rightEyeCenter.x - faceView.irisSize / halfDivisor - view.rightEyeRect.left, view.rightEyeCenter.y - faceView.irisSize / halfDivisor - view.rightEyeRect.top, irisPaint);
                if ((view.rightEyeBitmap == null) || (view.rightEyeBitmap.isRecycled()))
                    return null;
                view.editCanvas.drawBitmap(view.rightEyeBitmap, view.rightEyeRect.left, view.rightEyeRect.top, blurPaint);
            }

            return null;
        }

        protected void onDrawDone(Void result) {
            // onPostExecute runs on the UI thread, so the view is refreshed only after the
            // background draw has finished.
            view.refreshDisplay();
            view.invalidate();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return drawEyeColor(voids);
        }

        @Override
        protected void onPostExecute(Void result) {
            onDrawDone(result);
        }

        EyeView view;
    }

    /**
     * Enlarges each eye with EyeEffects.enlargeEye at the current strength, drawing onto the edit
     * canvas over a fresh base.
     */
    public class EyeEnlargeTask extends AsyncTask<Void, Void, Void> {
        public EyeEnlargeTask(EyeView view) {
            this.view = view;
        }

        protected Void drawEnlarge(Void... voids) {
            view.strength = progressValue;
            view.editCanvas.drawBitmap(view.baseBitmap, 0.0F,
                    0.0F, null);
            // An eye whose area is empty is skipped, so the other eye can still be enlarged.
            if (!view.leftEnlargeArea.isEmpty()) {
                EyeEffects.enlargeEye(view.editCanvas, view.editedBitmap, view.leftEyePoints, view.leftEnlargeArea, view.strength, view.scale);
            }
            if (!view.rightEnlargeArea.isEmpty()) {
                EyeEffects.enlargeEye(view.editCanvas, view.editedBitmap, view.rightEyePoints, view.rightEnlargeArea, view.strength, view.scale);
            }
            return null;
        }

        protected void onEnlargeDone(Void result) {
            view.refreshDisplay();
            view.invalidate();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return drawEnlarge(voids);
        }

        @Override
        protected void onPostExecute(Void result) {
            onEnlargeDone(result);
        }

        EyeView view;
    }

    /**
     * Brightens each eye inside its contour path, drawing onto the edit canvas over a fresh base.
     */
    public class EyeBrightenTask extends AsyncTask<Void, Void, Void> {
        public EyeBrightenTask(EyeView view) {
            this.view = view;
        }

        protected Void drawBrighten(Void... voids) {
            view.strength = progressValue;
            view.editCanvas.drawBitmap(view.baseBitmap, 0.0F, 0F, null);
            // An eye whose path is still null is skipped.
            if (view.leftEyePath != null) {
                // Strength is doubled here, so the top of the bar, 35, passes 70.
                EyeEffects.brightenEye(view.editCanvas, view.renderContext, view.baseBitmap,
                        view.leftEyePath, view.leftBrightArea, view.filterRadius, view.filterAmount, view.scale, view.strength * halfDivisor);
            }
            if (view.rightEyePath != null) {
                EyeEffects.brightenEye(view.editCanvas, view.renderContext, view.baseBitmap,
                        view.rightEyePath, view.rightBrightArea, view.filterRadius, view.filterAmount, view.scale, view.strength * halfDivisor);
            }
            return null;
        }

        protected void onBrightenDone(Void result) {
            view.refreshDisplay();
            view.invalidate();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return drawBrighten(voids);
        }

        @Override
        protected void onPostExecute(Void result) {
            onBrightenDone(result);
        }

        EyeView view;
    }

    /**
     * Smooths the area under each eye and pastes the result back at that eye's bag box.
     */
    public class EyeBagTask extends AsyncTask<Void, Void, Void> {
        public EyeBagTask(EyeView view) {
            this.view = view;
        }

        protected Void drawBag(Void... voids) {
            view.editCanvas.drawBitmap(view.baseBitmap, 0.0F, 0.0F, null);
            // The left result gates the right: if it is null or recycled, neither eye is drawn and
            // only the reset base remains.
            Bitmap leftResult = EyeEffects.removeEyeBag(view.renderContext, view.leftBagBitmap, view.leftBagMask, view.filterRadius, view.filterAmount, progressValue);
            if ((leftResult != null) && (!leftResult.isRecycled())) {
                view.editCanvas.drawBitmap(leftResult, view.leftBagRect.left,
                        view.leftBagRect.top, null);
                Bitmap rightResult = EyeEffects.removeEyeBag(view.renderContext, view.rightBagBitmap, view.rightBagMask, view.filterRadius, view.filterAmount, progressValue);
                if ((rightResult != null) && (!rightResult.isRecycled())) {
                    view.editCanvas.drawBitmap(rightResult, view.rightBagRect.left, view.rightBagRect.top, null);
                    // The right result is recycled once it is drawn, since nothing keeps it.
                    rightResult.recycle();
                }
            }

            return null;
        }

        protected void onBagDone(Void result) {
            view.refreshDisplay();
            view.invalidate();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return drawBag(voids);
        }

        @Override
        protected void onPostExecute(Void result) {
            onBagDone(result);
        }

        EyeView view;
    }


    @Override
    public void onClick(View view) {
        // The first button press reveals the before/after control and slides it in.
        if (beforeAfterView.getVisibility() == View.INVISIBLE) {
            beforeAfterView.setVisibility(View.VISIBLE);
            beforeAfterView.startAnimation(rightInAnim);
        }
        switch (view.getId()) {

            case R.id.eyeColorLayout:
                showColorTab();
                // The reset comes before the task is queued. The listener copies 15 into
                // progressValue, and the task reads it from there.
                seekBar.setProgress(15);
                if (recyclerView.getVisibility() == View.GONE
                        || recyclerView.getVisibility() == View.INVISIBLE) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // A fresh adapter resets the color list.
                adapter = new ColorAdapter(context, EyeEffects.eyeColors, false);
                recyclerView.setAdapter(adapter);
                modesLayout.setVisibility(View.INVISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (seekBar.getVisibility() == View.INVISIBLE)
                    seekBar.setVisibility(View.VISIBLE);
                bottomLayout.startAnimation(slideUpAnim);
                applyMode = EyeView.Mode.APPLY;
                this.modeId = 1;
                // The tab opens with color 5 of EyeEffects.eyeColors applied at once.
                selectedIndex = 5;
                new EyeColorTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                break;

            case R.id.eyeEnlargeLayout:
                showEnlargeTab();
                seekBar.setProgress(15);
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                }
                bottomLayout.setVisibility(View.VISIBLE);
                if (seekBar.getVisibility() == View.INVISIBLE)
                    seekBar.setVisibility(View.VISIBLE);
                modesLayout.setVisibility(View.INVISIBLE);
                bottomLayout.startAnimation(slideUpAnim);
                this.modeId = 2;
                new EyeEnlargeTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                break;
            case R.id.eyeBrightLayout:
                showBrightenTab();
                seekBar.setProgress(15);
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                }

                if (seekBar.getVisibility() == View.INVISIBLE)
                    seekBar.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.VISIBLE);
                modesLayout.setVisibility(View.INVISIBLE);
                bottomLayout.startAnimation(slideUpAnim);
                this.modeId = 3;
                new EyeBrightenTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);

                break;
            case R.id.eyeBagLayout:
                showBagTab();
                seekBar.setProgress(15);
                this.modeId = 4;
                if (recyclerView.getVisibility() == View.VISIBLE)
                    recyclerView.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                if (seekBar.getVisibility() == View.INVISIBLE)
                    seekBar.setVisibility(View.VISIBLE);
                modesLayout.setVisibility(View.INVISIBLE);
                bottomLayout.startAnimation(slideUpAnim);
                new EyeBagTask(faceView).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                break;

            // From the mode menu this leaves the screen. Inside a mode it drops the uncommitted
            // edit by painting the base back, then returns to the menu.
            case R.id.closebtn:
                seekBar.setMax(maxProgress);
                if (modesLayout.getVisibility() == View.VISIBLE) {
                    finish();
                } else {

                    faceView.displayCanvas.drawBitmap(faceView.baseBitmap,
                            0.0F, 0.0F, null);
                    faceView.invalidate();
                    bottomLayout.setVisibility(View.INVISIBLE);
                    modesLayout.setVisibility(View.VISIBLE);
                    modesLayout.startAnimation(slideUpAnim);

                }
                break;
            case R.id.doneBtn:
                // Commits the edit: saves it and decodes the file back as the new base, so the
                // next mode builds on it.
                faceView.baseBitmap = BitmapFactory.decodeFile(faceView.saveImage());
                bottomLayout.setVisibility(View.INVISIBLE);
                modesLayout.setVisibility(View.VISIBLE);
                modesLayout.startAnimation(slideUpAnim);
                seekBar.setMax(maxProgress);
                break;

            case R.id.doneFinal:
                seekBar.setMax(maxProgress);
                // Saves through the view and returns the saved file's URI to the caller with
                // result code 100.
                outputPath = faceView.saveImage();
                Intent intent = new Intent();
                intent.setData(Uri.fromFile(new File(outputPath)));
                setResult(resultCode, intent);
                finish();
                break;

        }

    }

    /**
     * Path of the last final save; only the doneFinal branch sets it.
     */
    String outputPath;

    /**
     * Loads the font from assets once and applies it to the four mode labels, and caches the tab
     * views and colors.
     */
    private void initViews() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), AssetPaths.fontPath);
        this.activeColor = getResources().getColor(R.color.drawable_active);
        this.inactiveColor = getResources().getColor(R.color.drawable_deactive);
        this.colorIcon = ((ImageView) findViewById(R.id.img_eyeColor));
        this.enlargeIcon = ((ImageView) findViewById(R.id.img_eyeEnlarge));
        this.brightenIcon = ((ImageView) findViewById(R.id.img_eyBrighten));
        this.bagIcon = ((ImageView) findViewById(R.id.img_eyeBag));
        this.colorLabel = ((TextView) findViewById(R.id.txt_eyeColor));
        this.colorLabel.setTypeface(typeface);
        this.enlargeLabel = ((TextView) findViewById(R.id.txt_eyeEnlarge));
        this.enlargeLabel.setTypeface(typeface);
        this.brightenLabel = ((TextView) findViewById(R.id.txt_eyBrighten));
        this.brightenLabel.setTypeface(typeface);
        this.bagLabel = ((TextView) findViewById(R.id.txt_eyeBag));
        this.bagLabel.setTypeface(typeface);
    }

    /**
     * Highlights one tab and dims the other three. The four show methods differ only in which icon
     * and label pair gets activeColor.
     */
    private void showBagTab() {
        this.colorIcon.setColorFilter(this.inactiveColor);
        this.colorLabel.setTextColor(this.inactiveColor);
        this.enlargeIcon.setColorFilter(this.inactiveColor);
        this.enlargeLabel.setTextColor(this.inactiveColor);
        this.brightenIcon.setColorFilter(this.inactiveColor);
        this.brightenLabel.setTextColor(this.inactiveColor);
        this.bagIcon.setColorFilter(this.activeColor);
        this.bagLabel.setTextColor(this.activeColor);
    }

    private void showColorTab() {
        this.colorIcon.setColorFilter(this.activeColor);
        this.colorLabel.setTextColor(this.activeColor);
        this.enlargeIcon.setColorFilter(this.inactiveColor);
        this.enlargeLabel.setTextColor(this.inactiveColor);
        this.brightenIcon.setColorFilter(this.inactiveColor);
        this.brightenLabel.setTextColor(this.inactiveColor);
        this.bagIcon.setColorFilter(this.inactiveColor);
        this.bagLabel.setTextColor(this.inactiveColor);
    }

    private void showBrightenTab() {
        this.colorIcon.setColorFilter(this.inactiveColor);
        this.colorLabel.setTextColor(this.inactiveColor);
        this.enlargeIcon.setColorFilter(this.inactiveColor);
        this.enlargeLabel.setTextColor(this.inactiveColor);
        this.brightenIcon.setColorFilter(this.activeColor);
        this.brightenLabel.setTextColor(this.activeColor);
        this.bagIcon.setColorFilter(this.inactiveColor);
        this.bagLabel.setTextColor(this.inactiveColor);
    }

    private void showEnlargeTab() {
        this.colorIcon.setColorFilter(this.inactiveColor);
        this.colorLabel.setTextColor(this.inactiveColor);
        this.enlargeIcon.setColorFilter(this.activeColor);
        this.enlargeLabel.setTextColor(this.activeColor);
        this.brightenIcon.setColorFilter(this.inactiveColor);
        this.brightenLabel.setTextColor(this.inactiveColor);
        this.bagIcon.setColorFilter(this.inactiveColor);
        this.bagLabel.setTextColor(this.inactiveColor);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (modesLayout.getVisibility() != View.VISIBLE) {
                    faceView.displayCanvas.drawBitmap(faceView.baseBitmap, 0.0F,
                            0F, null);
                    faceView.invalidate();
                } else {
                    // From the mode menu the before image is the untouched input. Inside a mode it
                    // is the base, which includes modes already committed.
                    faceView.displayCanvas.drawBitmap(originalBitmap, 0.0F,
                            0.0F, null);
                    faceView.invalidate();

                }

                break;

            case MotionEvent.ACTION_UP:
                if (modesLayout.getVisibility() != View.VISIBLE) {
                    // Inside a mode, release shows the edited image again; from the menu it shows
                    // the committed base.
                    faceView.displayCanvas.drawBitmap(faceView.editedBitmap, 0.0F, 0.0F, null);

                    faceView.invalidate();
                } else {
                    faceView.displayCanvas.drawBitmap(faceView.baseBitmap, 0.0F, 0.0F, null);

                    faceView.invalidate();

                }
                break;
        }
        // Returning true consumes ACTION_DOWN, which lets the view receive the matching ACTION_UP.
        return true;
    }


}
