/*
 * Holds a repeated list of SyncRecord messages as field 1 and converts it to and from the protobuf
 * wire format through the nano runtime. computeSerializedSize and writeTo walk the array in the
 * same order and skip the same null slots, so the reported size matches the bytes written.
 * mergeFrom appends parsed records after any the array already holds.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Batch extends ExtendableMessageNano<Batch> {
    /**
     * Starts as whatever SyncRecord.emptyArray() returns; the serialization loops accept a null or
     * empty array and write nothing for either.
     */
    public SyncRecord[] entries = SyncRecord.emptyArray();

    public Batch() {
        // cachedSize -1 marks the serialized size as not yet computed; unknownFieldData stays null
        // until parsing keeps an unrecognized field.
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                SyncRecord element = this.entries[i];
                // Null slots are skipped here and in writeTo, so a null entry adds no bytes and
                // never appears in the output.
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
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
                // Tag 10 is field 1 with wire type 2 (length-delimited), the encoding of an
                // embedded message.
                case 10:
                    // Counts the run of back-to-back tag-10 fields so the array grows once per
                    // run; e.g. 2 existing entries plus a run of 3 gives a 5-slot array with the
                    // old 2 copied to the front.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int i = this.entries == null ? 0 : this.entries.length;
                    SyncRecord[] newArray = new SyncRecord[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    // Every record but the last is followed by another tag 10 in the run, so that
                    // tag is consumed here; the final record leaves the next tag for the outer
                    // readTag.
                    while (i < newArray.length - 1) {
                        newArray[i] = new SyncRecord();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new SyncRecord();
                    input.readMessage(newArray[i]);
                    this.entries = newArray;
                    break;
                default:
                    // Unrecognized tags are kept so writeTo can emit them again; a false result
                    // ends parsing with the message as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.entries != null && this.entries.length > 0) {
            for (int i = 0; i < this.entries.length; i++) {
                SyncRecord element = this.entries[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Batch)) {
            return false;
        }
        Batch other = (Batch) o;
        // Entries are compared in order through InternalNano, matching the InternalNano hash used in
        // hashCode.
        if (!InternalNano.equals(this.entries, other.entries)) {
            return false;
        }
        // A null and an empty unknown-field store count as equal, matching hashCode, which gives 0
        // for both.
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
        return ((((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.entries)) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
