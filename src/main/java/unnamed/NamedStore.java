package unnamed;

import android.text.TextUtils;

import java.io.IOException;

public class NamedStore {
    private final String name;
    protected final TagBuffer buffer;
    private Store store;

    /**
     * logTag must pass NameChecks.checkName. An empty or null firstChar leaves the buffer source
     * unset.
     */
    protected NamedStore(String logTag, String bufferName, String firstChar) {
        NameChecks.checkName(logTag);
        this.name = logTag;
        this.buffer = new TagBuffer(bufferName);
        setSource(firstChar);
    }

    /**
     * The store must be set first; the store is null after construction or setStore(null).
     */
    protected final long getCurrentPosition() {
        return store.currentPosition();
    }

    public final String getName() {
        return name;
    }

    public void onReset() {
    }

    public void onMessage(String str) {
    }

    public void onProgress(long currentTime, int progress) {
    }

    /**
     * Passing null detaches the store and calls onReset. For PeriodicTask this also stops the
     * ticks.
     */
    public final void setStore(Store logWriter) {
        this.store = logWriter;
        if (this.store == null) {
            onReset();
        }
    }

    public final void setSource(String str) {
        // Null or empty input is ignored and the previous source is kept.
        if (!TextUtils.isEmpty(str)) {
            buffer.setSource(str);
        }
    }

    protected final void writeChunk(String fromIndex, long toIndex, String log) throws IOException {
        Object[] logArgs = {fromIndex, null};
        store.write(name, fromIndex, toIndex, log);
    }
}
