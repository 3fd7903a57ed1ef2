/*
 * A tap is mapped to a bitmap pixel and heals a round spot of the shared image copy in place; with
 * no bar, Done saves that healed bitmap.
 */
package jsn.faceenhancer;

import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on the image heals a small round spot there: each of its pixels becomes a blend of the
 * four skin pixels where its row and its column leave the spot, the nearer ones weighing more.
 */
public class BlemishActivity extends PhotoEditActivity {

    public BlemishActivity() {
        super(R.layout.activity_blemish, 300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    Matrix toImage = new Matrix();
                    // Inverting the image matrix maps a touch point in view coordinates to a
                    // bitmap pixel under any zoom or pan.
                    imageView.getImageMatrix().invert(toImage);
                    float[] point = {event.getX(), event.getY()};
                    toImage.mapPoints(point);
                    heal(Math.round(point[0]), Math.round(point[1]));
                    // The bitmap changed in place, so the view must redraw.
                    imageView.invalidate();
                }
                return true;
            }
        });
    }

    private void heal(int cx, int cy) {
        int w = image.getWidth(), h = image.getHeight();
        // For a 500-pixel-wide image r is 20, and ring is 441, the squared radius one pixel beyond
        // the spot.
        int r = Math.max(3, w / 25), ring = (r + 1) * (r + 1);
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = Math.max(0, cy - r); y <= Math.min(h - 1, cy + r); y++) {
            for (int x = Math.max(0, cx - r); x <= Math.min(w - 1, cx + r); x++) {
                int dx = x - cx, dy = y - cy;
                if (dx * dx + dy * dy > r * r) {
                    continue;
                }
                // Samples lie at least r+1 from the centre, so they are outside the spot, never at
                // zero distance, and not yet rewritten unless clamped at an image edge; with r 20,
                // the pixel at dx 10, dy 0 gets samples 31, 11, 19 and 19 away.
                int halfRow = (int) Math.ceil(Math.sqrt(ring - dy * dy));
                int halfColumn = (int) Math.ceil(Math.sqrt(ring - dx * dx));
                int[] xs = {cx - halfRow, cx + halfRow, x, x};
                int[] ys = {y, y, cy - halfColumn, cy + halfColumn};
                float red = 0, green = 0, blue = 0, sum = 0;
                for (int i = 0; i < 4; i++) {
                    int c = pixels[Math.min(h - 1, Math.max(0, ys[i])) * w + Math.min(w - 1, Math.max(0, xs[i]))];
                    float weight = 1f / (Math.abs(xs[i] - x) + Math.abs(ys[i] - y));
                    red += Color.red(c) * weight;
                    green += Color.green(c) * weight;
                    blue += Color.blue(c) * weight;
                    sum += weight;
                }
                // Color.rgb makes the healed pixel opaque.
                pixels[y * w + x] = Color.rgb(Math.round(red / sum), Math.round(green / sum), Math.round(blue / sum));
            }
        }
        image.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
