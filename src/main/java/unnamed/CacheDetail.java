package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

/**
 * The message in field 3 of CacheEntry.
 * No code reads its fields, so every field is kept as an unknown field and written back
 * unchanged.
 */
public final class CacheDetail extends ExtendableMessageNano<CacheDetail> {


    public CacheDetail() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) return this;
        }
    }

    /** Equal when the kept fields are, null and empty alike, as the messages that hold it compare. */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CacheDetail)) return false;
        final CacheDetail other = (CacheDetail) o;
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return this.unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public final int hashCode() {
        return (getClass().getName().hashCode() + 527) * 31
                + (this.unknownFieldData == null || this.unknownFieldData.isEmpty() ? 0 : this.unknownFieldData.hashCode());
    }
}
