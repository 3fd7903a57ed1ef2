/*
 * Decodes the file at SharedImages.savedPath into the screen's image and, on the button, offers
 * SharedImages.savedUri through the system chooser to any app that takes an image; savedPath is
 * read when the screen opens, savedUri at each tap.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import unnamed.SharedImages;

/**
 * Shows the image the editor has just saved and shares it through the chooser.
 */
public class Share_activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ((ImageView) findViewById(R.id.share_image)).setImageBitmap(BitmapFactory.decodeFile(SharedImages.savedPath));
        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setType("image/*");
                // The stream extra carries the Uri, not the bitmap, so the receiving app reads the
                // file itself.
                send.putExtra(Intent.EXTRA_STREAM, SharedImages.savedUri);
                startActivity(Intent.createChooser(send, "Share image"));
            }
        });
    }
}
