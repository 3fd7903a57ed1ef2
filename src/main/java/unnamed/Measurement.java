/*
 * Represents one measurement with five optional fields (two strings, a 64-bit integer, a float and
 * a double) and encodes it in the protobuf wire format through the nano runtime. A null wrapper
 * means the field is absent: it is left out of both the size and the output, and mergeFrom sets a
 * field only when its tag appears. computeSerializedSize and writeTo share field order and null
 * checks, so their results agree, and equals and hashCode cover the same fields plus retained
 * unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Measurement extends ExtendableMessageNano<Measurement> {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so the double-checked locking
     * there publishes it safely to other threads.
     */
    private static volatile Measurement[] cache;

    public String name = null;
    public String unit = null;
    public Long timestamp = null;
    /**
     * Private, so code outside this class sees it only through equals, hashCode and the serialized
     * bytes.
     */
    private Float ratio = null;
    public Double score = null;

    public static Measurement[] emptyArray() {
        // The unlocked check skips the lock once the array exists; the second check inside stops
        // two threads that both saw null from each creating one.
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Measurement[0];
                }
            }
        }
        return cache;
    }

    public Measurement() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        if (this.unit != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.unit);
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp.longValue());
        }
        if (this.ratio != null) {
            // A float is written as fixed32, always 4 bytes after the tag whatever its value.
            size += CodedOutputByteBufferNano.computeTagSize(4) + 4;
        }
        if (this.score != null) {
            // A double is fixed64, always 8 bytes after the tag.
            return size + (CodedOutputByteBufferNano.computeTagSize(5) + 8);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags are field number times 8 plus wire type: 10 and 18 are fields 1 and 2 as
                // length-delimited strings. A repeated tag overwrites the earlier value.
                case 10:
                    this.name = input.readString();
                    break;
                case 18:
                    this.unit = input.readString();
                    break;
                // Tag 24 is field 3 as a varint; the readInt64 result is boxed into the Long.
                case 24:
                    this.timestamp = input.readInt64();
                    break;
                // Tag 37 is field 4 with wire type 5 (fixed32); the raw bits become the float
                // unchanged.
                case 37:
                    this.ratio = Float.intBitsToFloat(input.readFixed32());
                    break;
                // Tag 41 is field 5 with wire type 1 (fixed64).
                case 41:
                    this.score = Double.longBitsToDouble(input.readFixed64());
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.name != null) {
            output.writeString(1, this.name);
        }
        if (this.unit != null) {
            output.writeString(2, this.unit);
        }
        if (this.timestamp != null) {
            output.writeInt64(3, this.timestamp.longValue());
        }
        if (this.ratio != null) {
            output.writeFloat(4, this.ratio.floatValue());
        }
        if (this.score != null) {
            output.writeDouble(5, this.score.doubleValue());
        }
        // Unknown fields and extensions held by the base class are written after the known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Measurement)) {
            return false;
        }
        Measurement other = (Measurement) o;
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.unit == null) {
            if (other.unit != null) {
                return false;
            }
        } else if (!this.unit.equals(other.unit)) {
            return false;
        }
        if (this.timestamp == null) {
            if (other.timestamp != null) {
                return false;
            }
        } else if (!this.timestamp.equals(other.timestamp)) {
            return false;
        }
        if (this.ratio == null) {
            if (other.ratio != null) {
                return false;
            }
        } else if (!this.ratio.equals(other.ratio)) {
            return false;
        }
        if (this.score == null) {
            if (other.score != null) {
                return false;
            }
        } else if (!this.score.equals(other.score)) {
            return false;
        }
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                equal = false;
            }
        } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Seed is 527 (17 times 31) plus the class name hash; each field is then folded in with a
        // multiply by 31, null adding 0, so field order changes the result.
        return ((((((((((((getClass().getName().hashCode() + 527) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.unit == null ? 0 : this.unit.hashCode())) * 31) + (this.timestamp == null ? 0 : this.timestamp.hashCode())) * 31) + (this.ratio == null ? 0 : this.ratio.hashCode())) * 31) + (this.score == null ? 0 : this.score.hashCode())) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
