/*
 * Holds a five-field protobuf nano message and converts it to and from the wire format. Each field
 * is a nullable boxed value where null means absent, and computeSerializedSize, writeTo, equals
 * and hashCode all skip or treat null alike, so a field added to one method must be handled in all
 * of them. mergeFrom accepts only mode values 0 through 4 and keeps any other mode as unknown
 * data, which writeTo emits again after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final
class CacheConfig extends ExtendableMessageNano<CacheConfig> {
	public Integer	mode		= null;
	public Boolean	enabled		= null;
	public String	name		= null;
	public String	path		= null;
	public String	label		= null;
	
	public
	CacheConfig() {
		// No unknown data and a cached size of -1 mark the size as not yet computed, so the base
		// class calls computeSerializedSize on first request.
		unknownFieldData = null;
		cachedSize  = -1;
	}
	
	@Override
	protected final
	int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if(mode != null) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, mode.intValue());
		}
		if(enabled != null) {
			// tag plus one byte for the bool
			size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
		}
		if(name != null) {
			size += CodedOutputByteBufferNano.computeStringSize(3, name);
		}
		if(path != null) {
			size += CodedOutputByteBufferNano.computeStringSize(4, path);
		}
		if(label != null) {
			size += CodedOutputByteBufferNano.computeStringSize(5, label);
		}
		return size;
	}
	
	@Override
	public final
	MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
		// Reads one tag per pass; a tag is the field number shifted left three bits plus the wire
		// type, so 8 is field 1 as a varint, 16 is field 2 as a varint, and 26, 34 and 42 are
		// fields 3 to 5 as length-delimited strings.
		for(;;) {
			int tag = in.readTag();
			switch(tag) {
				default:
					// Unrecognised tags are handed to the base class to keep as unknown data; a
					// false result ends the parse and returns the message as read so far.
					if(!super.storeUnknownField(in, tag)) {
						return this;
					}
					break;
				
				// The input reports tag 0 at the end of the buffer, so parsing stops here.
				case 0:
					return this;
				
				case 8:
					// The position before the value is saved so that an out-of-range value can be
					// reread whole into the unknown data; reading 7, for example, rewinds here and
					// stores tag 8 with value 7, leaving mode unchanged. All switch cases share
					// one scope, so these local names must not be reused in other cases.
					int old = in.getPosition();
					int value = in.readInt32();
					switch(value) {
						case 0:
						case 1:
						case 2:
						case 3:
						case 4:
							this.mode = value;
							break;
						default:
							// value outside the known range: rewind and keep it as an unknown field
							in.rewindToPosition(old);
							this.storeUnknownField(in, tag);
							break;
					}
					break;
				
				case 16:
					// A field seen twice is overwritten, so the last occurrence on the wire wins;
					// the same holds for the string cases below.
					this.enabled = Boolean.valueOf(in.readBool());
					break;
					
				case 26:
					this.name = in.readString();
					break;
					
				case 34:
					this.path = in.readString();
					break;
					
				case 42:
					this.label = in.readString();
					break;
			}
		}
	}
	
	@Override
	public final
	void writeTo(final CodedOutputByteBufferNano out) throws IOException {
		if(mode != null) {
			out.writeInt32(1, mode.intValue());
		}
		if(enabled != null) {
			out.writeBool(2, enabled.booleanValue());
		}
		if(name != null) {
			out.writeString(3, name);
		}
		if(path != null) {
			out.writeString(4, path);
		}
		if(label != null) {
			out.writeString(5, label);
		}
		// Unknown fields, including rejected mode values, are written after the known ones, so
		// parsing and then writing keeps them but may move them to the end.
		super.writeTo(out);
	}
	
	@Override
	public final
	boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(!(o instanceof CacheConfig)) {
			return false;
		} else {
			CacheConfig p = (CacheConfig)o;
			if(this.mode == null) {
				if(p.mode != null) {
					return false;
				}
			} else if(!this.mode.equals(p.mode)) {
				return false;
			}
			if(this.enabled == null) {
				if(p.enabled != null) {
					return false;
				}
			} else if(!this.enabled.equals(p.enabled)) {
				return false;
			}
			if(this.name == null) {
				if(p.name != null) {
					return false;
				}
			} else if(!this.name.equals(p.name)) {
				return false;
			}
			if(this.path == null) {
				if(p.path != null) {
					return false;
				}
			} else if(!this.path.equals(p.path)) {
				return false;
			}
			if(this.label == null) {
				if(p.label != null) {
					return false;
				}
			} else if(!this.label.equals(p.label)) {
				return false;
			}
			// Null and empty unknown data compare as equal; otherwise the unknown data must match,
			// so a message holding a rejected mode value differs from one without it.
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
		// Starts from 527 plus the class name hash and folds in each field with factor 31; an
		// absent field and empty unknown data add 0, matching equals, so equal messages hash
		// alike.
		int result = 527 + this.getClass().getName().hashCode();
		result = 31 * result + (this.mode == null ? 0 : this.mode.intValue());
		result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
		result = 31 * result + (this.name == null ? 0 : this.name.hashCode());
		result = 31 * result + (this.path == null ? 0 : this.path.hashCode());
		result = 31 * result + (this.label == null ? 0 : this.label.hashCode());
		return 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
	}
}
