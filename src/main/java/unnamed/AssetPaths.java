package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Paths the screens share: the label font under assets/, and the folder of the intermediate images
 * that the screens write, which the editor deletes when it is left.
 */
public class AssetPaths {
    public static String fontPath = "fonts/DejaVuSans.ttf";
    public static String tempPath = Environment.getExternalStorageDirectory() + "/.FaceEnhancerTemp";

    /** Writes the bitmap as a PNG into the temp folder and returns its path, or null when it can't. */
    public static String saveTemp(Bitmap bitmap, String name) {
        File dir = new File(tempPath);
        dir.mkdirs();
        File file = new File(dir, name + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
