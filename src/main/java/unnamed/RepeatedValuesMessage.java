/*
 * Serializes two string lists, an int32 list and two int64 lists to and from the protocol buffer
 * wire format through the nano runtime. mergeFrom accepts the numeric lists either as one record
 * per element or in packed form, appending to whatever the arrays already hold. writeTo emits one
 * tagged record per element, and computeSerializedSize mirrors it element by element. equals,
 * hashCode and clone cover all five arrays, and equals and hashCode also cover the unknown field
 * data kept by the base class.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

/**
 * Holds five repeated fields. Each array starts as a shared empty default from WireFormatNano,
 * and parsing replaces it with a new array rather than growing it in place.
 */
public final class RepeatedValuesMessage extends ExtendableMessageNano<RepeatedValuesMessage> implements Cloneable {

	/**
	 * repeated string labels = 1;
	 */
	private String[] labels = WireFormatNano.EMPTY_STRING_ARRAY;

	/**
	 * repeated string aliases = 2;
	 */
	private String[] aliases = WireFormatNano.EMPTY_STRING_ARRAY;

	/**
	 * repeated int32 sizes = 3;
	 */
	private int[] sizes = WireFormatNano.EMPTY_INT_ARRAY;

	/**
	 * repeated int64 steps = 4;
	 */
	private long[] steps = WireFormatNano.EMPTY_LONG_ARRAY;

	/**
	 * repeated int64 deltas = 5;
	 */
	private long[] deltas = WireFormatNano.EMPTY_LONG_ARRAY;

