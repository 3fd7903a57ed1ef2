/*
 * Holds a protobuf-nano message with a nested Header (field 1), a repeated list of ByteBlobPair
 * (field 2), byte arrays in fields 3, 4 and 6, and an int32 version (field 5). mergeFrom
 * overwrites scalar fields, merges into an existing Header, and appends each run of field-2
 * entries to pairs. computeSerializedSize and writeTo walk the fields in the same order with the
 * same null tests, so the counted size matches what is written.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Envelope extends ExtendableMessageNano<Envelope> {

    private Header header;
    private ByteBlobPair[] pairs;
    private byte[] payload;
    private byte[] signature;
    private Integer version;
    private byte[] trailer;

    public Envelope() {
        this.header = null;
        // pairs starts as the shared empty array rather than null. The size, write and merge steps
        // all treat null and length zero alike.
        this.pairs = ByteBlobPair.emptyArray();
        this.payload = null;
        this.signature = null;
        this.version = null;
        this.trailer = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.header != null) size += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
        if (this.pairs != null && this.pairs.length > 0) {
            // Null entries in pairs are skipped here and in writeTo, so they add no bytes.
            for (int i = 0; i < this.pairs.length; ++i) {
                final ByteBlobPair element = this.pairs[i];
                if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }
        }
        if (this.payload != null) size += CodedOutputByteBufferNano.computeBytesSize(3, this.payload);
        if (this.signature != null) size += CodedOutputByteBufferNano.computeBytesSize(4, this.signature);
        if (this.version != null) size += CodedOutputByteBufferNano.computeInt32Size(5, this.version);
        if (this.trailer != null) size += CodedOutputByteBufferNano.computeBytesSize(6, this.trailer);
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
                    // The header is created only when absent, so a second field-1 entry merges
                    // into the same Header instead of replacing it.
                    if (this.header == null) this.header = new Header();
                    codedInputStream.readMessage(this.header);
                    break;
                case 18:
                    // getRepeatedFieldArrayLength counts the run of consecutive tag-18 entries
                    // starting here and leaves the stream at the first of them. The new array
                    // holds the old pairs followed by that many new ones. For example, with 2
                    // pairs held and 3 entries in a row, n is 3 and the array has 5 slots. Slots 2
                    // and 3 are each read and then followed by readTag, which skips the next tag
                    // 18. Slot 4 is read last without one, so the outer loop reads the tag that
                    // follows.
                    final int n = WireFormatNano.getRepeatedFieldArrayLength(codedInputStream, 18);
                    int length;
                    if (this.pairs == null) {
                        length = 0;
                    } else {
                        length = this.pairs.length;
                    }
                    final ByteBlobPair[] array = new ByteBlobPair[n + length];
                    if (length != 0) System.arraycopy(this.pairs, 0, array, 0, length);
                    while (length < array.length - 1) {
                        array[length] = new ByteBlobPair();
                        codedInputStream.readMessage(array[length]);
                        codedInputStream.readTag();
                        ++length;
                    }
                    array[length] = new ByteBlobPair();
                    codedInputStream.readMessage(array[length]);
                    this.pairs = array;
                    break;
                case 26:
                    this.payload = codedInputStream.readBytes();
                    break;
                case 34:
                    this.signature = codedInputStream.readBytes();
                    break;
                case 40:
                    this.version = codedInputStream.readInt32();
                    break;
                case 50:
                    this.trailer = codedInputStream.readBytes();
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
        if (this.header != null) codedOutputStream.writeMessage(1, this.header);
        if (this.pairs != null && this.pairs.length > 0) {
            for (int i = 0; i < this.pairs.length; ++i) {
                final ByteBlobPair element = this.pairs[i];
                if (element != null) codedOutputStream.writeMessage(2, element);
            }
        }
        if (this.payload != null) codedOutputStream.writeBytes(3, this.payload);
        if (this.signature != null) codedOutputStream.writeBytes(4, this.signature);
        if (this.version != null) codedOutputStream.writeInt32(5, this.version);
        if (this.trailer != null) codedOutputStream.writeBytes(6, this.trailer);
        super.writeTo(codedOutputStream);
    }
}
