/*
 * Test fixtures. write draws a 240 x 320 photo in code and saves it as a PNG. openEditor picks
 * that file through MainActivity's picker flow and builds the FaceTuneEditor that the launcher
 * starts. The other tests use pixel coordinates that follow from the shapes drawn here.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: photos drawn in code, and the editor opened on one through the launcher. */
final class FacePhotos {

    /** A skin-toned face with eyes and lips on a blue background, or the background alone. */
    static File write(File dir, boolean withFace) throws IOException {
        Bitmap photo = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(90, 120, 170));
        if (withFace) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(224, 172, 144));
            // The face oval spans x 40 to 200 and y 40 to 280.
            float w = 160, h = 240;
            canvas.drawOval(new RectF(40, 40, 40 + w, 40 + h), paint);
            // The eye centres land at x 88 and 152 and y 148. Each white is 28.8 by 16.8 pixels,
            // with an iris of radius 8.4.
            for (float x : new float[]{40 + 0.3f * w, 40 + 0.7f * w}) {
                float y = 40 + 0.45f * h;
                paint.setColor(Color.WHITE);
                canvas.drawOval(new RectF(x - 0.09f * w, y - 0.035f * h, x + 0.09f * w, y + 0.035f * h), paint);
                paint.setColor(Color.rgb(70, 45, 30));
                canvas.drawCircle(x, y, 0.035f * h, paint);
            }
            paint.setColor(Color.rgb(170, 60, 70));
            // The lips span x 92.8 to 147.2 and y 220 to 244, centred on (120, 232).
            canvas.drawOval(new RectF(40 + 0.33f * w, 40 + 0.75f * h, 40 + 0.67f * w, 40 + 0.85f * h), paint);
        }
        // Separate names let both photos sit in one folder.
        File file = new File(dir, withFace ? "face.png" : "noface.png");
        FileOutputStream out = new FileOutputStream(file);
        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The stream is closed before the path is handed on, so the whole PNG is on disk when the
        // launcher reads it.
        out.close();
        return file;
    }

    /** Picks the photo in the launcher and opens the editor it starts; face detection has run. */
    static FaceTuneEditor openEditor(File photo) {
        // AsyncTask work then runs at once on the calling thread, so background steps such as face
        // detection finish during the calls below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity launcher = Robolectric.setupActivity(MainActivity.class);
        launcher.findViewById(R.id.pick_photo).performClick();
        ShadowActivity shadow = shadowOf(launcher);
        Intent pick = shadow.getNextStartedActivity();
        // The picked file arrives as RESULT_OK, and in answer the launcher starts the editor,
        // which the next line builds.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        FaceTuneEditor editor = Robolectric.buildActivity(FaceTuneEditor.class, shadow.getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }
}
