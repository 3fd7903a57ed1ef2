/*
 * Reports events to LocalStorage once an asynchronous InitTask has decided whether reporting is
 * enabled. The constructor queues InitTask on the config's executor. reportEvent waits on
 * initLatch until that task opens it, then sends an AccountInfoRequest, but only if reporting is
 * enabled, storage exists and the config is enabled. nextRandomInt supplies random ints, using a
 * lazily created shared Random as the fallback.
 */
package unnamed;

import android.os.Build;
import android.os.ConditionVariable;

import com.google.protobuf.nano.*;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public class SignalReporter {
    final ConditionVariable initLatch = new ConditionVariable();
    /**
     * Static, so it is shared by all reporters; InitTask assigns it.
     */
    protected static volatile LocalStorage storage = null;
    private static volatile Random random = null;
    /**
     * Null until InitTask runs; InitTask's null checks make its setup happen once.
     */
    protected volatile Boolean enabled;
    SignalConfig config;

    public SignalReporter(SignalConfig signalConfig) {
        this.config = signalConfig;
        signalConfig.getExecutor().execute(new InitTask(this));
    }

    public static int nextRandomInt() {
        try {
            // Uses ThreadLocalRandom on API 21 and above. Below that level, or if that call throws
            // a RuntimeException, the shared Random is used instead.
            if (Build.VERSION.SDK_INT >= 21) {
                return ThreadLocalRandom.current().nextInt();
            }
            return getRandom().nextInt();
        } catch (RuntimeException e) {
            return getRandom().nextInt();
        }
    }

    private static Random getRandom() {
        if (random == null) {
            synchronized (SignalReporter.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

    public final void reportEvent(int type, int code, long expiryTime) {
        // Any exception is swallowed, so reportEvent never throws to its caller.
        try {
            initLatch.block();
            // Unboxing enabled is sound here, because InitTask sets it before opening the latch
            // this call waited on.
            if (this.enabled && storage != null && this.config.enabled) {
                AccountInfoRequest accountInfoRequest = new AccountInfoRequest();
                accountInfoRequest.name = this.config.context.getPackageName();
                accountInfoRequest.expiryTime = expiryTime;
                StorageRequest request = storage.send(MessageNano.toByteArray(accountInfoRequest));
                request.setCode(code);
                request.setType(type);
                this.config.flush();
                request.execute();
            }
        } catch (Exception e) {
        }
    }
}
