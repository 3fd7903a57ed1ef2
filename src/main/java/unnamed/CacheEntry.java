/*
 * Holds a protobuf nano message with an int at field 1, a string at field 2 and a nested
 * CacheDetail at field 3. mergeFrom fills the fields from a stream, and computeSerializedSize and
 * writeTo produce matching bytes in field order, with null meaning absent. equals and hashCode
 * compare field by field plus unknown data. emptyArray supplies one shared zero-length array for
 * default values of repeated fields of this type.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final
class CacheEntry extends ExtendableMessageNano<CacheEntry> {
	public Integer		index	= null;
	public String		value	= null;
	public CacheDetail	detail	= null;
	
	public
	CacheEntry() {
		unknownFieldData = null;
		cachedSize  = -1;
	}
	
	/**
	 * Double-checked lazy creation: the unlocked check skips the shared nano lock after first use,
	 * and the volatile backing field makes the created array visible to other threads. A
	 * zero-length array has no elements to change, so every caller can share it.
	 */
	public static
	CacheEntry[] emptyArray() {
		if(_emptyArray == null) {
			synchronized(InternalNano.LAZY_INIT_LOCK) {
				if(_emptyArray == null) {
					_emptyArray = new CacheEntry[0];
				}
			}
		}
		
		return _emptyArray;
	}
	
	@Override
	protected final
	int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if(index != null) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, index.intValue());
		}
		if(value != null) {
			size += CodedOutputByteBufferNano.computeStringSize(2, value);
		}
		if(detail != null) {
			// The nested size covers the tag, a length prefix and the bytes of detail, so detail's
			// own size is computed as part of this one.
			size += CodedOutputByteBufferNano.computeMessageSize(3, detail);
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
				
				case 8:
					this.index = Integer.valueOf(in.readInt32());
					break;
				
				case 18:
					this.value = in.readString();
					break;
				
				case 26:
					// An existing detail is reused, and readMessage merges into whatever the
					// object holds, so a second field-3 occurrence combines with the first instead
					// of replacing it.
					if(this.detail == null) {
						this.detail = new CacheDetail();
					}
					
					in.readMessage(this.detail);
					break;
			}
		}
	}
	
	@Override
	public final
	void writeTo(final CodedOutputByteBufferNano out) throws IOException {
		if(index != null) {
			out.writeInt32(1, index.intValue());
		}
		if(value != null) {
			out.writeString(2, value);
		}
		if(detail != null) {
			out.writeMessage(3, detail);
		}
		super.writeTo(out);
	}
	
	@Override
	public final
	boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(!(o instanceof CacheEntry)) {
			return false;
		} else {
			CacheEntry p = (CacheEntry)o;
			
			if(this.index == null) {
				if(p.index != null) {
					return false;
				}
			} else if(!this.index.equals(p.index)) {
				return false;
			}
			
			if(this.value == null) {
				if(p.value != null) {
					return false;
				}
			} else if(!this.value.equals(p.value)) {
				return false;
			}
			
			if(this.detail == null) {
				if(p.detail != null) {
					return false;
				}
			} else if(!this.detail.equals(p.detail)) {
				return false;
			}
			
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
		result = 31 * result + (this.index == null ? 0 : this.index.hashCode());
		result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
		result = 31 * result + (this.detail == null ? 0 : this.detail.hashCode());
		return 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
	}
	
	/**
	 * Backing field for emptyArray; null until the first call.
	 */
	private static volatile CacheEntry[] _emptyArray;
}
