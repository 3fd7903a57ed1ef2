/*
 * Checks the launcher. A picked photo is copied byte for byte into the temp folder, the copy's
 * path reaches the editor in extra "1", and the editor shows the image at full width with 68
 * landmarks and its dialog closed. A cancelled pick starts nothing and leaves the launcher open.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import unnamed.AssetPaths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pickedFaceReachesEditorWithLandmarks() throws Exception {
        File photo = FacePhotos.write(folder.getRoot(), true);
        FaceTuneEditor editor = FacePhotos.openEditor(photo);

        // The editor's intent carries the copy's path under the key "1".
        File copy = new File(editor.getIntent().getStringExtra("1"));
        assertEquals(new File(AssetPaths.tempPath), copy.getParentFile());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(copy.toPath()));
        ImageView shown = (ImageView) editor.findViewById(R.id.editor_image_view);
        assertEquals(240, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // For the drawn test face, detection gives 68 landmark points.
        assertEquals(68, FaceTuneEditor.landmarks.size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void cancelledPickerLeavesLauncher() {
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        launcher.findViewById(R.id.pick_photo).performClick();
        ShadowActivity shadow = shadowOf(launcher);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick comes back with no data intent at all.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);

        assertNull(shadow.getNextStartedActivity());
        assertFalse(launcher.isFinishing());
    }
}
