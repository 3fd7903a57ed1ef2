/*
 * Drives the editor's blemish, slim and tall screens end to end. openEditor writes a face photo
 * with a dark dot painted on it. openScreen clicks a tab, snapshots SharedImages.sharedBitmap into
 * before, and builds the screen from the intent the editor started for a result. backToEditor
 * hands that screen's result back, so the editor's displayed bitmap can be compared with before.
 * Each helper reads fields the previous one sets, so tests must call them in that order.
 */
package jsn.faceenhancer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.SharedImages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FaceTuneEditor editor;
    private Intent started;
    private Bitmap before;

    /** Opens the editor on the face photo with a dark dot on the left cheek, at (70, 200). */
    private void openEditor() throws Exception {
        File photo = FacePhotos.write(folder.getRoot(), true);
        // Decoded bitmaps are immutable, so a mutable ARGB_8888 copy is needed before a Canvas can
        // draw on it.
        Bitmap withDot = BitmapFactory.decodeFile(photo.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        Paint dark = new Paint();
        dark.setColor(Color.rgb(60, 40, 30));
        new Canvas(withDot).drawCircle(70, 200, 4, dark);
        FileOutputStream out = new FileOutputStream(photo);
        // PNG is lossless, so the dot keeps exactly rgb(60, 40, 30), which the tests check pixel
        // for pixel.
        withDot.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        editor = FacePhotos.openEditor(photo);
    }

    private <T extends PhotoEditActivity> T openScreen(int tab, Class<T> screen) {
        editor.findViewById(tab).performClick();
        // A separate copy, so later edits to the shared bitmap cannot change the baseline.
        before = SharedImages.sharedBitmap.copy(Bitmap.Config.ARGB_8888, false);
        started = shadowOf(editor).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** Hands the screen's result to the editor and returns the image the editor then shows. */
    private Bitmap backToEditor(PhotoEditActivity screen, int expectedCode) {
        ShadowActivity result = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(expectedCode, result.getResultCode());
        // receiveResult runs the editor's result handling as if the screen had returned normally.
        shadowOf(editor).receiveResult(started, result.getResultCode(), result.getResultIntent());
        ImageView shown = (ImageView) editor.findViewById(R.id.editor_image_view);
        return ((BitmapDrawable) shown.getDrawable()).getBitmap();
    }

    private void tapDot(BlemishActivity screen) {
        float[] at = {70, 200};
        // Converts the photo point to view coordinates in place, so the touch hits the dot however
        // the view scales the image.
        screen.imageView.getImageMatrix().mapPoints(at);
        screen.imageView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
    }

    @Test
    public void blemishTapHealsTheDarkDot() throws Exception {
        openEditor();
        BlemishActivity screen = openScreen(R.id.layoutBlemish, BlemishActivity.class);
        tapDot(screen);
        screen.findViewById(R.id.edit_done).performClick();

        Bitmap result = backToEditor(screen, 300);
        // (60, 180) is a skin sample near the dot, and the healed pixel must match it within 4 in
        // red and blue. (100, 150), away from the dot, must stay identical.
        int skin = before.getPixel(60, 180), healed = result.getPixel(70, 200);
        assertEquals(Color.rgb(60, 40, 30), before.getPixel(70, 200));
        assertTrue(Math.abs(Color.red(healed) - Color.red(skin)) < 4 && Math.abs(Color.blue(healed) - Color.blue(skin)) < 4);
        assertEquals(before.getPixel(100, 150), result.getPixel(100, 150));
    }

    @Test
    public void backAfterATapKeepsTheEditorsImage() throws Exception {
        openEditor();
        BlemishActivity screen = openScreen(R.id.layoutBlemish, BlemishActivity.class);
        tapDot(screen);
        screen.onBackPressed();

        assertEquals(Color.rgb(60, 40, 30), backToEditor(screen, 0).getPixel(70, 200));
    }

    @Test
    public void slimNarrowsTheFaceByTheBarsAmount() throws Exception {
        openEditor();
        SlimTrimActivity screen = openScreen(R.id.layoutSlim, SlimTrimActivity.class);
        ((SeekBar) screen.findViewById(R.id.amount_bar)).setProgress(20);
        screen.findViewById(R.id.edit_done).performClick();

        Bitmap result = backToEditor(screen, 600);
        assertEquals(before.getHeight(), result.getHeight());
        int[] was = skinRun(before, 160), now = skinRun(result, 160);
        // Progress 20 should leave 80 % of the face width, within 3 pixels: a run from 60 to 180
        // (width 120) should shrink to width 96. Equal sums of the two ends keep the centre,
        // (start + end) / 2, in place, so the face narrows symmetrically.
        assertEquals(0.8f * (was[1] - was[0]), now[1] - now[0], 3);
        assertEquals(was[0] + was[1], now[0] + now[1], 3);
    }

    /** The first and last skin-toned pixel of a row. */
    private static int[] skinRun(Bitmap image, int y) {
        int[] run = {-1, -1};
        for (int x = 0; x < image.getWidth(); x++) {
            if (Color.red(image.getPixel(x, y)) > 180) {
                // Red above 180 counts as skin. The first hit goes to run[0] and each later one
                // overwrites run[1]. A row with no hit gives {-1, -1}, and a single hit leaves
                // run[1] at -1.
                run[run[0] < 0 ? 0 : 1] = x;
            }
        }
        return run;
    }

    @Test
    public void tallStretchesThePartBelowTheFace() throws Exception {
        openEditor();
        MakeTallActivity screen = openScreen(R.id.layoutTall, MakeTallActivity.class);
        ((SeekBar) screen.findViewById(R.id.amount_bar)).setProgress(50);
        screen.findViewById(R.id.edit_done).performClick();

        Bitmap result = backToEditor(screen, 700);
        int w = before.getWidth(), h = before.getHeight(), chin = FaceTuneEditor.faceRect.bottom;
        // Only the rows below the chin stretch, by half at progress 50: with h = 400 and chin =
        // 300 the result is 400 + 50 = 450 rows tall.
        assertEquals(h + Math.round((h - chin) * 0.5f), result.getHeight());
        int[] above = new int[w * chin], kept = new int[w * chin];
        before.getPixels(above, 0, w, 0, 0, w, chin);
        result.getPixels(kept, 0, w, 0, 0, w, chin);
        // Rows 0 to chin - 1, read with stride w, must match the original exactly.
        assertTrue(java.util.Arrays.equals(above, kept));
    }
}
