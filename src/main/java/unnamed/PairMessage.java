package unnamed;

/**
 * Holds three singular fields. A field at its default, 0 or "", is neither counted nor written, so
 * it parses back as that default.
 */
public final class PairMessage extends apl implements Cloneable {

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
		a_19 = null;
		a = -1;
	}

	/**
	 * Nothing beyond the super copy is needed, since the fields are an int and two immutable
	 * strings.
	 */
	private PairMessage deepCopy() {
		try {
			return (PairMessage) super.a_3();
		} catch (CloneNotSupportedException ex) {
			throw new AssertionError(ex);
		}
	}

	@Override
	protected final int a_4() {
		int size = 0;
		size = super.a_4();
		if (this.value != 0) {
			size += apj.a(1, this.value);
		}
		// A null string is treated like "" and skipped. The same test in a(apj) keeps the size and
		// the output in step.
		if (this.name != null && !this.name.equals("")) {
			size += apj.a(2, this.name);
		}
		if (this.label != null && !this.label.equals("")) {
			size += apj.a(3, this.label);
		}
		return size;
	}

	/**
	 * Creates a deep copy of this {@code PairMessage}
	 */
	@Override
	public final apl a_3() {
		return (PairMessage) clone();
	}

	@Override
	public final apr a() {
		return (PairMessage) clone();
	}

	/**
	 * Tag 8 is field 1 as a varint, while 18 and 26 are fields 2 and 3 as length-delimited
	 * strings. If a tag repeats, the later value overwrites the earlier one.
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
				case 8: {
					this.value = input.b();
					continue parse;
				}
				case 18: {
					this.name = input.a_6();
					continue parse;
				}
				case 26: {
					this.label = input.a_6();
					continue parse;
				}
			}
		}
		return this;
	}

	@Override
	public final void a(final apj output) throws apk {
		if (this.value != 0) {
			output.a_7(1, this.value);
		}
		if (this.name != null && !this.name.equals("")) {
			output.a_10(2, this.name);
		}
		if (this.label != null && !this.label.equals("")) {
			output.a_10(3, this.label);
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
		result = 31 * result + this.value;
		result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
		result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
		result = 31 * result + (this.a_19 != null && !this.a_19.a_4() ? this.a_19.hashCode() : 0);
		return result;
	}
}
