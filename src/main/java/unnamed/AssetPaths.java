package unnamed;

import android.os.Environment;

/**
 * Paths the screens share: the label font under assets/, and the folder of the intermediate images
 * that the screens write, which the editor deletes when it is left.
 */
public class AssetPaths {
    public static String fontPath = "fonts/DejaVuSans.ttf";
    public static String tempPath = Environment.getExternalStorageDirectory() + "/.FaceEnhancerTemp";
}
