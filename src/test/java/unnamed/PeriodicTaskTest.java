/*
 * Runs a PeriodicTask subclass on Robolectric's paused main looper and advances fake time to count
 * ticks and the chunks written to a Store. It then clears the store to check that ticking stops.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PeriodicTaskTest {

    /** Writes a chunk up to the tick's time on each tick, every half second, and keeps running. */
    static class ChunkTask extends PeriodicTask {
        int ticks;
        long lastTime;
        Looper tickLooper;

        ChunkTask() {
            super("chunks", new TimeSource(), "buffer", "a", 500);
        }

        @Override
        protected boolean onTick(long currentTime) {
            ticks++;
            lastTime = currentTime;
            tickLooper = Looper.myLooper();
            try {
                writeChunk("tick" + ticks, currentTime, "log" + ticks);
            } catch (IOException e) {
                // Wraps the checked exception so a write failure fails the test instead of being
                // swallowed.
                throw new AssertionError(e);
            }
            return true;
        }
    }

    @Test
    public void ticksOnMainLooperWhileRunningAndStopsWithoutStore() {
        ChunkTask task = new ChunkTask();
        Store store = new Store();
        task.setStore(store);
        task.setRunning(true);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));

        // With a 500 ms period, 1700 ms of idle time covers ticks at 500, 1000 and 1500, hence
        // three.
        assertEquals(3, task.ticks);
        assertSame(Looper.getMainLooper(), task.tickLooper);
        assertEquals(3, store.written.size());
        // Each chunk is stored as name:id-time:payload, here for the third tick.
        assertEquals("chunks:tick3-" + task.lastTime + ":log3", store.written.get(2));
        assertEquals(task.lastTime, task.getCurrentPosition());

        task.setStore(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        // With no store set, another 3000 ms must bring no further tick.
        assertEquals(3, task.ticks);
    }
}
