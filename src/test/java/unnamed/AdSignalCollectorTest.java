/*
 * Feeds touch events into an AdSignalCollector built from the application context. It checks how
 * those events change the signal string the collector returns and which events it keeps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSignalCollectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private String signalOffMainThread(AdSignalCollector collector) throws Exception {
        // Runs getSignal on a new single-thread executor and blocks on the Future, so the call
        // happens off the test thread. Any exception surfaces as ExecutionException.
        return Executors.newSingleThreadExecutor().submit(() -> collector.getSignal(context)).get();
    }

    @Test
    public void moreTouchesGiveAnotherSignal() throws Exception {
        AdSignalCollector collector = AdSignalCollector.create(context);
        collector.processMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
        String first = signalOffMainThread(collector);
        collector.processMotionEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_MOVE, 13, 24, 0));
        collector.processMotionEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 13, 24, 0));
        // After a move and an up event, the signal must differ from the one taken after the down
        // event alone.
        assertNotEquals(first, signalOffMainThread(collector));
    }

    @Test
    public void simulatedTouchLeavesTheHeldUpEventAlone() {
        AdSignalCollector collector = AdSignalCollector.create(context);
        collector.processMotionEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, 13, 24, 0));
        collector.simulateTouch(1, 2, 3);
        // The up event at x = 13 must still be first in recentEvents after simulateTouch.
        assertEquals(13f, collector.recentEvents.getFirst().getX(), 0f);
    }

    @Test
    public void viewPathGivesNoDataCode() {
        AdSignalCollector collector = AdSignalCollector.create(context);
        // The overload taking text and a View is expected to return "5" for a fresh collector.
        assertEquals("5", collector.getSignal(context, "text", new View(context)));
    }
}
