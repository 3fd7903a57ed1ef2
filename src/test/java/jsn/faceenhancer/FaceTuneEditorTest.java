/*
 * Checks the editor's exit paths. Done writes the image into folderName under external storage,
 * stores its path in SharedImages.savedPath and starts Share_activity, whose share button sends
 * the file through a chooser. When the save folder cannot be made, done shows a toast and starts
 * nothing. Back deletes the temp folder and clears the static landmarks. A photo without a face
 * leaves landmarks empty but keeps the editor open.
 */
package jsn.faceenhancer;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AssetPaths;
import unnamed.SharedImages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FaceTuneEditorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void doneSavesImageAndSharesIt() throws Exception {
        FaceTuneEditor editor = FacePhotos.openEditor(FacePhotos.write(folder.getRoot(), true));

        editor.findViewById(R.id.facetuneditor_done_btn).performClick();

        File saved = new File(SharedImages.savedPath);
        // The file must sit directly in the named folder.
        assertEquals(new File(Environment.getExternalStorageDirectory(), SharedImages.folderName), saved.getParentFile());
        // 240 is the test photo's width, so the image is saved at full size.
        assertEquals(240, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Share_activity.class.getName(), share.getComponent().getClassName());
        Share_activity screen = Robolectric.buildActivity(Share_activity.class, share).setup().get();
        screen.findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void doneThatCannotWriteSaysSoAndSharesNothing() throws Exception {
        FaceTuneEditor editor = FacePhotos.openEditor(FacePhotos.write(folder.getRoot(), true));
        // a file where the save folder should be
        new File(Environment.getExternalStorageDirectory(), SharedImages.folderName).createNewFile();

        // A plain file already holds the folder's path, so the folder cannot be created and the
        // save fails.
        editor.findViewById(R.id.facetuneditor_done_btn).performClick();

        assertEquals("Could not save image", ShadowToast.getTextOfLatestToast());
        // A null here means neither the share screen nor anything else was started.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backDeletesTempFolder() throws Exception {
        FaceTuneEditor editor = FacePhotos.openEditor(FacePhotos.write(folder.getRoot(), true));
        // A file inside the temp folder means back must delete the folder's contents, not just an
        // empty folder.
        new File(AssetPaths.tempPath, "eyes.png").createNewFile();
        // The media store of the device: it holds none of the temp files.
        shadowOf(editor.getContentResolver()).setCursor(new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                // false makes every query answered from this cursor look empty, so no media store
                // row is found for a temp file.
                return false;
            }

            @Override
            public void close() {
            }
        });

        editor.onBackPressed();

        assertFalse(new File(AssetPaths.tempPath).exists());
        // landmarks is static, so it outlives the editor unless back clears it.
        assertTrue(FaceTuneEditor.landmarks.isEmpty());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void photoWithoutSkinGivesNoLandmarks() throws Exception {
        FaceTuneEditor editor = FacePhotos.openEditor(FacePhotos.write(folder.getRoot(), false));

        assertTrue(FaceTuneEditor.landmarks.isEmpty());
        // The progress dialog must be closed even when detection finds nothing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());
    }
}
