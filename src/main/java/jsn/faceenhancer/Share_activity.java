package jsn.faceenhancer;

import android.app.Activity;

// Skeleton: filled by issue 3.
public class Share_activity extends Activity {
}
