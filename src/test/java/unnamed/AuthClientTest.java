/*
 * Builds AuthClient instances on the main looper, varying only the account and scope set. It
 * checks when sign-in is required and how a remote binder is wrapped.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthClientTest {
    private static AuthClient client(String account, Set<String> scopes) {
        return new AuthClient(RuntimeEnvironment.getApplication(), Looper.getMainLooper(),
                new ClientSettings(account, scopes), null, new EmptyConnectionCallbacks(), new EmptyConnectionFailedListener());
    }

    @Test
    public void requiresSignInNeedsAnAccountAndTheRequiredScope() {
        Set<String> required = Collections.singleton(Scopes.REQUIRED_SCOPE);
        // Sign-in is required only with a non-empty account and the required scope. An empty
        // account, or an empty scope set, each turns it off.
        assertTrue(client("user@example.com", required).requiresSignIn());
        assertFalse(client("", required).requiresSignIn());
        assertFalse(client("user@example.com", Collections.<String>emptySet()).requiresSignIn());
    }

    @Test
    public void wrapsARemoteBinderInAProxy() {
        Binder remote = new Binder();
        IInterface service = client("user@example.com", Collections.<String>emptySet()).createServiceInterface(remote);
        assertTrue(service instanceof AuthServiceProxy);
        // The proxy must hand back the same Binder it was given, not a wrapper or copy.
        assertSame(remote, service.asBinder());
    }
}
