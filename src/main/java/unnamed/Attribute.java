/*
 * Holds one protobuf-nano message with an optional int32 status (field 1), a string label (field
 * 2) and raw bytes content (field 3); a null field means unset and is neither counted nor written.
 * computeSerializedSize and writeTo apply the same null checks in the same field order, so the
 * size reported matches the bytes written, and unknown fields kept by the base class come last.
 * mergeFrom reads tags until the input ends and overwrites a field each time its tag appears, so
 * the later value wins.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Attribute extends ExtendableMessageNano<Attribute> {

    public Integer status;
    public String label;
    public byte[] content;

    public Attribute() {
        this.status = null;
        this.label = null;
        this.content = null;
        // A null unknownFieldData means no unknown fields are held yet, and a cachedSize of -1
        // marks the size as not yet computed, so the base class calls computeSerializedSize on the
        // first request.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.status != null) size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
        if (this.label != null) size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        if (this.content != null) size += CodedOutputByteBufferNano.computeBytesSize(3, this.content);
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
                case 8:
                    // Only status values 0 and 1 are kept. For any other value, the stream is
                    // rewound to the start of the value and the field is passed to
                    // storeUnknownField. It is then kept as an unknown field, and status stays
                    // unchanged.
                    final int position = codedInputStream.getPosition();
                    final int value = codedInputStream.readInt32();
                    switch (value) {
                        case 0:
                        case 1: {
                            this.status = value;
                            break;
                        }
                        default: {
                            codedInputStream.rewindToPosition(position);
                            this.storeUnknownField(codedInputStream, tag);
                            break;
                        }
                    }
                    break;
                // Tags 18 and 26 are fields 2 and 3 as length-delimited data; a repeated entry
                // replaces the earlier value.
                case 18:
                    this.label = codedInputStream.readString();
                    break;
                case 26:
                    this.content = codedInputStream.readBytes();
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
        if (this.status != null) codedOutputStream.writeInt32(1, this.status);
        if (this.label != null) codedOutputStream.writeString(2, this.label);
        if (this.content != null) codedOutputStream.writeBytes(3, this.content);
        super.writeTo(codedOutputStream);
    }
}
