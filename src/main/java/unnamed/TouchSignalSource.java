/*
 * Contract for a touch signal source: feed it real MotionEvents or synthetic touches, then read an
 * encoded signal, either with or without a view.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface TouchSignalSource {
    String getSignal(Context context);

    String getSignal(Context context, String text, View view);

    void simulateTouch(int x, int y, int eventTime);

    void processMotionEvent(MotionEvent motionEvent);
}
