/*
 * Lets the user brush a whitened version of a shared photo onto it, using two stacked views: a
 * base image underneath and an editable mask on top that starts as a copy of the source. Strokes
 * use a fully transparent DST_IN paint that clears the mask, so the base shows through; apply mode
 * puts the whitened image in the base and erase mode puts the source there. Each apply or erase
 * click first bakes the visible base and mask into a fresh mask, so earlier edits survive the base
 * swap. Zoom mode sends touches to both views for panning instead of painting. Done composes base
 * and mask, saves the result to a temp file and returns its Uri with code 500 if anything changed.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;

import unnamed.BrushDrawable;
import unnamed.TeethWhitener;
import unnamed.AssetPaths;
import unnamed.WhitenerSettings;
import unnamed.SharedImages;

public class WhittenTeethActivity extends Activity implements View.OnTouchListener
{

    public static Bitmap savedBitmap;

    protected final float unitScale = 1;
    protected Path path;
    protected float lastX;
    protected float lastY;
    Context context;
    private String outputPath;
    private ImageViewTouchAndDraw originalView;
    private ImageViewTouchAndDraw editView;
    private TextView editTitle;
    private LinearLayout zoomButton;
    private TextView zoomText;
    private LinearLayout applyButton;
    private TextView applyText;
    private LinearLayout eraseButton;
    private TextView eraseText;
    private ImageView zoomIcon;
    private ImageView applyImage;
    private ImageView eraseIcon;
    private LinearLayout doneButton;
    private Context baseContext;
    /**
     * Produced once in onCreate from sourceBitmap; it is the base image in mode 1.
     */
    private Bitmap whitenedBitmap = null;
    private int activeColor;
    private int inactiveColor;
    private Paint paint;
    private Canvas drawCanvas;
    /**
     * Result code sent to the caller when a changed image is saved.
     */
    private int resultCode = 500;
    /**
     * Top layer that strokes clear; it starts as a copy of sourceBitmap and is replaced each time
     * mergeBitmaps runs.
     */
    private Bitmap maskBitmap = null;
    /**
     * Set by any touch or by an apply or erase click; decides whether Done saves and which result
     * code is sent.
     */
    private boolean changed = false;
    /**
     * Mode shown first: 1 puts the whitened image under the mask, 2 the source.
     */
    private int initialMode = 1;
    private int bitmapHeight = 0;
    private int bitmapWidth = 0;
    /**
     * Lets the first switchMode call from setupCanvas skip merging, since nothing has been painted
     * yet.
     */
    private boolean initializing = false;
    /**
     * When true, touches pan or zoom the views instead of painting; only the apply and erase
     * buttons set it back to false.
     */
    private boolean zoomMode = false;
    private Canvas mergeCanvas = null;
    private Bitmap mergedBitmap = null;
    private Bitmap sourceBitmap = null;

    private Bitmap composeResult()
    {
        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // The base is whichever image the current mode shows, so saving from erase mode uses the
        // source as the base.
        Bitmap curImg = ((BitmapDrawable) originalView.getDrawable()).getBitmap();
        final Canvas cv = new Canvas();
        cv.setBitmap(result);
        cv.drawBitmap(curImg, 0, 0, null);
        // Both layers are drawn at the origin and match the source size, so the mask covers the
        // base pixel for pixel.
        cv.drawBitmap(maskBitmap, 0, 0, null);
        return result;
    }

    private void beginStroke(float x, float y)
    {
        // ACTION_DOWN always passes through here, so every stroke is drawn at width 20, not at the
        // 30 set in setupCanvas.
        path.reset();
        path.moveTo(x, y);
        lastX = x;
        lastY = y;
        paint.setStrokeWidth(20);
    }

    /**
     * The activity only finishes when the file exists, or with 0 and no file when nothing was
     * saved. The result code is resultCode (500) after a change, 0 otherwise.
     */
    private void finishWithPath(String outputPath)
    {
        if( outputPath == null )
        {
            setResult( RESULT_CANCELED, new Intent() );
            finish();
            return;
        }
        File f = new File(outputPath);
        if (f.exists()) {
            Uri uri = Uri.fromFile( new File(outputPath) );
            Intent intent = new Intent();
            intent.setData(uri);
            if( changed )
            {
                setResult( resultCode, intent );
            }
            else
            {
                setResult( RESULT_CANCELED, intent );
            }
            changed = false;
            finish();
        }
    }

    /**
     * Returns the nine values in row-major order, so index 0 and 4 are the x and y scales and 2
     * and 5 the x and y translations.
     */
    public static float[] getMatrixValues(Matrix matrix) {
        float[] f = new float[9];
        matrix.getValues(f);
        return f;
    }

    private void highlightErase()
    {
        // Each highlight method gives exactly one of the three tools activeColor and the other two
        // inactiveColor; the colors are only loaded in bindViews.
        applyImage.setColorFilter( inactiveColor );
        applyText.setTextColor( inactiveColor );
        zoomIcon.setColorFilter( inactiveColor );
        zoomText.setTextColor( inactiveColor );
        eraseIcon.setColorFilter( activeColor );
        eraseText.setTextColor( activeColor );
    }

    private void continueStroke(float x, float y)
    {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        // Moves under one pixel on both axes are ignored without updating lastX and lastY, so
        // small moves build up until they pass the threshold.
        if (dx >= 1 || dy >= 1)
        {
            // The segment curves through the previous touch point and ends at the midpoint. For
            // example, from (10,10) to (14,12) the curve ends at (12,11), and the next segment
            // starts there.
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            // Each segment is drawn onto the mask right away, and the path is then restarted, so
            // the path never holds more than one curve.
            drawCanvas.drawPath(path, paint);
            path.reset();
            path.moveTo((x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
        }
    }

    private void highlightZoom()
    {
        applyImage.setColorFilter( inactiveColor );
        applyText.setTextColor( inactiveColor );
        zoomIcon.setColorFilter( activeColor );
        zoomText.setTextColor( activeColor );
        eraseIcon.setColorFilter( inactiveColor );
        eraseText.setTextColor( inactiveColor );
    }

    private void highlightApply()
    {
        applyImage.setColorFilter( activeColor );
        applyText.setTextColor( activeColor );
        zoomIcon.setColorFilter( inactiveColor );
        zoomText.setTextColor( inactiveColor );
        eraseIcon.setColorFilter( inactiveColor );
        eraseText.setTextColor( inactiveColor );
    }

    private void bindViews()
    {
        // The font is loaded from assets and shared by all four labels; this runs after
        // setupCanvas in onCreate.
        Typeface textFont = Typeface.createFromAsset( getAssets(), AssetPaths.fontPath);
        activeColor = getResources().getColor(R.color.drawable_active);
        inactiveColor = getResources().getColor(R.color.drawable_deactive);

        zoomIcon = (ImageView) findViewById(R.id.img_whittenZoom);
        applyImage = (ImageView) findViewById(R.id.img_whittenApply);
        eraseIcon = (ImageView) findViewById(R.id.img_whittenErase);

        zoomText = (TextView) findViewById(R.id.txt_whittenZoom);
        zoomText.setTypeface( textFont );

        applyText = (TextView) findViewById(R.id.txt_whittenApply);
        applyText.setTypeface( textFont );

        eraseText = (TextView) findViewById(R.id.txt_whittenErase);
        eraseText.setTypeface( textFont );

        editTitle = (TextView) findViewById(R.id.txt_whittenEdit);
        editTitle.setTypeface( textFont );
    }

    private void resetPath()
    {
        // Called on ACTION_UP; the segments are already on the mask, so dropping the path loses
        // nothing.
        path.reset();
    }

    public Bitmap whitenBitmap(Bitmap input)
    {
        Bitmap res = null;
        try
        {
            WhitenerSettings settings = new WhitenerSettings();
            TeethWhitener whitener = new TeethWhitener(this);
            Bitmap filter = settings.loadFilter(context );
            // The filter is passed to process before prepare and the final process call on the
            // input, and the code keeps that order.
            whitener.process( filter);
            whitener.prepare( input );
            res = whitener.process(input);
        } catch (Exception e) {
        } catch (OutOfMemoryError e)
        {
        }
        // Any Exception or OutOfMemoryError leaves res null, and onCreate treats null as failure
        // and closes.
        return res;
    }

    public String saveBitmap(Bitmap bitmap)
    {
        // Whatever path saveTemp returns, null included, goes straight to finishWithPath.
        return AssetPaths.saveTemp(bitmap, "teeth_");
    }

    public void setupCanvas()
    {
        paint = new Paint();
        // With alpha 0 and DST_IN, each covered mask pixel keeps its color scaled by the stroke's
        // alpha, so the stroke center becomes transparent. The blur of 15 gives partly
        // transparent, feathered edges.
        paint.setAlpha(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(30);
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
        paint.setFilterBitmap(false);
        path = new Path();

        maskBitmap = Bitmap.createBitmap( bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas();
        drawCanvas.setBitmap(maskBitmap);
        // Because the mask starts as the source, the screen looks like the untouched photo until
        // the first stroke, whichever base is underneath.
        drawCanvas.drawBitmap(sourceBitmap, 0, 0, null);

        initializing = true;
        // Needs sourceBitmap, the size fields and both views to be set first, as onCreate does.
        switchMode( 0, initialMode );
    }

    public void switchMode(int oldMode, int newMode)
    {
        // The initial call only assigns the images, because onCreate already attached the touch
        // listener.
        if( initializing )
        {
            initializing = false;
            switch (newMode)
            {
                case 1 :
                    originalView.setImageBitmap( whitenedBitmap );
                    editView.setImageBitmap( maskBitmap );
                    break;
                case 2 :
                    originalView.setImageBitmap(sourceBitmap);
                    editView.setImageBitmap( maskBitmap );
                    break;
                default :
                    break;
            }
        }
        else
        {
            if( oldMode != 0 )
            {
                // The visible result is baked into the mask, so cleared areas now hold the old
                // base's pixels. Areas revealed in apply mode stay whitened after switching to
                // erase, where new strokes reveal the source again.
                mergeBitmaps( ((BrushDrawable) originalView.getDrawable()).getBitmap(), ((BrushDrawable) editView.getDrawable()).getBitmap()  );
            }
            switch (newMode)
            {
                case 1 :
                    originalView.setImageBitmap( whitenedBitmap );
                    editView.setImageBitmap( maskBitmap );
                    editView.setOnTouchListener(this);
                    break;
                case 2 :
                    originalView.setImageBitmap( sourceBitmap );
                    editView.setImageBitmap(maskBitmap);
                    editView.setOnTouchListener(this);
                    break;
                default :
                    break;
            }
        }
    }

    protected void mergeBitmaps( Bitmap bitmap1, Bitmap bitmap2 )
    {
        if( mergedBitmap != null )
        {
            mergedBitmap.recycle();
            mergedBitmap = null;
        }
        mergedBitmap = Bitmap.createBitmap( bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888 );
        mergeCanvas = new Canvas();
        mergeCanvas.setBitmap(mergedBitmap);
        // The base is drawn first and the mask over it, matching what the two stacked views show.
        mergeCanvas.drawBitmap(bitmap1, 0, 0, null);
        mergeCanvas.drawBitmap( bitmap2, 0, 0, null);

        if( maskBitmap != null )
        {
            maskBitmap.recycle();
            maskBitmap = null;
            // The old mask is recycled only after its pixels are in mergedBitmap, and the new mask
            // is then filled from that bitmap.
            maskBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        }

        drawCanvas = new Canvas();
        // drawCanvas must be rebound here, or strokes would keep drawing into the recycled mask.
        drawCanvas.setBitmap(maskBitmap);
        drawCanvas.drawBitmap(mergedBitmap, 0, 0, null);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        setResult( RESULT_CANCELED, new Intent() );
        changed = false;
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whitten_teeth);
        context = this;
        // A mutable ARGB_8888 copy lets the mask canvas work on it, and the activity can recycle
        // it in onDestroy without touching the shared bitmap.
        sourceBitmap = SharedImages.sharedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmapWidth = sourceBitmap.getWidth();
        bitmapHeight = sourceBitmap.getHeight();

        zoomButton = (LinearLayout) findViewById( R.id.whitten_button_zoom_img);
        applyButton = (LinearLayout) findViewById( R.id.whitten_button_apply_whitten);
        eraseButton = (LinearLayout) findViewById( R.id.whitten_button_erasor_img);
        originalView = (ImageViewTouchAndDraw) findViewById(R.id.whittenimg);
        editView = (ImageViewTouchAndDraw) findViewById(R.id.whittenimg1);
        doneButton = (LinearLayout) findViewById(R.id.whittenteeth_done_btn);

        editView.setOnTouchListener(this);
        baseContext = getBaseContext();
        // The whitened image and source size must exist before setupCanvas, because mode 1 shows
        // whitenedBitmap under the mask.
        whitenedBitmap = whitenBitmap(sourceBitmap);
        // Without a whitened image there is nothing to apply, so the screen closes and the editor
        // keeps its bitmap.
        if( whitenedBitmap == null )
        {
            Toast.makeText( context, "Could not whiten teeth...", Toast.LENGTH_SHORT ).show();
            finish();
            return;
        }
        // setupCanvas depends on the whitened image and the size fields above; bindViews must run
        // before any button click, because it loads the colors.
        setupCanvas();
        bindViews();
        applyButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                highlightApply();
                // Choosing a tool counts as a change even if nothing is painted afterwards.
                changed = true;
                zoomMode = false;
                switchMode(1, 1);
            }
        });

        eraseButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                highlightErase();
                changed = true;
                zoomMode = false;
                switchMode(1, 2);
            }
        });

        doneButton.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                if( changed )
                {
                    // The composite replaces the mask reference, so onDestroy recycles it.
                    maskBitmap = composeResult();
                    outputPath = saveBitmap(maskBitmap);
                }
                // Without a change, outputPath is still null, so the screen closes with
                // RESULT_CANCELED.
                finishWithPath( outputPath );
            }
        });

        zoomButton.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                highlightZoom();
                if( !zoomMode )
                {
                    zoomMode = true;
                }
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Each bitmap is recycled only if it exists and is still live, so this also holds when
        // onCreate closed early and the mask was never created.
        if( maskBitmap != null && !maskBitmap.isRecycled() )
        {
            maskBitmap.recycle();
            maskBitmap = null;
            System.gc();
        }

        if( savedBitmap != null && !savedBitmap.isRecycled() )
        {
            savedBitmap.recycle();
            savedBitmap = null;
            System.gc();
        }

        if( mergedBitmap != null && !mergedBitmap.isRecycled() )
        {
            mergedBitmap.recycle();
            mergedBitmap = null;
            System.gc();
        }
        if( whitenedBitmap != null && !whitenedBitmap.isRecycled() )
        {
            whitenedBitmap.recycle();
            whitenedBitmap = null;
            System.gc();
        }
        if( sourceBitmap != null && !sourceBitmap.isRecycled() )
        {
            sourceBitmap.recycle();
            sourceBitmap = null;
            System.gc();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent)
    {
        // Any touch marks the image as changed, including zoom and pan gestures.
        changed = true;
        ImageViewTouchAndDraw iv = (ImageViewTouchAndDraw) view;
        if (zoomMode)
        {
            // Both views switch to matrix scaling and get the same event, so the base and mask
            // receive the same gesture.
            iv.setScaleType(ImageView.ScaleType.MATRIX);
            originalView.setScaleType(ImageView.ScaleType.MATRIX);
            try
            {
                originalView.setDrawMode(ImageViewTouchAndDraw.DrawMode.IMAGE);
                editView.setDrawMode(ImageViewTouchAndDraw.DrawMode.IMAGE);
                originalView.onTouchEvent( motionEvent );
                return iv.onTouchEvent( motionEvent );
            } catch (IllegalArgumentException e)
            {
            }
        }
        else
        {
            // Map view coordinates back onto the bitmap using the inverse image matrix
            Matrix mat = new Matrix();
            // Only the scale and translation parts of the image matrix are used. For a scale of 2
            // and an offset of (100,50), a touch at (300,250) becomes (200,200) and then the
            // bitmap point (100,100).
            Matrix matCur = new Matrix(iv.getImageMatrix());
            mat.reset();
            float[] imgValues = getMatrixValues(matCur);
            matCur.invert(matCur);
            float[] inverseValues = getMatrixValues(matCur);
            mat.postTranslate(-imgValues[2], -imgValues[5]);
            mat.postScale(inverseValues[0], inverseValues[4]);
            drawCanvas.setMatrix(mat);
            switch (motionEvent.getAction())
            {
                case MotionEvent.ACTION_DOWN: {
                    beginStroke(motionEvent.getX(), motionEvent.getY());
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    continueStroke(motionEvent.getX(), motionEvent.getY());
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    resetPath();
                }
                break;
            }
            // Resetting the same mask bitmap makes the view show the stroke just drawn.
            iv.setImageBitmap(maskBitmap);
            // Returning true claims the gesture, so the later move and up events keep coming to
            // this listener.
            return true;
        }
        return false;
    }
}
