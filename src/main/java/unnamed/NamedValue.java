/*
 * Holds a key and a value as string fields 1 and 2 of a protobuf nano message, with null meaning
 * absent in every method. mergeFrom fills them from tags 10 and 18, the length-delimited forms of
 * those fields, and a later occurrence overwrites an earlier one. emptyArray gives a single shared
 * zero-length array, which serves as the default for repeated fields of this type.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final
class NamedValue extends ExtendableMessageNano<NamedValue> {
	public String	key		= null;
	public String	value	= null;
	
	public
	NamedValue() {
		unknownFieldData = null;
		cachedSize  = -1;
	}
	
	/**
	 * Double-checked lazy creation under the library's shared lock: the volatile field below makes
	 * a created array visible to other threads, and the outer check skips the lock after first
	 * use.
	 */
	public static
	NamedValue[] emptyArray() {
		if(_emptyArray == null) {
			synchronized( InternalNano.LAZY_INIT_LOCK ) {
				if ( _emptyArray == null ) {
					_emptyArray = new NamedValue[0];
				}
			}
		}
		
		return _emptyArray;
	}
	
	@Override
	protected final
	int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if(key != null) {
			size += CodedOutputByteBufferNano.computeStringSize(1, key);
		}
		if(value != null) {
			size += CodedOutputByteBufferNano.computeStringSize(2, value);
		}
		return size;
	}
	
	@Override
	public final
	MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
		for(;;) {
			int tag = in.readTag();
			switch(tag) {
				default:
					// Unrecognised tags are stored as unknown data; a false result ends parsing
					// and returns what was read.
					if(!super.storeUnknownField(in, tag)) {
						return this;
					}
					break;
				
				case 0:
					return this;
				
				case 10:
					this.key = in.readString();
					break;
					
				case 18:
					this.value = in.readString();
					break;
			}
		}
	}
	
	@Override
	public final
	void writeTo(final CodedOutputByteBufferNano out) throws IOException {
		if(key != null) {
			out.writeString(1, key);
		}
		if(value != null) {
			out.writeString(2, value);
		}
		super.writeTo(out);
	}
	
	@Override
	public final
	boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(!(o instanceof NamedValue)) {
			return false;
		} else {
			NamedValue p = (NamedValue)o;
			if(this.key == null) {
				if(p.key != null) {
					return false;
				}
			} else if(!this.key.equals(p.key)) {
				return false;
			}
			if(this.value == null) {
				if(p.value != null) {
					return false;
				}
			} else if(!this.value.equals(p.value)) {
				return false;
			}
			// Null and empty unknown data are treated alike here and in hashCode, so a parsed
			// message with no unknown fields equals a freshly built one.
			if((unknownFieldData != null) && (!unknownFieldData.isEmpty())) {
				return unknownFieldData.equals(p.unknownFieldData);
			} else if((p.unknownFieldData != null) && (!p.unknownFieldData.isEmpty())) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	@Override
	public final
	int hashCode() {
		int result = 527 + this.getClass().getName().hashCode();
		result = 31 * result + (this.key == null ? 0 : this.key.hashCode());
		result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
		return 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
	}
	
	private static volatile NamedValue[] _emptyArray;
}
