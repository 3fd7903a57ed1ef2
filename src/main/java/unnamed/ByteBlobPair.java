/*
 * Holds a protobuf-nano message of two optional byte arrays, data as field 1 and value as field 2,
 * both length-delimited. Envelope and RecordSet use it as their repeated field-2 element type and
 * start their arrays from the shared array returned by emptyArray. mergeFrom overwrites a field
 * each time its tag appears, and writeTo emits the set fields in field order, followed by any
 * unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class ByteBlobPair extends ExtendableMessageNano<ByteBlobPair> {

    private static volatile ByteBlobPair[] cache;
    public byte[] data;
    public byte[] value;

    public ByteBlobPair() {
        this.data = null;
        this.value = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Returns one shared zero-length array, created on first use under InternalNano.LAZY_INIT_LOCK. The
     * field is volatile so the unlocked first check sees a fully built array.
     */
    public static ByteBlobPair[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new ByteBlobPair[0];
                }
            }
        }
        return cache;
    }

    @Override
    protected final int computeSerializedSize() {
        // Each field is counted only when set, as writeTo writes it. The two methods must stay in
        // step.
        int size = super.computeSerializedSize();
        if (this.data != null) size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
        if (this.value != null) size += CodedOutputByteBufferNano.computeBytesSize(2, this.value);
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 (1 << 3 | 2) and tag 18 is field 2 (2 << 3 | 2).
                case 10:
                    this.data = codedInputStream.readBytes();
                    break;
                case 18:
                    this.value = codedInputStream.readBytes();
                    break;
                default:
                    // Unknown tags are stored by the base class so that super.writeTo writes them
                    // back out; a false return ends parsing at that point.
                    if (super.storeUnknownField(codedInputStream, tag)) {
                        continue;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputByteBufferNano codedOutputStream) throws IOException {
        if (this.data != null) codedOutputStream.writeBytes(1, this.data);
        if (this.value != null) codedOutputStream.writeBytes(2, this.value);
        super.writeTo(codedOutputStream);
    }
}
