/*
 * Checks that the session factory, given cast options with an app id, one namespace and a flag,
 * produces a CastSessionImpl for a session id.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.cast.framework.CastOptions;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CastSessionManagerFactoryTest {
    @Test
    public void createSessionGivesASession() {
        CastOptions options = new CastOptions("APP", Collections.singletonList("urn:x-cast:demo"), true);
        CastSessionManagerFactory factory = new CastSessionManagerFactory(RuntimeEnvironment.getApplication(), options, null);
        assertTrue(factory.createSession("session-1") instanceof CastSessionImpl);
    }
}
