package unnamed;

/**
 * Holds five repeated fields. Each array starts as a shared empty default from apu, and parsing
 * replaces it with a new array rather than growing it in place.
 */
public final class RepeatedValuesMessage extends apl implements Cloneable {

	/**
	 * repeated string labels = 1;
	 */
	private String[] labels = apu.a_8;

	/**
	 * repeated string aliases = 2;
	 */
	private String[] aliases = apu.a_8;

	/**
	 * repeated int32 sizes = 3;
	 */
	private int[] sizes = apu.a_3;

	/**
	 * repeated int64 steps = 4;
	 */
	private long[] steps = apu.a_4;

	/**
	 * repeated int64 deltas = 5;
	 */
	private long[] deltas = apu.a_4;

	public RepeatedValuesMessage() {
		a_19 = null;
		a = -1;
	}

	/**
	 * Each non-empty array is cloned so the copy can change independently; strings and primitives
	 * need no further copying. Empty arrays stay shared because they hold nothing that could
	 * change.
	 */
	private RepeatedValuesMessage deepCopy() {
		final RepeatedValuesMessage result;
		try {
			result = (RepeatedValuesMessage) super.a_3();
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

	/**
	 * Each tag counts as one byte because (field << 3) | wire type stays below 128. For example,
	 * field 5 as a varint is 40. That is where the 1 * count terms come from.
	 */
	@Override
	protected final int a_4() {
		int size = 0;
		size = super.a_4();
		if (this.labels != null && this.labels.length > 0) {
			int dataSize = 0;
			int dataCount = 0;
			for (int i = 0; i < this.labels.length; i++) {
				final String element = this.labels[i];
				// Null elements are skipped here and in a(apj) alike, so the computed size matches
				// the bytes actually written.
				if (element != null) {
					dataCount++;
					dataSize += apj.a(element);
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
					dataSize += apj.a(element);
				}
			}
			size += dataSize;
			size += 1 * dataCount;
		}
		if (this.sizes != null && this.sizes.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.sizes.length; i++) {
				final int element = this.sizes[i];
				dataSize += apj.a(element);
			}
			size += dataSize;
			// Every int is counted, zeros included, because each element is written on its own
			// with its own tag rather than packed.
			size += 1 * this.sizes.length;
		}
		if (this.steps != null && this.steps.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.steps.length; ++i) {
				dataSize += apj.a(this.steps[i]);
			}
			size += dataSize;
			size += 1 * this.steps.length;
		}
		if (this.deltas != null && this.deltas.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < this.deltas.length; ++i) {
				dataSize += apj.a(this.deltas[i]);
			}
			size += dataSize;
			size += 1 * this.deltas.length;
		}
		return size;
	}

	/**
	 * Creates a deep copy of this {@code RepeatedValuesMessage}
	 */
	@Override
	public final apl a_3() {
		return (RepeatedValuesMessage) clone();
	}

	@Override
	public final apr a() {
		return (RepeatedValuesMessage) clone();
	}

	/**
	 * Tags 10, 18, 24, 32 and 40 are the one-value-per-tag forms of fields 1 to 5. Tags 26, 34 and
	 * 42 are the packed, length-delimited forms of fields 3, 4 and 5. Parsed values are appended
	 * to whatever the field already holds.
	 */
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
					final int arrayLength = apu.a(input, 10);
					final int i = this.labels == null ? 0 : this.labels.length;
					final String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.labels, 0, newArray, 0, i);
					}
					// The last slot is filled outside the loop, so no tag is read after it and the
					// loop head reads the next one. This means newArray must have at least one
					// slot.
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.a_6();
						input.a_4();
					}
					newArray[newArray.length - 1] = input.a_6();
					this.labels = newArray;
					continue parse;
				}
				case 18: {
					final int arrayLength = apu.a(input, 18);
					final int i = this.aliases == null ? 0 : this.aliases.length;
					final String[] newArray = new String[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.aliases, 0, newArray, 0, i);
					}
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.a_6();
						input.a_4();
					}
					newArray[newArray.length - 1] = input.a_6();
					this.aliases = newArray;
					continue parse;
				}
				case 24: {
					final int arrayLength = apu.a(input, 24);
					final int i = this.sizes == null ? 0 : this.sizes.length;
					final int[] newArray = new int[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.sizes, 0, newArray, 0, i);
					}
					for (int j = i, length = newArray.length - 1; j < length; j++) {
						newArray[j] = input.b();
						input.a_4();
					}
					newArray[newArray.length - 1] = input.b();
					this.sizes = newArray;
					continue parse;
				}
				case 26: {
					final int length = input.c();
					final int oldLimit = input.a(length);
					final int startPos = input.f();
					// The first pass only counts values up to the limit just set. The position is
					// then rewound to startPos, and a second pass reads the values into an array
					// of the right size. For example, three one-byte values give arrayLength 3.
					int arrayLength = 0;
					while (input.e() > 0) {
						input.b();
						arrayLength++;
					}
					input.c(startPos);
					final int i = this.sizes == null ? 0 : this.sizes.length;
					final int[] newArray = new int[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.sizes, 0, newArray, 0, i);
					}
					for (int j = i; j < newArray.length; j++) {
						newArray[j] = input.b();
					}
					this.sizes = newArray;
					// This restores the limit saved in oldLimit, so later fields are read under
					// the limit that was in force before the packed block.
					input.b(oldLimit);
					continue parse;
				}
				case 32: {
					final int arrayLength = apu.a(input, 32);
					final int i = this.steps == null ? 0 : this.steps.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.steps, 0, newArray, 0, i);
					}
					for (int j = i, l = newArray.length - 1; j < l; j++) {
						newArray[j] = input.a_5();
						input.a_4();
					}
					newArray[newArray.length - 1] = input.a_5();
					this.steps = newArray;
					continue parse;
				}
				case 34: {
					final int length = input.c();
					final int oldLimit = input.a(length);
					final int startPos = input.f();
					int arrayLength = 0;
					while (input.e() > 0) {
						input.a_5();
						arrayLength++;
					}
					input.c(startPos);
					final int i = this.steps == null ? 0 : this.steps.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.steps, 0, newArray, 0, i);
					}
					for (int j = i; j < newArray.length; j++) {
						newArray[j] = input.a_5();
					}
					this.steps = newArray;
					input.b(oldLimit);
					continue parse;
				}
				case 40: {
					final int arrayLength = apu.a(input, 40);
					final int i = this.deltas == null ? 0 : this.deltas.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.deltas, 0, newArray, 0, i);
					}
					for (int j = i, l = newArray.length - 1; j < l; j++) {
						newArray[j] = input.a_5();
						input.a_4();
					}
					newArray[newArray.length - 1] = input.a_5();
					this.deltas = newArray;
					continue parse;
				}
				case 42: {
					final int length = input.c();
					final int oldLimit = input.a(length);
					final int startPos = input.f();
					int arrayLength = 0;
					while (input.e() > 0) {
						input.a_5();
						arrayLength++;
					}
					input.c(startPos);
					final int i = this.deltas == null ? 0 : this.deltas.length;
					final long[] newArray = new long[i + arrayLength];
					if (i != 0) {
						System.arraycopy(this.deltas, 0, newArray, 0, i);
					}
					for (int j = i; j < newArray.length; j++) {
						newArray[j] = input.a_5();
					}
					this.deltas = newArray;
					input.b(oldLimit);
					continue parse;
				}
			}
		}
		return this;
	}

	@Override
	public final void a(final apj output) throws apk {
		if (this.labels != null && this.labels.length > 0) {
			for (int i = 0; i < this.labels.length; i++) {
				final String element = this.labels[i];
				if (element != null) {
					output.a_10(1, element);
				}
			}
		}
		if (this.aliases != null && this.aliases.length > 0) {
			for (int i = 0; i < this.aliases.length; i++) {
				final String element = this.aliases[i];
				if (element != null) {
					output.a_10(2, element);
				}
			}
		}
		if (this.sizes != null && this.sizes.length > 0) {
			for (int i = 0; i < this.sizes.length; i++) {
				output.a_7(3, this.sizes[i]);
			}
		}
		if (this.steps != null && this.steps.length > 0) {
			for (int i = 0; i < this.steps.length; ++i) {
				output.b_4(4, this.steps[i]);
			}
		}
		if (this.deltas != null && this.deltas.length > 0) {
			for (int i = 0; i < this.deltas.length; ++i) {
				output.b_4(5, this.deltas[i]);
			}
		}
		// super.a(output) always runs last, after fields 1 to 5.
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
			if (!(obj instanceof RepeatedValuesMessage)) {
				return false;
			}
			final RepeatedValuesMessage other = (RepeatedValuesMessage) obj;
			if (!app.a(this.labels, other.labels)) {
				return false;
			}
			if (!app.a(this.aliases, other.aliases)) {
				return false;
			}
			if (!app.a(this.sizes, other.sizes)) {
				return false;
			}
			if (!app.a(this.steps, other.steps)) {
				return false;
			}
			if (!app.a(this.deltas, other.deltas)) {
				return false;
			}
			// A null a_19 and one whose a_4() returns true count as equal. hashCode adds 0 in both
			// cases to stay consistent with this.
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
		// Mixing in the class name keeps a message of this type from hashing like another type
		// that has the same field contents.
		result = 31 * result + getClass().getName().hashCode();
		result = 31 * result + app.a(this.labels);
		result = 31 * result + app.a(this.aliases);
		result = 31 * result + app.a(this.sizes);
		result = 31 * result + app.a(this.steps);
		result = 31 * result + app.a(this.deltas);
		result = 31 * result + (this.a_19 != null && !this.a_19.a_4() ? this.a_19.hashCode() : 0);
		return result;
	}
}
