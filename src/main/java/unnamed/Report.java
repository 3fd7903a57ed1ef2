/*
 * Holds a protobuf-nano message with several int32 and string fields, a nested RecordSet as
 * details, a nested Envelope, a repeated int list flags and a repeated string list tags. mergeFrom
 * accepts field 6 either as separate varints (tag 48) or as one packed block (tag 50), and appends
 * both forms to flags, while writeTo always writes it unpacked. computeSerializedSize mirrors
 * writeTo field by field, so the two must change together.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Report extends ExtendableMessageNano<Report> {

    private static volatile Report[] cache;
    public Integer code;
    public String title;
    public RecordSet details;
    private String source;
    public Integer mode;
    public String[] tags;
    private Envelope envelope;
    private Integer level;
    private int[] flags;

    public Report() {
        this.code = null;
        this.title = null;
        this.details = null;
        this.envelope = null;
        this.level = null;
        // flags and tags start as the library's shared empty arrays, so a fresh Report writes
        // neither field.
        this.flags = WireFormatNano.EMPTY_INT_ARRAY;
        this.source = null;
        this.mode = null;
        this.tags = WireFormatNano.EMPTY_STRING_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Returns one shared zero-length Report array, created once under InternalNano.LAZY_INIT_LOCK
     * and published through the volatile field.
     */
    public static Report[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Report[0];
                }
            }
        }
        return cache;
    }

    @Override
    protected final int computeSerializedSize() {
        // Field 1 is counted only when code is set, matching writeTo.
        int size = super.computeSerializedSize();
        if (this.code != null) size += CodedOutputByteBufferNano.computeInt32Size(1, this.code);
        if (this.title != null) size += CodedOutputByteBufferNano.computeStringSize(2, this.title);
        if (this.details != null) size += CodedOutputByteBufferNano.computeMessageSize(3, this.details);
        if (this.envelope != null) size += CodedOutputByteBufferNano.computeMessageSize(4, this.envelope);
        if (this.level != null) size += CodedOutputByteBufferNano.computeInt32Size(5, this.level);
        if (this.flags != null && this.flags.length > 0) {
            int sizeX = 0;
            for (int i = 0; i < this.flags.length; ++i) {
                sizeX += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.flags[i]);
            }
            // Field 6 is written unpacked, with one tag per element, and tag 48 fits in one byte.
            // So flags {1, 300} cost 1 + 2 value bytes plus 2 tag bytes, 5 bytes in all.
            size += sizeX + 1 * this.flags.length;
        }
        if (this.source != null) size += CodedOutputByteBufferNano.computeStringSize(7, this.source);
        if (this.mode != null) size += CodedOutputByteBufferNano.computeInt32Size(8, this.mode);
        if (this.tags != null && this.tags.length > 0) {
            int sizeX = 0;
            int sizeY = 0;
            // Only non-null tags are counted, which matches writeTo skipping nulls; sizeY counts
            // them for their one-byte tag 74. For {"a", null}, sizeX is 2 (a length byte plus one
            // character byte) and sizeY is 1, which adds 3.
            for (final String tag : this.tags) {
                if (tag != null) {
                    ++sizeY;
                    sizeX += CodedOutputByteBufferNano.computeStringSizeNoTag(tag);
                }
            }
            size += sizeX + 1 * sizeY;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputStream) throws IOException {
        while (true) {
            final int tag = codedInputStream.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.code = codedInputStream.readInt32();
                    break;
                case 18:
                    this.title = codedInputStream.readString();
                    break;
                case 26:
                    // details and envelope are created only when absent, so repeated entries merge
                    // into the existing nested message.
                    if (this.details == null) this.details = new RecordSet();
                    codedInputStream.readMessage(this.details);
                    break;
                case 34:
                    if (this.envelope == null) this.envelope = new Envelope();
                    codedInputStream.readMessage(this.envelope);
                    break;
                case 40:
                    this.level = codedInputStream.readInt32();
                    break;
                case 48: {
                    // Unpacked field 6: the run of consecutive tag-48 values is counted first and
                    // the old flags are copied to the front of a larger array. Each value but the
                    // last is then followed by readTag, which consumes the next tag 48.
                    final int n = WireFormatNano.getRepeatedFieldArrayLength(codedInputStream, 48);
                    int length;
                    if (this.flags == null) {
                        length = 0;
                    } else {
                        length = this.flags.length;
                    }
                    final int[] array = new int[n + length];
                    if (length != 0) System.arraycopy(this.flags, 0, array, 0, length);
                    while (length < array.length - 1) {
                        array[length] = codedInputStream.readInt32();
                        codedInputStream.readTag();
                        ++length;
                    }
                    array[length] = codedInputStream.readInt32();
                    this.flags = array;
                    break;
                }
                case 50: {
                    // Packed field 6: the block's byte length is read and pushed as a limit. The
                    // varints inside are counted by reading them once, then the stream is rewound
                    // and they are read again into the grown array. For a 3-byte block holding 1
                    // and 300, n is 2. popLimit then restores the outer limit.
                    final int packedLength = codedInputStream.readRawVarint32();
                    final int limit = codedInputStream.pushLimit(packedLength);
                    final int start = codedInputStream.getPosition();
                    int n = 0;
                    while (codedInputStream.getBytesUntilLimit() > 0) {
                        codedInputStream.readInt32();
                        ++n;
                    }
                    codedInputStream.rewindToPosition(start);
                    int length;
                    if (this.flags == null) {
                        length = 0;
                    } else {
                        length = this.flags.length;
                    }
                    final int[] array = new int[n + length];
                    if (length != 0) System.arraycopy(this.flags, 0, array, 0, length);
                    while (length < array.length) {
                        array[length] = codedInputStream.readInt32();
                        ++length;
                    }
                    this.flags = array;
                    codedInputStream.popLimit(limit);
                    break;
                }
                case 58:
                    this.source = codedInputStream.readString();
                    break;
                case 64:
                    // Tag 64 is field 8, and only values 0 to 3 are stored in mode. For another
                    // value such as 5, the stream is rewound to the varint and the whole field
                    // goes to storeUnknownField. mode keeps its earlier value, and the 5 is
                    // written back out among the unknown fields.
                    final int position = codedInputStream.getPosition();
                    final int value = codedInputStream.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3: {
                            this.mode = value;
                            break;
                        }
                        default: {
                            codedInputStream.rewindToPosition(position);
                            this.storeUnknownField(codedInputStream, tag);
                            break;
                        }
                    }
                    break;
                case 74: {
                    // Field 9 strings are appended the same way as unpacked flags, with any
                    // existing tags copied to the front.
                    final int n = WireFormatNano.getRepeatedFieldArrayLength(codedInputStream, 74);
                    int length;
                    if (this.tags == null) {
                        length = 0;
                    } else {
                        length = this.tags.length;
                    }
                    final String[] array = new String[n + length];
                    if (length != 0) System.arraycopy(this.tags, 0, array, 0, length);
                    while (length < array.length - 1) {
                        array[length] = codedInputStream.readString();
                        codedInputStream.readTag();
                        ++length;
                    }
                    array[length] = codedInputStream.readString();
                    this.tags = array;
                    break;
                }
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
        if (this.code != null) codedOutputStream.writeInt32(1, this.code);
        if (this.title != null) codedOutputStream.writeString(2, this.title);
        if (this.details != null) codedOutputStream.writeMessage(3, this.details);
        if (this.envelope != null) codedOutputStream.writeMessage(4, this.envelope);
        if (this.level != null) codedOutputStream.writeInt32(5, this.level);
        // flags are written with one tag per value even when they arrived packed, so packed input
        // is re-serialized in the unpacked form.
        if (this.flags != null && this.flags.length > 0) {
            for (int i = 0; i < this.flags.length; ++i) {
                codedOutputStream.writeInt32(6, this.flags[i]);
            }
        }
        if (this.source != null) codedOutputStream.writeString(7, this.source);
        if (this.mode != null) codedOutputStream.writeInt32(8, this.mode);
        if (this.tags != null && this.tags.length > 0) {
            for (final String tag : this.tags) {
                // Null entries in tags are skipped, which is why computeSerializedSize counts tags
                // with sizeY instead of tags.length.
                if (tag != null) codedOutputStream.writeString(9, tag);
            }
        }
        super.writeTo(codedOutputStream);
    }
}
