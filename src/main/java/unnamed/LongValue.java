/*
 * Holds a protobuf-nano message that pairs an optional string name (field 1) with an optional
 * int64 count (field 2). Both are boxed, so null means unset and is neither sized nor written.
 * computeSerializedSize and writeTo must keep the same checks for the size to match the output.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class LongValue extends ExtendableMessageNano<LongValue> {

    public String name;
    public Long count;

    public LongValue() {
        this.name = null;
        this.count = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        if (this.count != null) size += CodedOutputByteBufferNano.computeInt64Size(2, this.count);
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 as a length-delimited string; a repeated entry replaces
                    // the earlier name.
                    this.name = codedInputStream.readString();
                    break;
                // Tag 16 is field 2 with varint wire type (2 << 3 | 0); a negative count takes ten
                // bytes.
                case 16:
                    this.count = codedInputStream.readInt64();
                    break;
                default:
                    if (super.storeUnknownField(codedInputStream, tag)) {
                        continue;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano codedOutputStream) throws IOException {
        if (this.name != null) codedOutputStream.writeString(1, this.name);
        // Both fields are written only when non-null, matching computeSerializedSize.
        if (this.count != null) codedOutputStream.writeInt64(2, this.count);
        super.writeTo(codedOutputStream);
    }
}
