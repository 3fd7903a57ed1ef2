/*
 * Sends one event through a SignalReporter whose config runs tasks inline via Runnable::run, so
 * the request is already queued when read back. The first stored request must decode as an
 * AccountInfoRequest holding the package name and the 42 passed in, and must be marked sent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalReporterTest {
    @Test
    public void reportEventHandsStorageTheAccountInfo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new SignalReporter(new SignalConfig(context, Runnable::run, 1)).reportEvent(3, 4, 42L);
        StorageRequest sent = SignalReporter.storage.requests.get(0);
        AccountInfoRequest info = MessageNano.mergeFrom(new AccountInfoRequest(), sent.data);
        assertEquals(context.getPackageName(), info.name);
        assertEquals(Long.valueOf(42L), info.expiryTime);
        assertTrue(sent.sent);
    }
}
