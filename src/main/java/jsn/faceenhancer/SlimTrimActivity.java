package jsn.faceenhancer;

import android.app.Activity;

// Skeleton: filled by issue 7.
public class SlimTrimActivity extends Activity {
}
