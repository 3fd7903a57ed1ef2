package jsn.faceenhancer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;

import unnamed.AssetPaths;
import unnamed.SharedImages;

/**
 * What the blemish, slim and tall screens share: they edit a copy of the editor's image (the
 * editor shows its own again after Back, which returns 0), and Done saves the edit under
 * AssetPaths.tempPath and returns its file Uri with the screen's result code.
 */
abstract class PhotoEditActivity extends Activity {
    private final int layout;
    private final int resultCode;
    /** The copy of the editor's image; the blemish screen heals it in place. */
    Bitmap image;
    private Bitmap edited;
    ImageView imageView;

    PhotoEditActivity(int layout, int resultCode) {
        this.layout = layout;
        this.resultCode = resultCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        image = SharedImages.sharedBitmap.copy(Bitmap.Config.ARGB_8888, true);
        imageView = (ImageView) findViewById(R.id.edit_image);
        show(image);
        SeekBar bar = (SeekBar) findViewById(R.id.amount_bar);
        if (bar != null) {
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    show(edit(progress / 100f));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        findViewById(R.id.edit_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = AssetPaths.saveTemp(edited, PhotoEditActivity.this.getClass().getSimpleName());
                // Not saved: the result stays 0 and the editor keeps its image.
                if (path != null) {
                    setResult(resultCode, new Intent().setData(Uri.fromFile(new File(path))));
                }
                finish();
            }
        });
    }

    /** The screen's edit of the image by the bar's amount (a fraction), for screens with a bar. */
    Bitmap edit(float amount) {
        return image;
    }

    void show(Bitmap bitmap) {
        edited = bitmap;
        imageView.setImageBitmap(bitmap);
    }

    public void img_share_click(View v) {
        finish();
    }
}
