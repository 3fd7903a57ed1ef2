package unnamed;

import com.google.protobuf.nano.InternalNano;

/**
 * The message in repeated field 6 of CacheSnapshot. No code reads its fields: see UnknownFieldsMessage.
 */
public final class CacheSegment extends UnknownFieldsMessage<CacheSegment> {

    private static volatile CacheSegment[] cache;

    /** Returns one shared zero-length array, created on first use under the lazy-init lock. */
    public static CacheSegment[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) cache = new CacheSegment[0];
            }
        }
        return cache;
    }
}
