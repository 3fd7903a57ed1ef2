package unnamed;

import com.google.protobuf.nano.InternalNano;

/**
 * The message in fields 43 (repeated) and 50 of SearchRequest. No code reads its fields: see
 * UnknownFieldsMessage.
 */
public final class ItemMessage extends UnknownFieldsMessage<ItemMessage> {

    private static volatile ItemMessage[] cache;

    /** Returns one shared zero-length array, created on first use under the lazy-init lock. */
    public static ItemMessage[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) cache = new ItemMessage[0];
            }
        }
        return cache;
    }
}
