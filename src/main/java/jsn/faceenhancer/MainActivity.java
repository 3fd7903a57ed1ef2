/*
 * Opens the system picker for any image, copies the picked content byte for byte into a time-named
 * file in the temp folder, and starts the editor with that file's path.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AssetPaths;

/**
 * The launcher: asks for a photo, copies it into the temp folder and opens the editor on the copy.
 */
public class MainActivity extends Activity {
    /**
     * The request code is sent with the picker and checked in the result, so other results are
     * ignored.
     */
    private int pickRequest = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, pickRequest);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker leaves the launcher as it was.
        if (requestCode != pickRequest || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File folder = new File(AssetPaths.tempPath);
        folder.mkdirs();
        // The millisecond time keeps each copy's name apart; the file has no extension.
        File photo = new File(folder, "photo " + System.currentTimeMillis());
        try {
            InputStream input = getContentResolver().openInputStream(data.getData());
            OutputStream output = new FileOutputStream(photo);
            byte[] buffer = new byte[4096];
            int bytesRead;
            // read returns -1 at the end of the stream, which ends the copy.
            while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
            }
            input.close();
            output.close();
        } catch (Exception e) {
            // On any failure the editor is not started.
            Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent editor = new Intent(this, FaceTuneEditor.class);
        // The path goes under the extra key "1", so the editor has to look it up by that key.
        editor.putExtra("1", photo.getPath());
        startActivity(editor);
    }
}
