/*
 * Walks the app inside one Robolectric test: the launcher, the photo pick, the editor, each
 * editing tab, and then the share screen. open builds every screen from the intent that the
 * previous screen fired, so the steps only work in this order. Each tab screen is built from the
 * editor's latest started intent, and none of them hands a result back.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric: mvn -B test -Dtest=StartApp -Dphoto=PHOTO. It runs the
 * launcher from the manifest, answers its photo request with PHOTO, and writes what each screen
 * shows to target/screens/, and its toasts to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        // Runs AsyncTask work inline on the calling thread, so background work a screen starts
        // finishes before open draws it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Activity launcher = open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app), "1-launcher");
        launcher.findViewById(R.id.pick_photo).performClick();
        Intent pick = shadowOf(launcher).getNextStartedActivity();
        // The picker itself is never run; its result is faked with a file Uri built from the photo
        // system property. If that property is unset, new File throws NullPointerException.
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(System.getProperty("photo")))));
        Activity editor = open(shadowOf(launcher).getNextStartedActivity(), "2-editor");
        System.out.println("Landmarks: " + FaceTuneEditor.landmarks.size());
        int[] tabs = {R.id.layoutEyes, R.id.layoutLips, R.id.layoutBlush, R.id.layoutFoundation, R.id.layoutWhitten, R.id.layoutBlemish, R.id.layoutSlim, R.id.layoutTall};
        for (int tab : tabs) {
            // The tab screens open one after another from the same editor, so each starts from the
            // editor's unchanged image.
            editor.findViewById(tab).performClick();
            // Files are named after the tab's resource entry, for example 3-layoutEyes.png.
            open(shadowOf(editor).getNextStartedActivity(), "3-" + editor.getResources().getResourceEntryName(tab));
        }
        editor.findViewById(R.id.facetuneditor_done_btn).performClick();
        open(shadowOf(editor).getNextStartedActivity(), "4-share");
    }

    /** Starts the activity that the intent names and saves its window as a PNG. */
    private Activity open(Intent intent, String name) throws Exception {
        // Loads the target class from the intent's component name, so the intent must name its
        // component explicitly.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = null;
        try {
            activity = Robolectric.buildActivity(type, intent).setup().visible().get();
            // Runs messages posted to the main looper during setup, so the drawn window shows
            // their effects.
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView();
            // A window of zero width or height makes createBitmap throw IllegalArgumentException,
            // which the catch below reports as a crash.
            Bitmap shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(shown));
            File file = new File(screens, name + ".png");
            FileOutputStream out = new FileOutputStream(file);
            shown.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            System.out.println("Screen " + type.getSimpleName() + ": " + file);
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
                // Clearing the toast stops the next screen from reporting this one's toast.
                ShadowToast.reset();
            }
        } catch (RuntimeException e) {
            // A crash is logged and open returns null, so the walk goes on. A null launcher or
            // editor makes the next findViewById call fail.
            System.out.println("Screen " + type.getSimpleName() + " crashed: " + e);
        }
        return activity;
    }
}
