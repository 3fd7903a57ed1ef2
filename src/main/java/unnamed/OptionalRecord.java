/*
 * Protobuf nano message with six optional scalar fields, each held boxed so that null means
 * absent. computeSerializedSize and writeTo handle only the non-null fields and then the unknown
 * fields kept by the superclass. mergeFrom fills fields from their wire tags and keeps
 * unrecognised tags as unknown data. equals and hashCode treat null and empty unknownFieldData
 * alike, so the two stay consistent.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class OptionalRecord extends ExtendableMessageNano<OptionalRecord> {
    private static volatile OptionalRecord[] emptyArrayCache;
    public Long timestamp;
    public String label;
    public String title;
    public Long sequence;
    /**
     * Unlike the other fields this one is private, so within this class it is set only by
     * mergeFrom.
     */
    private Float ratio;
    public Double score;

    /**
     * Every field starts as null (absent), and cachedSize -1 marks the serialized size as not yet
     * computed.
     */
    public OptionalRecord() {
        this.timestamp = null;
        this.label = null;
        this.title = null;
        this.sequence = null;
        this.ratio = null;
        this.score = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * A lazily created shared zero-length array. The double check under InternalNano.LAZY_INIT_LOCK,
     * together with the volatile field, ensures the array is created once and is fully visible to
     * other threads.
     */
    public static OptionalRecord[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new OptionalRecord[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the superclass size, which accounts for stored unknown fields, then adds the
        // size of each present field.
        int size = super.computeSerializedSize();
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, this.timestamp.longValue());
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.label);
        }
        if (this.title != null) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
        }
        if (this.sequence != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.sequence.longValue());
        }
        if (this.ratio != null) {
            // A float is encoded as fixed32: its tag plus 4 bytes. For field 5 the tag takes one
            // byte, so the field costs 5 bytes.
            size += CodedOutputByteBufferNano.computeTagSize(5) + 4;
        }
        if (this.score == null) {
            return size;
        }
        // A double is encoded as fixed64: its tag plus 8 bytes, so 9 bytes for field 6.
        return size + (CodedOutputByteBufferNano.computeTagSize(6) + 8);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type. So 8 is field
            // 1 as a varint, 18 is field 2 as length-delimited, 45 is field 5 as fixed32 (5*8+5),
            // and 49 is field 6 as fixed64 (6*8+1).
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 signals the end of the input.
                case 0:
                    return this;
                case 8:
                    // Boxing the value makes the field non-null, so writeTo will emit it.
                    this.timestamp = Long.valueOf(input.readInt64());
                    break;
                case 18:
                    this.label = input.readString();
                    break;
                case 26:
                    this.title = input.readString();
                    break;
                case 32:
                    this.sequence = Long.valueOf(input.readInt64());
                    break;
                case 45:
                    // The raw 32 bits are reinterpreted as a float, which matches the bits
                    // writeFloat produces.
                    this.ratio = Float.valueOf(Float.intBitsToFloat(input.readFixed32()));
                    break;
                case 49:
                    this.score = Double.valueOf(Double.longBitsToDouble(input.readFixed64()));
                    break;
                default:
                    // Any other tag is kept in unknownFieldData. If storeUnknownField returns
                    // false, parsing stops and the record is returned as it stands.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.timestamp != null) {
            // The value is written with writeUInt64 but read back with readInt64. Both use the
            // same 64-bit varint encoding, so every value, negative ones included, round-trips.
            output.writeUInt64(1, this.timestamp.longValue());
        }
        if (this.label != null) {
            output.writeString(2, this.label);
        }
        if (this.title != null) {
            output.writeString(3, this.title);
        }
        if (this.sequence != null) {
            output.writeUInt64(4, this.sequence.longValue());
        }
        if (this.ratio != null) {
            output.writeFloat(5, this.ratio.floatValue());
        }
        if (this.score != null) {
            output.writeDouble(6, this.score.doubleValue());
        }
        // Unknown fields are written after all known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptionalRecord)) {
            return false;
        }
        OptionalRecord optionalRecord = (OptionalRecord) obj;
        // Each field is compared null-safely: two nulls match, a null and a non-null differ, and
        // otherwise equals decides.
        if (this.timestamp == null) {
            if (optionalRecord.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(optionalRecord.timestamp)) {
            return false;
        }
        if (this.label == null) {
            if (optionalRecord.label != null) {
                return false;
            }
        } else if (!this.label.equals(optionalRecord.label)) {
            return false;
        }
        if (this.title == null) {
            if (optionalRecord.title != null) {
                return false;
            }
        } else if (!this.title.equals(optionalRecord.title)) {
            return false;
        }
        if (this.sequence == null) {
            if (optionalRecord.sequence != null) {
                return false;
            }
        } else if (!this.sequence.equals(optionalRecord.sequence)) {
            return false;
        }
        if (this.ratio == null) {
            if (optionalRecord.ratio != null) {
                return false;
            }
        } else if (!this.ratio.equals(optionalRecord.ratio)) {
            return false;
        }
        if (this.score == null) {
            if (optionalRecord.score != null) {
                return false;
            }
        } else if (!this.score.equals(optionalRecord.score)) {
            return false;
        }
        // Null and empty unknownFieldData count as equal. When this record has entries, the two
        // sets of unknown fields must be equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(optionalRecord.unknownFieldData);
        }
        if (optionalRecord.unknownFieldData == null || optionalRecord.unknownFieldData.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        int hashCode3;
        int i = 0;
        // The hash starts from 527 plus the class-name hash and folds in each field in declaration
        // order with a multiplier of 31. Null fields add 0, and null or empty unknown fields add
        // 0, matching equals.
        int hashCode4 = ((this.timestamp == null ? 0 : this.timestamp.hashCode()) + ((getClass().getName().hashCode() + 527) * 31)) * 31;
        if (this.label == null) {
            hashCode = 0;
        } else {
            hashCode = this.label.hashCode();
        }
        hashCode4 = (((hashCode + hashCode4) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31;
        if (this.sequence == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.sequence.hashCode();
        }
        hashCode4 = (hashCode2 + hashCode4) * 31;
        if (this.ratio == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = this.ratio.hashCode();
        }
        hashCode3 = (hashCode3 + hashCode4) * 31;
        if (this.score != null) {
            i = this.score.hashCode();
        }
        hashCode2 = (i + hashCode3) * 31;
        return hashCode2 + ((this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0);
    }
}