	public RepeatedValuesMessage() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	/**
	 * Each non-empty array is duplicated, so the elements of the copy can be edited without
	 * touching the original's arrays. Strings and primitives need no deeper copy, and empty arrays
	 * stay shared because they have no slots to change.
	 */
	private RepeatedValuesMessage deepCopy() {
		final RepeatedValuesMessage result;
		try {
			result = (RepeatedValuesMessage) super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new AssertionError(ex);
		}
		if (this.labels != null && this.labels.length > 0) {
			result.labels = this.labels.clone();
		}
		if (this.aliases != null && this.aliases.length > 0) {
			result.aliases = this.aliases.clone();
		}
		if (this.sizes != null && this.sizes.length > 0) {
			result.sizes = this.sizes.clone();
		}
		if (this.steps != null && this.steps.length > 0) {
			result.steps = this.steps.clone();
		}
		if (this.deltas != null && this.deltas.length > 0) {
			result.deltas = this.deltas.clone();
		}
		return result;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = 0;
		size = super.computeSerializedSize();
		// Every field number here is below 16, so each tag takes one byte and each element adds 1
		// on top of its payload. Two labels "ab" and "xyz" cost (1+2)+(1+3)+2 = 9.
		if (this.labels != null && this.labels.length > 0) {
			int dataSize = 0;
			int dataCount = 0;
			for (int i = 0; i < this.labels.length; i++) {
				final String element = this.labels[i];
				// Null elements are skipped here and in writeTo alike, so the computed size matches
				// the bytes actually written.
				if (element != null) {
					dataCount++;
					dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
				}
			}
			size += dataSize;
			size += 1 * dataCount;
		}
		if (this.aliases != null && this.aliases.length > 0) {
			int dataSize = 0;
			int dataCount = 0;
			for (int i = 0; i < this.aliases.length; i++) {
				final String element = this.aliases[i];
				if (element != null) {
					dataCount++;
					dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
				}
			}
			size += dataSize;
			size += 1 * dataCount;
		}
		// int elements cannot be null, so the tag count is simply the array length. A negative
		// int32 takes 10 bytes, so sizes {1, -1} cost 1+10 plus 2 tag bytes, giving 13.
		if (this.sizes != null && this.sizes.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.sizes.length; i++) {
				final int element = this.sizes[i];
				dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
			}
			size += dataSize;
			size += 1 * this.sizes.length;
		}
		// Each int64 takes 1 to 10 varint bytes. Steps {0, 300} cost 1+2 plus 2 tag bytes, giving
		// 5.
		if (this.steps != null && this.steps.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.steps.length; ++i) {
				dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.steps[i]);
			}
			size += dataSize;
			size += 1 * this.steps.length;
		}
		if (this.deltas != null && this.deltas.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.deltas.length; ++i) {
				dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(this.deltas[i]);
			}
			size += dataSize;
			size += 1 * this.deltas.length;
		}
		return size;
	}

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
		// Each numeric field has two accepted tags. The varint form (24, 32, 40) carries one
		// element per record, and the length-delimited form (26, 34, 42) carries a packed run.
		// Tags 10 and 18 are the string lists, and tag 0 marks the end of input.
		parse: for (; ;) {
			final int tag = input.readTag();
			switch (tag) {
				case 0:
					break parse;
				default: {
					if (super.storeUnknownField(input, tag)) {
						continue parse;
					}
					break parse;
				}
				case 10: {
					// Counting the back-to-back tag-10 records lets the array grow once. New
					// strings go after the existing labels, so parsing twice appends rather than
					// replaces.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
					final int i = this.labels == null ? 0 : this.labels.length;
					final String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.labels, 0, newArray, 0, i);
					}
					// The tag between elements is consumed inside the loop, and the final element
					// is read after it. This leaves the tag that follows the run for the next
					// readTag.
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.readString();
						input.readTag();
					}
					newArray[newArray.length - 1] = input.readString();
					this.labels = newArray;
					continue parse;
				}
				case 18: {
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					final int i = this.aliases == null ? 0 : this.aliases.length;
					final String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.aliases, 0, newArray, 0, i);
					}
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.readString();
						input.readTag();
					}
					newArray[newArray.length - 1] = input.readString();
					this.aliases = newArray;
					continue parse;
				}
				case 24: {
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
					final int i = this.sizes == null ? 0 : this.sizes.length;
					final int[] newArray = new int[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.sizes, 0, newArray, 0, i);
					}
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.readInt32();
						input.readTag();
					}
					newArray[newArray.length - 1] = input.readInt32();
					this.sizes = newArray;
					continue parse;
				}
				case 26: {
					// A packed record is a byte length followed by untagged varints. The pushed
					// limit confines reads to that length, a first pass counts the values, and
					// rewindToPosition lets a second pass store them. For a payload of 01 96 01
					// the count is 2 and the values are 1 and 150.
					final int length = input.readRawVarint32();
					final int oldLimit = input.pushLimit(length);
					final int startPos = input.getPosition();
					int arrayLength = 0;
					while (input.getBytesUntilLimit() > 0) {
						input.readInt32();
						arrayLength++;
					}
					input.rewindToPosition(startPos);
					// Packed values go after any existing sizes, so 2 stored values plus a packed
					// run of 3 give an array of 5.
					final int i = this.sizes == null ? 0 : this.sizes.length;
					final int[] newArray = new int[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.sizes, 0, newArray, 0, i);
					}
					for (int j = i; j < newArray.length; j++) {
						newArray[j] = input.readInt32();
					}
					this.sizes = newArray;
					// Restoring the outer limit lets parsing continue past this packed record.
					input.popLimit(oldLimit);
					continue parse;
				}
				case 32: {
					// This follows the same one-record-per-element scheme as tag 24, reading int64
					// values into steps.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
					final int i = this.steps == null ? 0 : this.steps.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.steps, 0, newArray, 0, i);
					}
					for (int j = i, l = newArray.length - 1; j < l; j++) {
						newArray[j] = input.readInt64();
						input.readTag();
					}
					newArray[newArray.length - 1] = input.readInt64();
					this.steps = newArray;
					continue parse;
				}
				case 34: {
					// Packed steps use the same count, rewind and read passes as tag 26, with
					// readInt64 in both passes.
					final int length = input.readRawVarint32();
					final int oldLimit = input.pushLimit(length);
					final int startPos = input.getPosition();
					int arrayLength = 0;
					while (input.getBytesUntilLimit() > 0) {
						input.readInt64();
						arrayLength++;
					}
					input.rewindToPosition(startPos);
					final int i = this.steps == null ? 0 : this.steps.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.steps, 0, newArray, 0, i);
					}
					for (int j = i; j < newArray.length; j++) {
						newArray[j] = input.readInt64();
					}
					this.steps = newArray;
					input.popLimit(oldLimit);
					continue parse;
				}
				case 40: {
					// Tags 40 and 42 repeat the steps logic for deltas, in unpacked and packed
					// form.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 40);
					final int i = this.deltas == null ? 0 : this.deltas.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.deltas, 0, newArray, 0, i);
					}
					for (int j = i, l = newArray.length - 1; j < l; j++) {
						newArray[j] = input.readInt64();
						input.readTag();
					}
					newArray[newArray.length - 1] = input.readInt64();
					this.deltas = newArray;
					continue parse;
				}
				case 42: {
					final int length = input.readRawVarint32();
					final int oldLimit = input.pushLimit(length);
					final int startPos = input.getPosition();
					int arrayLength = 0;
					while (input.getBytesUntilLimit() > 0) {
						input.readInt64();
						arrayLength++;
					}
					input.rewindToPosition(startPos);
					final int i = this.deltas == null ? 0 : this.deltas.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.deltas, 0, newArray, 0, i);
					}
					for (int j = i; j < newArray.length; j++) {
						newArray[j] = input.readInt64();
					}
					this.deltas = newArray;
					input.popLimit(oldLimit);
					continue parse;
				}
			}
		}
		return this;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		// Numeric lists are always written unpacked, one tag per element, even when they arrived
		// packed. Re-serializing a packed input can therefore produce different bytes than were
		// read.
		if (this.labels != null && this.labels.length > 0) {
			for (int i = 0; i < this.labels.length; i++) {
				final String element = this.labels[i];
				if (element != null) {
					output.writeString(1, element);
				}
			}
		}
		if (this.aliases != null && this.aliases.length > 0) {
			for (int i = 0; i < this.aliases.length; i++) {
				final String element = this.aliases[i];
				if (element != null) {
					output.writeString(2, element);
				}
			}
		}
		if (this.sizes != null && this.sizes.length > 0) {
			for (int i = 0; i < this.sizes.length; i++) {
				output.writeInt32(3, this.sizes[i]);
			}
		}
		if (this.steps != null && this.steps.length > 0) {
			for (int i = 0; i < this.steps.length; ++i) {
				output.writeInt64(4, this.steps[i]);
			}
		}
		if (this.deltas != null && this.deltas.length > 0) {
			for (int i = 0; i < this.deltas.length; ++i) {
				output.writeInt64(5, this.deltas[i]);
			}
		}
		// super.writeTo(output) always runs last, after fields 1 to 5.
		super.writeTo(output);
	}

	@Override
	public final RepeatedValuesMessage clone() {
		return deepCopy();
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else {
			if (!(obj instanceof RepeatedValuesMessage)) {
				return false;
			}
			final RepeatedValuesMessage other = (RepeatedValuesMessage) obj;
			if (!InternalNano.equals(this.labels, other.labels)) {
				return false;
			}
			if (!InternalNano.equals(this.aliases, other.aliases)) {
				return false;
			}
			if (!InternalNano.equals(this.sizes, other.sizes)) {
				return false;
			}
			if (!InternalNano.equals(this.steps, other.steps)) {
				return false;
			}
			if (!InternalNano.equals(this.deltas, other.deltas)) {
				return false;
			}
			// A null unknownFieldData and an empty one count as equal. hashCode adds 0 in both
			// cases to stay consistent with this.
			if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
				return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
			} else {
				return this.unknownFieldData.equals(other.unknownFieldData);
			}
		}
	}

	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + getClass().getName().hashCode();
		result = 31 * result + InternalNano.hashCode(this.labels);
		result = 31 * result + InternalNano.hashCode(this.aliases);
		result = 31 * result + InternalNano.hashCode(this.sizes);
		result = 31 * result + InternalNano.hashCode(this.steps);
		result = 31 * result + InternalNano.hashCode(this.deltas);
		result = 31 * result + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
		return result;
	}
}
