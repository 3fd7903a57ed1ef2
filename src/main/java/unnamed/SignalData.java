/*
 * Protobuf nano message with two repeated int64 fields: samples (field 1) and offsets (field 2).
 * writeTo emits each element as its own tagged varint. mergeFrom accepts both that unpacked form
 * and the packed form, and appends to whatever the arrays already hold. equals and hashCode
 * compare the arrays by content and treat null and empty unknown fields alike.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class SignalData extends ExtendableMessageNano<SignalData> {
    public long[] samples;
    public long[] offsets;

    public SignalData() {
        // Both arrays start as the shared empty arrays rather than null, so size and write see no
        // elements.
        this.samples = WireFormatNano.EMPTY_LONG_ARRAY;
        this.offsets = WireFormatNano.EMPTY_LONG_ARRAY;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int i = 0;
        int size = super.computeSerializedSize();
        if (this.samples != null && this.samples.length > 0) {
            int samplesSize = 0;
            for (long sample : this.samples) {
                // Adds the varint size of each element, without its tag.
                samplesSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(sample);
            }
            // Each element also needs a one-byte tag, because tag 8 (field 1, varint) fits in one
            // byte. For example, samples {1, 300} take 1 + 2 data bytes plus 2 tag bytes, which is
            // 5.
            size = (this.samples.length * 1) + (size + samplesSize);
        }
        if (this.offsets == null || this.offsets.length <= 0) {
            return size;
        }
        int offsetsSize = 0;
        while (i < this.offsets.length) {
            offsetsSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.offsets[i]);
            i++;
        }
        // The same sum for offsets, whose tag 16 also fits in one byte.
        return size + offsetsSize + (this.offsets.length * 1);
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            int index;
            long[] jArr;
            int arrayLength;
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // getRepeatedFieldArrayLength counts how many consecutive tag-8 entries start
                    // here, including the current one, and leaves the input positioned at the
                    // first value.
                    int arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    index = this.samples == null ? 0 : this.samples.length;
                    jArr = new long[(index + arrayLength2)];
                    if (index != 0) {
                        System.arraycopy(this.samples, 0, jArr, 0, index);
                    }
                    // Each value except the last is followed by the next tag 8, which is read and
                    // discarded. The final value is read after the loop so that the tag following
                    // it is left for the next readTag. With three entries and an empty array,
                    // indices 0 and 1 each read a value and a tag, and index 2 reads only a value.
                    while (index < jArr.length - 1) {
                        jArr[index] = input.readInt64();
                        input.readTag();
                        index++;
                    }
                    jArr[index] = input.readInt64();
                    this.samples = jArr;
                    break;
                case 10:
                    // Packed field: count the elements first, then rewind and read them.
                    int limit = input.pushLimit(input.readRawVarint32());
                    // The start of the packed values is saved so they can be read a second time
                    // after counting.
                    int previousPosition = input.getPosition();
                    index = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        index++;
                    }
                    input.rewindToPosition(previousPosition);
                    // New values go after any already merged, so repeated occurrences of the field
                    // accumulate.
                    arrayLength = this.samples == null ? 0 : this.samples.length;
                    jArr = new long[(index + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.samples, 0, jArr, 0, arrayLength);
                    }
                    while (arrayLength < jArr.length) {
                        jArr[arrayLength] = input.readInt64();
                        arrayLength++;
                    }
                    this.samples = jArr;
                    // Restores the outer limit once the packed block has been consumed.
                    input.popLimit(limit);
                    break;
                // The same unpacked read as tag 8, applied to offsets (field 2).
                case 16:
                    arrayLength2 = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    index = this.offsets == null ? 0 : this.offsets.length;
                    jArr = new long[(index + arrayLength2)];
                    if (index != 0) {
                        System.arraycopy(this.offsets, 0, jArr, 0, index);
                    }
                    while (index < jArr.length - 1) {
                        jArr[index] = input.readInt64();
                        input.readTag();
                        index++;
                    }
                    jArr[index] = input.readInt64();
                    this.offsets = jArr;
                    break;
                // Packed offsets: field 2 with wire type 2 gives tag 2*8+2 = 18.
                case 18:
                    limit = input.pushLimit(input.readRawVarint32());
                    previousPosition = input.getPosition();
                    index = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt64();
                        index++;
                    }
                    input.rewindToPosition(previousPosition);
                    arrayLength = this.offsets == null ? 0 : this.offsets.length;
                    jArr = new long[(index + arrayLength)];
                    if (arrayLength != 0) {
                        System.arraycopy(this.offsets, 0, jArr, 0, arrayLength);
                    }
                    while (arrayLength < jArr.length) {
                        jArr[arrayLength] = input.readInt64();
                        arrayLength++;
                    }
                    this.offsets = jArr;
                    input.popLimit(limit);
                    break;
                default:
                    // Unrecognised tags are kept in unknownFieldData. A false return ends parsing.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.samples != null && this.samples.length > 0) {
            // Output is always unpacked, with one tag per element, even though packed input is
            // accepted.
            for (long value : this.samples) {
                output.writeInt64(1, value);
            }
        }
        if (this.offsets != null && this.offsets.length > 0) {
            for (long offset : this.offsets) {
                output.writeInt64(2, offset);
            }
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignalData)) {
            return false;
        }
        SignalData other = (SignalData) obj;
        // Arrays are compared by content, not by reference.
        if (!InternalNano.equals(this.samples, other.samples)) {
            return false;
        }
        if (!InternalNano.equals(this.offsets, other.offsets)) {
            return false;
        }
        // A null unknownFieldData and an empty one count as equal.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        if (other.unknownFieldData == null || other.unknownFieldData.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the class name, both arrays and the unknown fields with a multiplier of 31. Null
        // or empty unknownFieldData contribute 0, which matches equals.
        return ((((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.samples)) * 31) + InternalNano.hashCode(this.offsets)) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
