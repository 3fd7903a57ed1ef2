/*
 * Drives LipColorActivity through the editor's lips, blush and foundation tabs. open keeps the
 * request intent and copies SharedImages.sharedBitmap as the reference photo before the screen is
 * built. assertOnlyRegionTowards checks that a sample pixel of resultLayer moved closer to a
 * colour and that every pixel outside a region kept its value. The tests cover the default lip
 * colour and its strength bar, tapped swatches for blush and foundation, a photo without a face,
 * and the result the done button returns to the editor.
 */
package jsn.faceenhancer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AssetPaths;
import unnamed.MakeupFilter;
import unnamed.SharedImages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LipColorActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FaceTuneEditor editor;
    private Intent request;
    private Bitmap photo;

    /** Opens the editor on the test face, taps the tab and builds the screen it starts; the first render has run. */
    private LipColorActivity open(int tab) throws Exception {
        return open(tab, true);
    }

    private LipColorActivity open(int tab, boolean withFace) throws Exception {
        editor = FacePhotos.openEditor(FacePhotos.write(folder.getRoot(), withFace));
        editor.findViewById(tab).performClick();
        request = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The copy is taken before the screen exists, so the reference stays the unedited picture
        // whatever the screen later does to the shared bitmap.
        photo = SharedImages.sharedBitmap.copy(Bitmap.Config.ARGB_8888, false);
        LipColorActivity screen = Robolectric.buildActivity(LipColorActivity.class, request).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void tapSwatch(LipColorActivity screen, int position) {
        RecyclerView swatches = screen.findViewById(R.id.recyclerView);
        // The child index stands in for the adapter position, which matches only while the list
        // still shows its first items.
        View swatch = swatches.getChildAt(position);
        float x = swatch.getLeft() + swatch.getWidth() / 2f, y = swatch.getTop() + swatch.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point, the swatch's centre, which a
        // GestureDetector counts as a tap.
        swatches.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        swatches.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int distance(int a, int b) {
        // Sum of the absolute red, green and blue differences, from 0 to 765, ignoring alpha.
        // Example: pure red against half red gives 255 − 128 = 127.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
    }

    /** The pixel at x,y moved toward the colour; every pixel outside the region is as it was. */
    private void assertOnlyRegionTowards(LipColorActivity screen, Rect region, int x, int y, int color) {
        Bitmap result = screen.faceView.resultLayer;
        // The pixel must be more than 10 closer to the colour than it was in the photo.
        assertTrue(distance(result.getPixel(x, y), color) < distance(photo.getPixel(x, y), color) - 10);
        for (int py = 0; py < photo.getHeight(); py++) {
            for (int px = 0; px < photo.getWidth(); px++) {
                if (!region.contains(px, py)) {
                    // The loop runs over the photo's size, so resultLayer must be at least that
                    // large.
                    assertEquals(photo.getPixel(px, py), result.getPixel(px, py));
                }
            }
        }
    }

    @Test
    public void lipsTakeTheColourAndTheBarItsStrength() throws Exception {
        LipColorActivity screen = open(R.id.layoutLips);

        // (120, 223) lies inside the drawn lips, and the first lip colour is what the screen
        // applies before any swatch is tapped.
        assertOnlyRegionTowards(screen, screen.faceView.lipRect, 120, 223, MakeupFilter.LIP_COLORS[0]);
        SeekBar bar = screen.findViewById(R.id.lipSeekBar);
        bar.setProgress(0);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        shadowOf(Looper.getMainLooper()).idle();
        // At a strength of 0 the lip pixel must come back exactly as in the photo.
        assertEquals(photo.getPixel(120, 223), screen.faceView.resultLayer.getPixel(120, 223));
    }

    @Test
    public void blushColoursBothCheeksWithTheTappedSwatch() throws Exception {
        LipColorActivity screen = open(R.id.layoutBlush);
        // (72, 190) and (168, 190) mirror each other across the face's centre line at x 120, one
        // on each cheek. first is the colour after the first render, before the tap.
        int color = MakeupFilter.BLUSH_COLORS[5], first = screen.faceView.resultLayer.getPixel(72, 190);

        tapSwatch(screen, 5);

        Rect cheeks = new Rect(screen.faceView.blushRectA);
        cheeks.union(screen.faceView.blushRectB);
        assertOnlyRegionTowards(screen, cheeks, 72, 190, color);
        assertOnlyRegionTowards(screen, cheeks, 168, 190, color);
        // The tapped swatch must bring the cheek closer to its colour than the first render did.
        assertTrue(distance(screen.faceView.resultLayer.getPixel(72, 190), color) < distance(first, color));
    }

    @Test
    public void foundationColoursTheSkinAndKeepsEyesAndMouthOut() throws Exception {
        LipColorActivity screen = open(R.id.layoutFoundation);

        tapSwatch(screen, 6);

        int color = MakeupFilter.FOUNDATION_COLORS[6];
        // (120, 100) is forehead skin inside the face oval.
        assertOnlyRegionTowards(screen, screen.faceView.regionBounds, 120, 100, color);
        Bitmap result = screen.faceView.resultLayer;
        // (72, 195) is cheek skin. The left iris at (88, 148) and the mouth at (120, 231) must
        // change by less than a quarter as much as it does.
        int skin = distance(photo.getPixel(72, 195), result.getPixel(72, 195));
        assertTrue(distance(photo.getPixel(88, 148), result.getPixel(88, 148)) < skin / 4);
        assertTrue(distance(photo.getPixel(120, 231), result.getPixel(120, 231)) < skin / 4);
    }

    @Test
    public void photoWithoutFaceClosesTheScreen() throws Exception {
        LipColorActivity screen = open(R.id.layoutLips, false);

        assertEquals("Could not find lips...", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // detection never finished, so no render was started
        assertTrue(screen.isLoading);
    }

    @Test
    public void doneHandsTheResultToTheEditor() throws Exception {
        LipColorActivity screen = open(R.id.layoutLips);
        int lips = screen.faceView.resultLayer.getPixel(120, 223);

        screen.findViewById(R.id.lipColorDone).performClick();

        ShadowActivity shadow = shadowOf(screen);
        // The lip screen answers with 200, where the eye screen answers with 100.
        assertEquals(200, shadow.getResultCode());
        assertEquals(new File(AssetPaths.tempPath), new File(shadow.getResultIntent().getData().getPath()).getParentFile());
        shadowOf(editor).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        ImageView shown = editor.findViewById(R.id.editor_image_view);
        // This keeps the next check from passing on an untouched pixel.
        assertNotEquals(photo.getPixel(120, 223), lips);
        assertEquals(lips, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(120, 223));
    }
}
