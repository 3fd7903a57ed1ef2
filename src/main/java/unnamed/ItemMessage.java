package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

/**
 * The message in fields 43 (repeated) and 50 of SearchRequest.
 * No code reads its fields, so every field is kept as an unknown field and written back
 * unchanged.
 */
public final class ItemMessage extends ExtendableMessageNano<ItemMessage> {

    private static volatile ItemMessage[] cache;

    public ItemMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /** Returns one shared zero-length array, created on first use under the lazy-init lock. */
    public static ItemMessage[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) cache = new ItemMessage[0];
            }
        }
        return cache;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) return this;
        }
    }
}
