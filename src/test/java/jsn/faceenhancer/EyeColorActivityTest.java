/*
 * Drives the eye screen as a user reaches it: each test opens the editor on a drawn photo, taps
 * the eyes entry and builds EyeColorActivity from the intent the editor started for a result.
 * Drawing faceView into a bitmap captures what the screen shows. eyeChange compares two such
 * captures, failing on any change outside the EYES band and summing the changes inside it. Four
 * tests check that each eye mode changes only the eyes, and changes them more at the bar's
 * maximum. The other two check that the result reaches the editor, and that a photo without a face
 * closes the screen.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EyeColorActivityTest {
    /** The band of the test photo's face that holds both eyes and the skin under them. */
    private static final Rect EYES = new Rect(50, 115, 190, 180);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FaceTuneEditor editor;
    private Intent started;

    /**
     * editor and started are kept so that a test can later return a result to the editor for the
     * same request.
     */
    private EyeColorActivity openEyeScreen(boolean withFace) throws IOException {
        editor = FacePhotos.openEditor(FacePhotos.write(folder.getRoot(), withFace));
        editor.findViewById(R.id.layoutEyes).performClick();
        started = shadowOf(editor).getNextStartedActivityForResult().intent;
        EyeColorActivity screen = Robolectric.buildActivity(EyeColorActivity.class, started).setup().get();
        // Idling the main looper runs the work the screen has queued, so a toast or a finish is
        // already visible when the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static Bitmap shown(EyeColorActivity screen) {
        // The capture has the view's size, so EYES is measured in faceView's pixels.
        Bitmap shown = Bitmap.createBitmap(screen.faceView.getWidth(), screen.faceView.getHeight(), Bitmap.Config.ARGB_8888);
        screen.faceView.draw(new Canvas(shown));
        return shown;
    }

    /** Sum of the channel differences inside EYES; fails on any difference outside it. */
    private static long eyeChange(Bitmap before, Bitmap after) {
        long change = 0;
        for (int y = 0; y < before.getHeight(); y++) {
            for (int x = 0; x < before.getWidth(); x++) {
                int a = before.getPixel(x, y), b = after.getPixel(x, y);
                if (!EYES.contains(x, y)) {
                    assertEquals("pixel " + x + "," + y, a, b);
                }
                // Shifts 0, 8 and 16 read blue, green and red, and alpha is left out. Example:
                // 0xFF102030 against 0xFF112233 adds 3 + 2 + 1 = 6.
                for (int shift = 0; shift < 24; shift += 8) {
                    change += Math.abs(((a >> shift) & 0xFF) - ((b >> shift) & 0xFF));
                }
            }
        }
        return change;
    }

    /** The mode at its first value changes the eyes only, and more at the bar's top value. */
    private void assertModeChangesEyesOnly(int modeButton) throws IOException {
        EyeColorActivity screen = openEyeScreen(true);
        Bitmap original = shown(screen);

        screen.findViewById(modeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long first = eyeChange(original, shown(screen));
        SeekBar bar = screen.findViewById(R.id.seek_bar);
        // setProgress alone is not a touch, so onStopTrackingTouch is called by hand, and the test
        // relies on the screen redrawing on that callback.
        bar.setProgress(bar.getMax());
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(first > 0);
        // Both captures are compared with the original, so the value at the top of the bar must
        // change the eyes more than the first value did.
        assertTrue(eyeChange(original, shown(screen)) > first);
    }

    @Test
    public void colourTintsTheEyes() throws IOException {
        assertModeChangesEyesOnly(R.id.eyeColorLayout);
    }

    @Test
    public void enlargeWarpsTheEyes() throws IOException {
        assertModeChangesEyesOnly(R.id.eyeEnlargeLayout);
    }

    @Test
    public void brightenLightensTheEyes() throws IOException {
        assertModeChangesEyesOnly(R.id.eyeBrightLayout);
    }

    @Test
    public void bagRemovalSmoothsUnderTheEyes() throws IOException {
        assertModeChangesEyesOnly(R.id.eyeBagLayout);
    }

    @Test
    public void finalDoneReturnsTheImageToTheEditor() throws IOException {
        EyeColorActivity screen = openEyeScreen(true);
        Bitmap original = shown(screen);
        screen.findViewById(R.id.eyeColorLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.doneBtn).performClick();
        screen.findViewById(R.id.doneFinal).performClick();

        // The editor is expected to accept the eye screen's result under code 100.
        assertEquals(100, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        Bitmap saved = BitmapFactory.decodeFile(result.getData().getPath());
        assertTrue(eyeChange(original, saved) > 0);
        // The result is delivered for the intent the editor started, so the editor sees its own
        // request.
        shadowOf(editor).receiveResult(started, 100, result);
        Bitmap inEditor = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.editor_image_view)).getDrawable()).getBitmap();
        // A sum of zero, with the outside-the-band assertions passing, means the editor shows the
        // saved file pixel for pixel.
        assertEquals(0, eyeChange(saved, inEditor));
    }

    @Test
    public void photoWithoutEyesClosesTheScreen() throws IOException {
        EyeColorActivity screen = openEyeScreen(false);

        assertEquals("Could not find eyes...", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // regionsReady stays false when no eyes are found, so no edit can run on that screen.
        assertFalse(screen.faceView.regionsReady);
    }
}
