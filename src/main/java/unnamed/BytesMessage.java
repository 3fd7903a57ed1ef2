package unnamed;

import java.util.Arrays;

/**
 * Fields are sized and written in field-number order 1, 2, 3, 4, even though description is
 * declared before chunks.
 */
public final class BytesMessage extends apl implements Cloneable {

	/**
	 * bytes data = 1;
	 */
	private byte[] data = apu.a_10;

	/**
	 * string description = 4;
	 */
	private String description = "";

	/**
	 * repeated bytes chunks = 2;
	 */
	private byte[][] chunks = apu.a_9;

	/**
	 * bool enabled = 3;
	 */
	private boolean enabled = false;

	public BytesMessage() {
		a_19 = null;
		a = -1;
	}

	private BytesMessage deepCopy() {
		final BytesMessage result;
		try {
			result = (BytesMessage) super.a_3();
		} catch (CloneNotSupportedException ex) {
			throw new AssertionError(ex);
		}
		// clone() on a byte[][] copies only the outer array. Each inner byte[] stays shared with
		// the source, so writing into a chunk shows in both objects.
		if (this.chunks != null && this.chunks.length > 0) {
			result.chunks = this.chunks.clone();
		}
		return result;
	}

	@Override
	protected final int a_4() {
		int size = 0;
		size = super.a_4();
		// data is compared with apu.a_10 by content, not identity. When they match, data is left
		// out of both the size and the output.
		if (!Arrays.equals(this.data, apu.a_10)) {
			size += apj.a(1, this.data);
		}
		if (this.chunks != null && this.chunks.length > 0) {
			int dataSize = 0;
			int dataCount = 0;
			for (int i = 0; i < this.chunks.length; i++) {
				final byte[] element = this.chunks[i];
				if (element != null) {
					dataCount++;
					dataSize += apj.a(element);
				}
			}
			size += dataSize;
			// Each non-null chunk costs one tag byte, since field 2 with wire type 2 is tag 18.
			size += 1 * dataCount;
		}
		if (this.enabled) {
			// The trailing 1 is the single byte a bool takes on the wire. A false value is never
			// written.
			size += apj.b(3) + 1;
		}
		if (this.description != null && !this.description.equals("")) {
			size += apj.a(4, this.description);
		}
		return size;
	}

	/**
	 * Creates a deep copy of this {@code BytesMessage}
	 */
	@Override
	public final apl a_3() {
		return (BytesMessage) clone();
	}

	@Override
	public final apr a() {
		return (BytesMessage) clone();
	}

	@Override
	public final apr a(final api input) {
		parse: for (; ;) {
			final int tag = input.a_4();
			switch (tag) {
				case 0:
					break parse;
				default: {
					if (super.a(input, tag)) {
						continue parse;
					}
					break parse;
				}
				case 10: {
					this.data = input.a_10();
					continue parse;
				}
				case 18: {
					final int arrayLength = apu.a(input, 18);
					final int i = this.chunks == null ? 0 : this.chunks.length;
					final byte[][] newArray = new byte[i + arrayLength][];
					if (i != 0) {
						System.arraycopy(this.chunks, 0, newArray, 0, i);
					}
					// This follows the same append rule as the string fields: the final chunk is
					// read outside the loop, leaving the next tag for the loop head.
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.a_10();
						input.a_4();
					}
					newArray[newArray.length - 1] = input.a_10();
					this.chunks = newArray;
					continue parse;
				}
				case 24: {
					this.enabled = input.a_8();
					continue parse;
				}
				case 34: {
					this.description = input.a_6();
					continue parse;
				}
			}
		}
		return this;
	}

	@Override
	public final void a(final apj output) throws apk {
		if (!Arrays.equals(this.data, apu.a_10)) {
			output.a_11(1, this.data);
		}
		if (this.chunks != null && this.chunks.length > 0) {
			for (int i = 0; i < this.chunks.length; i++) {
				final byte[] element = this.chunks[i];
				if (element != null) {
					output.a_11(2, element);
				}
			}
		}
		if (this.enabled) {
			output.a(3, this.enabled);
		}
		if (this.description != null && !this.description.equals("")) {
			output.a_10(4, this.description);
		}
		super.a(output);
	}

	@Override
	public final Object clone() {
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
			if (this.description == null) {
				if (other.description != null) {
					return false;
				}
			} else if (!this.description.equals(other.description)) {
				return false;
			}
			if (!app.a(this.chunks, other.chunks)) {
				return false;
			}
			if (this.enabled != other.enabled) {
				return false;
			}
			if (this.a_19 == null || this.a_19.a_4()) {
				return other.a_19 == null || other.a_19.a_4();
			} else {
				return this.a_19.equals(other.a_19);
			}
		}
	}

	@Override
	public final int hashCode() {
		int result = 17;
		result = 31 * result + getClass().getName().hashCode();
		result = 31 * result + Arrays.hashCode(this.data);
		result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
		result = 31 * result + app.a(this.chunks);
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false.
		result = 31 * result + (this.enabled ? 1231 : 1237);
		result = 31 * result + (this.a_19 != null && !this.a_19.a_4() ? this.a_19.hashCode() : 0);
		return result;
	}
}
