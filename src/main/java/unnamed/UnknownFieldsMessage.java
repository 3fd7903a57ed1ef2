package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

/**
 * A message whose fields no code reads: every field is kept as an unknown field and written back
 * unchanged. Two such messages are equal when their kept fields are, null and empty alike, as the
 * messages that hold them compare.
 */
abstract class UnknownFieldsMessage<M extends UnknownFieldsMessage<M>> extends ExtendableMessageNano<M> {

    UnknownFieldsMessage() {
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

    @Override
    public final boolean equals(final Object o) {
        if (o == this) return true;
        if (o == null || o.getClass() != getClass()) return false;
        final UnknownFieldsMessage<?> other = (UnknownFieldsMessage<?>) o;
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
