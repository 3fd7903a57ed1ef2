/*
 * Holds a protobuf-nano message with a nested Chunk (field 1), a public repeated list of
 * ByteBlobPair (field 2), two optional byte arrays (fields 3 and 4) and an int32 version (field
 * 5); Report nests it as its details field. mergeFrom overwrites scalar fields, merges into an
 * existing Chunk, and appends each run of field-2 entries to pairs. computeSerializedSize and
 * writeTo test the same conditions in the same order, so the size they report matches the bytes
 * written.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class RecordSet extends ExtendableMessageNano<RecordSet> {

    public ByteBlobPair[] pairs;
    private Chunk chunk;
    private byte[] payload;
    private byte[] signature;
    private Integer version;

    public RecordSet() {
        this.chunk = null;
        // pairs is public and starts as the shared empty array. A null array and null entries are
        // both skipped by sizing and by writing.
        this.pairs = ByteBlobPair.emptyArray();
        this.payload = null;
        this.signature = null;
        this.version = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.chunk != null) size += CodedOutputByteBufferNano.computeMessageSize(1, this.chunk);
        if (this.pairs != null && this.pairs.length > 0) {
            for (int i = 0; i < this.pairs.length; ++i) {
                final ByteBlobPair element = this.pairs[i];
                if (element != null) size += CodedOutputByteBufferNano.computeMessageSize(2, element);
            }
        }
        if (this.payload != null) size += CodedOutputByteBufferNano.computeBytesSize(3, this.payload);
        if (this.signature != null) size += CodedOutputByteBufferNano.computeBytesSize(4, this.signature);
        if (this.version != null) size += CodedOutputByteBufferNano.computeInt32Size(5, this.version);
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
                    // The Chunk is created only once, so repeated field-1 entries merge into the
                    // same instance.
                    if (this.chunk == null) this.chunk = new Chunk();
                    codedInputStream.readMessage(this.chunk);
                    break;
                case 18:
                    // The new array keeps the existing pairs and adds n more, where n is the
                    // number of consecutive tag-18 entries starting here. Each element but the
                    // last is followed by readTag, which consumes the next tag 18; the last leaves
                    // the following tag for the outer loop. For instance, with pairs empty and a
                    // single entry, the array has one slot and only the final read runs.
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
                    // The array is replaced rather than grown in place, so a caller still holding
                    // the old pairs array does not see the new entries.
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
        if (this.chunk != null) codedOutputStream.writeMessage(1, this.chunk);
        if (this.pairs != null && this.pairs.length > 0) {
            for (int i = 0; i < this.pairs.length; ++i) {
                final ByteBlobPair element = this.pairs[i];
                if (element != null) codedOutputStream.writeMessage(2, element);
            }
        }
        if (this.payload != null) codedOutputStream.writeBytes(3, this.payload);
        if (this.signature != null) codedOutputStream.writeBytes(4, this.signature);
        if (this.version != null) codedOutputStream.writeInt32(5, this.version);
        super.writeTo(codedOutputStream);
    }
}
