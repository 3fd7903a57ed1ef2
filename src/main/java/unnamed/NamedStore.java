/*
 * Base for named components that write text chunks to a swappable Store under their own name, with
 * a TagBuffer for their source. Setting the store to null calls the onReset hook, which subclasses
 * override along with onMessage and onProgress. getCurrentPosition and writeChunk call the store
 * directly, so they need a store set first.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

public class NamedStore {
    private final String name;
    protected final TagBuffer buffer;
    private Store store;

    /**
     * logTag must pass NameChecks.checkName. An empty or null source leaves the buffer source
     * unset.
     */
    protected NamedStore(String logTag, String bufferName, String source) {
        NameChecks.checkName(logTag);
        this.name = logTag;
        this.buffer = new TagBuffer(bufferName);
        setSource(source);
    }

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

    public final void setStore(Store store) {
        this.store = store;
        if (this.store == null) {
            onReset();
        }
    }

    public final void setSource(String source) {
        if (!TextUtils.isEmpty(source)) {
            buffer.setSource(source);
        }
    }

    protected final void writeChunk(String fromIndex, long toIndex, String log) throws IOException {
        store.write(name, fromIndex, toIndex, log);
    }
}
