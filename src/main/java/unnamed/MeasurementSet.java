/*
 * Groups a repeated list of Measurement messages (field 1) with an optional name, start and end
 * times and a count, and converts the group to and from the protobuf wire format through the nano
 * runtime. Nested measurements are sized and written by their own computeSerializedSize and
 * writeTo, while mergeFrom creates fresh Measurement objects and lets each read its own bytes.
 * Parsing appends to the existing items array, so merging two encoded sets yields the items of
 * both in order, while a repeated scalar tag replaces the earlier value.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class MeasurementSet extends ExtendableMessageNano<MeasurementSet> {
    /**
     * Lazily built zero-length array that emptyArray hands out for use as a default.
     */
    private static volatile MeasurementSet[] cache;

    /**
     * Starts as the shared zero-length array from Measurement.emptyArray, so a new set encodes
     * with no items.
     */
    public Measurement[] items = Measurement.emptyArray();
    public String name = null;
    public Long startTime = null;
    public Long endTime = null;
    public Integer count = null;

    public static MeasurementSet[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new MeasurementSet[0];
                }
            }
        }
        return cache;
    }

    public MeasurementSet() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // A null array and an empty one both add nothing; null slots inside the array are skipped
        // here and in writeTo alike.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Measurement element = this.items[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.name != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
        }
        if (this.startTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.endTime.longValue());
        }
        if (this.count != null) {
            // int32 sizing sign-extends negatives to 64 bits, so a negative count takes 10 bytes
            // after the tag.
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.count.intValue());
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
                case 10:
                    // Looks ahead to count the run of consecutive tag-10 items, then returns to
                    // the same read position, so one allocation holds the whole run: with 1
                    // existing item and 4 incoming, newArray has 5 slots.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.items == null ? 0 : this.items.length;
                    Measurement[] newArray = new Measurement[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // Reads all but the last item of the run, consuming the tag 10 that separates
                    // each item from the next.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Measurement();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The last item is read with no following readTag, so the outer loop sees
                    // whatever tag comes next.
                    newArray[i] = new Measurement();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    break;
                // Tags 18, 24, 32 and 40 are fields 2 to 5: the name length-delimited and the rest
                // as varints.
                case 18:
                    this.name = input.readString();
                    break;
                case 24:
                    this.startTime = input.readInt64();
                    break;
                case 32:
                    this.endTime = input.readInt64();
                    break;
                case 40:
                    this.count = input.readInt32();
                    break;
                default:
                    // Fields this class does not know are saved for re-serialization; a false
                    // return ends parsing.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Measurement element = this.items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.name != null) {
            output.writeString(2, this.name);
        }
        if (this.startTime != null) {
            output.writeInt64(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            output.writeInt64(4, this.endTime.longValue());
        }
        if (this.count != null) {
            output.writeInt32(5, this.count.intValue());
        }
        // Base-class data such as unknown fields is written last, after field 5.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof MeasurementSet)) {
            return false;
        }
        MeasurementSet other = (MeasurementSet) o;
        // Items are compared in order through InternalNano, and hashCode uses the matching InternalNano
        // helper so the two stay consistent.
        if (!InternalNano.equals(this.items, other.items)) {
            return false;
        }
        if (this.name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!this.name.equals(other.name)) {
            return false;
        }
        if (this.startTime == null) {
            if (other.startTime != null) {
                return false;
            }
        } else if (!this.startTime.equals(other.startTime)) {
            return false;
        }
        if (this.endTime == null) {
            if (other.endTime != null) {
                return false;
            }
        } else if (!this.endTime.equals(other.endTime)) {
            return false;
        }
        if (this.count == null) {
            if (other.count != null) {
                return false;
            }
        } else if (!this.count.equals(other.count)) {
            return false;
        }
        // An empty unknown-field store is treated like none, so a parsed set with no unknown
        // fields still equals a freshly built one.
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
        // Same seed as the other messages, 527 plus the class name hash, with each later field
        // folded in by a multiply by 31 in declaration order.
        int hash = ((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.items);
        return (((((((((hash * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.startTime == null ? 0 : this.startTime.hashCode())) * 31) + (this.endTime == null ? 0 : this.endTime.hashCode())) * 31) + (this.count == null ? 0 : this.count.hashCode())) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
