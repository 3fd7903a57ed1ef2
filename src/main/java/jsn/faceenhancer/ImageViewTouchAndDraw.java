package jsn.faceenhancer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

// Skeleton: filled by issue 6.
public class ImageViewTouchAndDraw extends ImageView {
    public enum DrawMode { IMAGE }

    public ImageViewTouchAndDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawMode(DrawMode mode) {
    }
}
