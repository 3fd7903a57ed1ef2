/*
 * Holds a message with four fields (a byte array, a repeated list of byte arrays, a flag and a
 * string) and converts it to and from the protocol buffer wire format through the nano runtime.
 * mergeFrom reads tagged records into the fields. computeSerializedSize and writeTo skip exactly
 * the same default values, so the computed size matches the bytes written. equals and hashCode
 * compare the same fields plus any unknown field data kept by the base class, and clone gives a
 * copy whose non-empty chunks array is its own.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;
import java.util.Arrays;

public final class BytesMessage extends ExtendableMessageNano<BytesMessage> implements Cloneable {

	/**
	 * bytes data = 1;
	 */
	private byte[] data = WireFormatNano.EMPTY_BYTES;

	/**
	 * string description = 4;
	 */
	private String description = "";

	/**
	 * repeated bytes chunks = 2;
	 */
	private byte[][] chunks = WireFormatNano.EMPTY_BYTES_ARRAY;

	/**
	 * bool enabled = 3;
	 */
	private boolean enabled = false;

	public BytesMessage() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	/**
	 * The copy shares data and every element of chunks with the original. Only a non-empty outer
	 * chunks array is duplicated, so replacing an entry in one copy's chunks leaves the other
	 * alone. An empty array stays shared because it has no slots to change.
	 */
	private BytesMessage deepCopy() {
		final BytesMessage result;
		try {
			result = (BytesMessage) super.clone();
		} catch (CloneNotSupportedException ex) {
			// Object.clone throws this only for classes that do not implement Cloneable, and this
			// one does.
			throw new AssertionError(ex);
		}
		if (this.chunks != null && this.chunks.length > 0) {
			result.chunks = this.chunks.clone();
		}
		return result;
	}

	@Override
	protected final int computeSerializedSize() {
		int size = 0;
		size = super.computeSerializedSize();
		// data is compared with WireFormatNano.EMPTY_BYTES by content, not identity. When they
		// match, data is left out of both the size and the output.
		if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
			size += CodedOutputByteBufferNano.computeBytesSize(1, this.data);
		}
		// Each non-null chunk costs its length prefix plus its bytes, from computeBytesSizeNoTag,
		// and one tag byte, because field 2's tag fits in a single byte. For chunks of 3 and 5
		// bytes that is (1+3)+(1+5)+2 = 12. Null entries are skipped, matching writeTo.
		if (this.chunks != null && this.chunks.length > 0) {
			int dataSize = 0;
			int dataCount = 0;
			for (int i = 0; i < this.chunks.length; i++) {
				final byte[] element = this.chunks[i];
				if (element != null) {
					dataCount++;
					dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
				}
			}
			size += dataSize;
			size += 1 * dataCount;
		}
		if (this.enabled) {
			// A bool is encoded as one varint byte, so the field costs its tag plus 1.
			size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
		}
		if (this.description != null && !this.description.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(4, this.description);
		}
		return size;
	}

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
		// readTag returns 0 at the end of input, which ends the loop. A tag is the field number
		// times 8 plus the wire type: 10 is field 1 length-delimited, 18 is field 2, 24 is field 3
		// as a varint and 34 is field 4. Other tags go to storeUnknownField, and parsing stops
		// when it returns false.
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
					this.data = input.readBytes();
					continue parse;
				}
				case 18: {
					// The count of back-to-back tag-18 records at this position sizes the new
					// array once. Existing chunks are kept in front, so a second merge appends
					// instead of replacing.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					final int i = this.chunks == null ? 0 : this.chunks.length;
					final byte[][] newArray = new byte[i + arrayLength][];
					if (i != 0) {
						System.arraycopy(this.chunks, 0, newArray, 0, i);
					}
					// The loop consumes the tag between elements, while the last element is read
					// after the loop without reading a tag, leaving whatever follows for the next
					// readTag.
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.readBytes();
						input.readTag();
					}
					newArray[newArray.length - 1] = input.readBytes();
					this.chunks = newArray;
					continue parse;
				}
				case 24: {
					this.enabled = input.readBool();
					continue parse;
				}
				case 34: {
					this.description = input.readString();
					continue parse;
				}
			}
		}
		return this;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
			output.writeBytes(1, this.data);
		}
		if (this.chunks != null && this.chunks.length > 0) {
			for (int i = 0; i < this.chunks.length; i++) {
				final byte[] element = this.chunks[i];
				if (element != null) {
					output.writeBytes(2, element);
				}
			}
		}
		if (this.enabled) {
			output.writeBool(3, this.enabled);
		}
		if (this.description != null && !this.description.equals("")) {
			output.writeString(4, this.description);
		}
		// Unknown fields kept by the base class are written after the known fields.
		super.writeTo(output);
	}

	@Override
	public final BytesMessage clone() {
		return deepCopy();
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else {
			if (!(obj instanceof BytesMessage)) {
				return false;
			}
			final BytesMessage other = (BytesMessage) obj;
			if (!Arrays.equals(this.data, other.data)) {
				return false;
			}
			// A null description and "" count as different here, although writeTo emits neither.
			if (this.description == null) {
				if (other.description != null) {
					return false;
				}
			} else if (!this.description.equals(other.description)) {
				return false;
			}
			if (!InternalNano.equals(this.chunks, other.chunks)) {
				return false;
			}
			if (this.enabled != other.enabled) {
				return false;
			}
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
		result = 31 * result + Arrays.hashCode(this.data);
		result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
		result = 31 * result + InternalNano.hashCode(this.chunks);
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = 31 * result + (this.enabled ? 1231 : 1237);
		result = 31 * result + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
		return result;
	}
}
