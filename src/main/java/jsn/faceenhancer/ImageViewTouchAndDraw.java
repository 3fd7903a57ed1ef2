package jsn.faceenhancer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.BrushDrawable;

/**
 * An image view that a brush draws on. In DRAW mode it leaves touches to its listener; in IMAGE
 * mode one finger pans its image matrix and two pinch it.
 */
public class ImageViewTouchAndDraw extends ImageView {
    public enum DrawMode { IMAGE, DRAW }

    private DrawMode drawMode = DrawMode.DRAW;
    private float lastX;
    private float lastY;
    private float lastSpan;

    public ImageViewTouchAndDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawMode(DrawMode mode) {
        drawMode = mode;
        if (mode == DrawMode.IMAGE) {
            setScaleType(ScaleType.MATRIX);
        }
    }

    /** Switching to MATRIX keeps the matrix that the old scale type gave, so the image stays put. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType == ScaleType.MATRIX && getScaleType() != ScaleType.MATRIX) {
            Matrix current = new Matrix(getImageMatrix());
            super.setScaleType(scaleType);
            setImageMatrix(current);
        } else {
            super.setScaleType(scaleType);
        }
    }

    /** The bitmap is shown in a BrushDrawable; a MATRIX view keeps its zoom and pan. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setImageDrawable(bitmap == null ? null : new BrushDrawable(getResources(), bitmap));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawMode != DrawMode.IMAGE) {
            return super.onTouchEvent(event);
        }
        // The centre and spread of the fingers that stay down; a lifted finger is left out.
        int lifted = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        float x = 0;
        float y = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= count;
        y /= count;
        float span = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                span += (float) Math.hypot(event.getX(i) - x, event.getY(i) - y);
            }
        }
        span /= count;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            Matrix matrix = new Matrix(getImageMatrix());
            matrix.postTranslate(x - lastX, y - lastY);
            if (span > 0 && lastSpan > 0) {
                matrix.postScale(span / lastSpan, span / lastSpan, x, y);
            }
            setImageMatrix(matrix);
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        return true;
    }
}
