/*
 * Exercises the teeth-whitening screen. openTeethScreen runs before every test: it opens the
 * editor on a face photo, clicks the whitening tab, and builds the screen from the intent the
 * editor started for a result. Touches go to the edit view whittenimg1, which sits over the
 * original view whittenimg. stroke turns photo points into touch events through the edit view's
 * image matrix. shown reads the colour both stacked views draw at a photo point. The result tests
 * hand the screen's result to the editor and then inspect the editor's displayed bitmap.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import unnamed.AssetPaths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WhittenTeethActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FaceTuneEditor editor;
    private Intent intent;
    /**
     * Kept so tests can destroy the screen and check what that does to the editor's bitmap.
     */
    private ActivityController<WhittenTeethActivity> controller;
    private WhittenTeethActivity screen;
    private ImageView editView;

    @Before
    public void openTeethScreen() throws Exception {
        editor = FacePhotos.openEditor(FacePhotos.write(folder.getRoot(), true));
        editor.findViewById(R.id.layoutWhitten).performClick();
        intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        controller = Robolectric.buildActivity(WhittenTeethActivity.class, intent).setup();
        screen = controller.get();
        editView = (ImageView) screen.findViewById(R.id.whittenimg1);
    }

    @Test
    public void applyStrokeWhitensUnderTheStrokeOnly() {
        int skin = shown(70, 230);
        int forehead = shown(120, 80);

        stroke(50, 230, 190, 230);

        int whitened = shown(70, 230);
        // The stroke runs along y = 230 from x 50 to 190, so (70, 230) lies on it. That pixel must
        // gain more than 30 in summed brightness and shift towards blue relative to red. (120,
        // 80), off the stroke, must stay identical.
        assertTrue(brightness(whitened) > brightness(skin) + 30);
        assertTrue(Color.blue(whitened) - Color.red(whitened) > Color.blue(skin) - Color.red(skin));
        assertEquals(forehead, shown(120, 80));
    }

    @Test
    public void eraseStrokeBringsTheOriginalBack() {
        int skin = shown(70, 230);
        stroke(50, 230, 190, 230);
        int whitened = shown(70, 230);

        // Switches to the eraser; the same stroke must then bring (70, 230) back within 10 of its
        // starting brightness.
        screen.findViewById(R.id.whitten_button_erasor_img).performClick();
        stroke(50, 230, 190, 230);

        int erased = shown(70, 230);
        assertTrue(brightness(erased) < brightness(whitened) - 30);
        assertTrue(Math.abs(brightness(erased) - brightness(skin)) < 10);
    }

    @Test
    public void doneReturnsTheWhitenedFileAndTheEditorShowsIt() {
        int skin = editorBitmap().getPixel(70, 230);
        stroke(50, 230, 190, 230);

        screen.findViewById(R.id.whittenteeth_done_btn).performClick();

        ShadowActivity result = shadowOf(screen);
        assertEquals(500, result.getResultCode());
        File file = new File(result.getResultIntent().getData().getPath());
        // The result Uri must point to a file directly inside AssetPaths.tempPath.
        assertEquals(new File(AssetPaths.tempPath), file.getParentFile());
        shadowOf(editor).receiveResult(intent, 500, result.getResultIntent());
        Bitmap shown = editorBitmap();
        // sameAs compares size, config and pixels, so the editor must show exactly what was saved
        // to that file.
        assertTrue(shown.sameAs(BitmapFactory.decodeFile(file.getPath())));
        assertTrue(brightness(shown.getPixel(70, 230)) > brightness(skin) + 30);
    }

    @Test
    public void doneWithNothingChangedReturnsUnchanged() {
        Bitmap before = editorBitmap();

        screen.findViewById(R.id.whittenteeth_done_btn).performClick();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        // Destroying the screen before the editor gets the result checks that teardown leaves the
        // editor's bitmap alone. assertSame needs the very same object, not an equal copy.
        controller.destroy();
        shadowOf(editor).receiveResult(intent, 0, shadowOf(screen).getResultIntent());
        assertSame(before, editorBitmap());
        assertFalse(before.isRecycled());
    }

    @Test
    public void backLeavesTheEditorShowingItsBitmap() {
        Bitmap before = editorBitmap();
        stroke(50, 230, 190, 230);

        screen.onBackPressed();
        controller.destroy();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // Back delivers no data, so the editor receives a null intent.
        shadowOf(editor).receiveResult(intent, 0, null);
        assertSame(before, editorBitmap());
        assertFalse(before.isRecycled());
    }

    @Test
    public void zoomPansBothViewsTogether() {
        ImageView originalView = (ImageView) screen.findViewById(R.id.whittenimg);
        float[] before = new float[9];
        editView.getImageMatrix().getValues(before);

        screen.findViewById(R.id.whitten_button_zoom_img).performClick();
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_MOVE, 150, 50);

        float[] after = new float[9];
        editView.getImageMatrix().getValues(after);
        // A drag from (100, 100) to (150, 50) must move the image by +50 in x and -50 in y.
        assertEquals(before[Matrix.MTRANS_X] + 50, after[Matrix.MTRANS_X], 0.01);
        assertEquals(before[Matrix.MTRANS_Y] - 50, after[Matrix.MTRANS_Y], 0.01);
        // The original view's matrix must match, so both layers stay aligned.
        assertEquals(editView.getImageMatrix(), originalView.getImageMatrix());
    }

    private Bitmap editorBitmap() {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.editor_image_view)).getDrawable()).getBitmap();
    }

    /** A finger drawn from one photo point to another, in ten moves. */
    private void stroke(float x1, float y1, float x2, float y2) {
        float[] points = {x1, y1, x2, y2};
        // Maps both ends at once; mapPoints rewrites the array in place with view coordinates.
        editView.getImageMatrix().mapPoints(points);
        touch(MotionEvent.ACTION_DOWN, points[0], points[1]);
        for (int i = 1; i <= 10; i++) {
            // Move i of 10 lies i tenths of the way along: with ends at view x 50 and 190, the
            // moves fall at 64, 78, and so on up to 190.
            touch(MotionEvent.ACTION_MOVE, points[0] + (points[2] - points[0]) * i / 10, points[1] + (points[3] - points[1]) * i / 10);
        }
        touch(MotionEvent.ACTION_UP, points[2], points[3]);
    }

    private void touch(int action, float x, float y) {
        // Every event uses down time and event time 0; only the action and position vary.
        editView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** The colour that the two stacked views show at a photo point. */
    private int shown(float x, float y) {
        View frame = (View) editView.getParent();
        Bitmap screenShot = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the common parent captures both views as layered on screen, not just one view's
        // bitmap.
        frame.draw(new Canvas(screenShot));
        float[] point = {x, y};
        editView.getImageMatrix().mapPoints(point);
        // The point is mapped through the edit view's matrix but read from the frame's bitmap, so
        // this treats the view's and the frame's coordinates as the same.
        return screenShot.getPixel(Math.round(point[0]), Math.round(point[1]));
    }

    private static int brightness(int color) {
        // Ranges from 0 for black to 765 for white.
        return Color.red(color) + Color.green(color) + Color.blue(color);
    }
}
