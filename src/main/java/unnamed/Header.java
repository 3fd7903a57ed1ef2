/*
 * Holds a protobuf-nano message with an optional int32 type (field 1) and two optional byte
 * arrays, body and checksum (fields 2 and 3); Envelope nests it as field 1. The fields are
 * private, so only mergeFrom fills them, overwriting each one when its tag appears.
 * computeSerializedSize and writeTo apply the same null checks in the same order, so the counted
 * size equals the bytes written.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Header extends ExtendableMessageNano<Header> {

    private Integer type;
    private byte[] body;
    private byte[] checksum;

    public Header() {
        this.type = null;
        this.body = null;
        this.checksum = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A negative int32 is sign-extended to a ten-byte varint, so a type of -1 costs one tag
        // byte plus ten.
        if (this.type != null) size += CodedOutputByteBufferNano.computeInt32Size(1, this.type);
        if (this.body != null) size += CodedOutputByteBufferNano.computeBytesSize(2, this.body);
        if (this.checksum != null) size += CodedOutputByteBufferNano.computeBytesSize(3, this.checksum);
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            // Returns on tag 0, or when storeUnknownField returns false. Any other tag is read and
            // the loop continues.
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type.
                case 8:
                    this.type = codedInputStream.readInt32();
                    break;
                case 18:
                    this.body = codedInputStream.readBytes();
                    break;
                case 26:
                    this.checksum = codedInputStream.readBytes();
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
        if (this.type != null) codedOutputStream.writeInt32(1, this.type);
        if (this.body != null) codedOutputStream.writeBytes(2, this.body);
        if (this.checksum != null) codedOutputStream.writeBytes(3, this.checksum);
        super.writeTo(codedOutputStream);
    }
}
