/*
 * Holds a protobuf nano message with a title string at field 1 and two booleans at fields 2 and 3,
 * each null when absent. mergeFrom fills them from tags 10, 16 and 24. writeTo and
 * computeSerializedSize handle the same present fields in number order followed by unknown data,
 * so the two must change together. emptyArray supplies a shared zero-length array, which
 * CacheSnapshot uses as its toggles default.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final
class ToggleSetting extends ExtendableMessageNano<ToggleSetting> {
	public String	title	= null;
	public Boolean	active	= null;
	public Boolean	visible	= null;
	
	public
	ToggleSetting() {
		unknownFieldData = null;
		cachedSize  = -1;
	}
	
	
	public static
	ToggleSetting[] emptyArray() {
		if(_emptyArray == null) {
			synchronized(InternalNano.LAZY_INIT_LOCK) {
				if(_emptyArray == null) {
					_emptyArray = new ToggleSetting[0];
				}
			}
		}
		return _emptyArray;
	}
	
	@Override
	protected final
	int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if(title != null) {
			size += CodedOutputByteBufferNano.computeStringSize(1, title);
		}
		if(active != null) {
			// tag plus one byte for the bool
			size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
		}
		if(visible != null) {
			// Same as active: one tag byte plus one value byte, since true and false encode as the
			// one-byte varints 1 and 0, giving 2 bytes for field 3.
			size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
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
					if(!super.storeUnknownField(in, tag)) {
						return this;
					}
					break;
				
				case 0:
					return this;
				
				case 10:
					this.title = in.readString();
					break;
					
				case 16:
					// The primitive from readBool is autoboxed, so the field becomes non-null and
					// writeTo will emit it even when false.
					this.active = in.readBool();
					break;
					
				case 24:
					this.visible = in.readBool();
					break;
				
			}
		}
	}
	
	@Override
	public final
	void writeTo(final CodedOutputByteBufferNano out) throws IOException {
		if(title != null) {
			out.writeString(1, title);
		}
		if(active != null) {
			out.writeBool(2, active.booleanValue());
		}
		if(visible != null) {
			out.writeBool(3, visible.booleanValue());
		}
		super.writeTo(out);
	}
	
	@Override
	public final
	boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(!(o instanceof ToggleSetting)) {
			return false;
		} else {
			ToggleSetting p = (ToggleSetting)o;
			if(this.title == null) {
				if(p.title != null) {
					return false;
				}
			} else if(!this.title.equals(p.title)) {
				return false;
			}
			if(this.active == null) {
				if(p.active != null) {
					return false;
				}
			} else if(!this.active.equals(p.active)) {
				return false;
			}
			if(this.visible == null) {
				if(p.visible != null) {
					return false;
				}
			} else if(!this.visible.equals(p.visible)) {
				return false;
			}
			// Unknown data counts only when non-empty, so a message with none equals a freshly
			// built one with the same fields.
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
		// Each null field adds 0, and the class name in the seed gives each message type a
		// different starting value.
		int result = 527 + this.getClass().getName().hashCode();
		result = 31 * result + (this.title == null ? 0 : this.title.hashCode());
		result = 31 * result + (this.active == null ? 0 : this.active.hashCode());
		result = 31 * result + (this.visible == null ? 0 : this.visible.hashCode());
		return 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
	}
	
	
	private static volatile ToggleSetting[] _emptyArray;
}
