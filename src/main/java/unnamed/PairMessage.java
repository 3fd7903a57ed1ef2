/*
 * Holds an int32 and two strings and converts them to and from the protocol buffer wire format
 * through the nano runtime, leaving out fields at their default value. mergeFrom fills the fields
 * from tagged records, while computeSerializedSize and writeTo apply the same skip tests so the
 * size matches the output. equals and hashCode cover the three fields and any unknown field data
 * kept by the base class.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class PairMessage extends ExtendableMessageNano<PairMessage> implements Cloneable {

	/**
	 * int32 value = 1;
	 */
	private int value = 0;

	/**
	 * string name = 2;
	 */
	private String name = "";

	/**
	 * string label = 3;
	 */
	private String label = "";

	public PairMessage() {
		unknownFieldData = null;
		cachedSize = -1;
	}

	/**
	 * Every field declared here is an int or an immutable String, so the shallow copy needs no
	 * further duplication of them.
	 */
	private PairMessage deepCopy() {
		try {
			return (PairMessage) super.clone();
		} catch (CloneNotSupportedException ex) {
			throw new AssertionError(ex);
		}
	}

	@Override
	protected final int computeSerializedSize() {
		int size = 0;
		size = super.computeSerializedSize();
		// Zero is the default and is not written. A negative int32 is encoded as a 10-byte varint,
		// so value -1 costs 1 tag byte plus 10, giving 11.
		if (this.value != 0) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, this.value);
		}
		// A null string is treated like "" and skipped. The same test in writeTo keeps the size and
		// the output in step.
		if (this.name != null && !this.name.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(2, this.name);
		}
		if (this.label != null && !this.label.equals("")) {
			size += CodedOutputByteBufferNano.computeStringSize(3, this.label);
		}
		return size;
	}

	@Override
	public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
		// Tag 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited
		// strings. A later record for the same field replaces the earlier value. Tag 0 marks the
		// end of input. An unknown tag is stored by the base class, or ends parsing when
		// storeUnknownField returns false.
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
				case 8: {
					this.value = input.readInt32();
					continue parse;
				}
				case 18: {
					this.name = input.readString();
					continue parse;
				}
				case 26: {
					this.label = input.readString();
					continue parse;
				}
			}
		}
		return this;
	}

	@Override
	public final void writeTo(final CodedOutputByteBufferNano output) throws IOException {
		if (this.value != 0) {
			output.writeInt32(1, this.value);
		}
		if (this.name != null && !this.name.equals("")) {
			output.writeString(2, this.name);
		}
		if (this.label != null && !this.label.equals("")) {
			output.writeString(3, this.label);
		}
		// Unknown fields kept by the base class are written after the known ones.
		super.writeTo(output);
	}

	@Override
	public final PairMessage clone() {
		return deepCopy();
	}

	@Override
	public final boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		} else {
			if (!(obj instanceof PairMessage)) {
				return false;
			}
			final PairMessage other = (PairMessage) obj;
			if (this.value != other.value) {
				return false;
			}
			if (this.name == null) {
				if (other.name != null) {
					return false;
				}
			} else if (!this.name.equals(other.name)) {
				return false;
			}
			if (this.label == null) {
				if (other.label != null) {
					return false;
				}
			} else if (!this.label.equals(other.label)) {
				return false;
			}
			// A null and an empty unknownFieldData count as equal, and hashCode adds 0 for both to
			// match.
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
		result = 31 * result + this.value;
		result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
		result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
		result = 31 * result + (this.unknownFieldData != null && !this.unknownFieldData.isEmpty() ? this.unknownFieldData.hashCode() : 0);
		return result;
	}
}
