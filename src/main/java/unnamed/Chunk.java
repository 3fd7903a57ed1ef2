/*
 * Holds a protobuf-nano message of three optional byte arrays, stored as fields 1, 2 and 3. The
 * fields are private, so only mergeFrom fills them. RecordSet nests one Chunk as its field 1.
 * computeSerializedSize and writeTo check the fields in the same order with the same null tests,
 * so the counted size equals the bytes written, with unknown fields added after.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Chunk extends ExtendableMessageNano<Chunk> {

    private byte[] first;
    private byte[] second;
    private byte[] third;

    public Chunk() {
        // All three start null, meaning unset. An empty array is different: it is non-null, so it
        // is written as a field of length zero.
        this.first = null;
        this.second = null;
        this.third = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.first != null) size += CodedOutputByteBufferNano.computeBytesSize(1, this.first);
        if (this.second != null) size += CodedOutputByteBufferNano.computeBytesSize(2, this.second);
        if (this.third != null) size += CodedOutputByteBufferNano.computeBytesSize(3, this.third);
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            // A tag combines the field number and the wire type, so 10, 18 and 26 are fields 1 to
            // 3 as length-delimited bytes. Tag 0 ends the input. An unknown tag that
            // storeUnknownField declines also ends parsing.
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.first = codedInputStream.readBytes();
                    break;
                case 18:
                    this.second = codedInputStream.readBytes();
                    break;
                case 26:
                    this.third = codedInputStream.readBytes();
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
        if (this.first != null) codedOutputStream.writeBytes(1, this.first);
        if (this.second != null) codedOutputStream.writeBytes(2, this.second);
        if (this.third != null) codedOutputStream.writeBytes(3, this.third);
        // Unknown fields stored during mergeFrom are written after the known ones.
        super.writeTo(codedOutputStream);
    }
}
