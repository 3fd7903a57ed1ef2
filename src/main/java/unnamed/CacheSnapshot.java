/*
 * Holds a protobuf nano message with three scalar fields and three repeated message fields:
 * NamedValue at field 4, ToggleSetting at field 5 and CacheSegment at field 6. The repeated fields
 * start as shared zero-length arrays, and mergeFrom appends to them rather than replacing them, so
 * merging two streams concatenates the lists. Sizing and writing skip null array elements, so a
 * message can serialise fewer elements than its arrays hold. equals and hashCode compare the
 * arrays by content through InternalNano.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final
class CacheSnapshot extends ExtendableMessageNano<CacheSnapshot> {
	public Long				timestamp	= null;
	public String			owner		= null;
	/**
	 * Not public, so within the shown code only mergeFrom sets it; it is still sized, written,
	 * compared and hashed like the other scalars.
	 */
	private Integer			count		= null;
	/**
	 * A fresh message starts with these shared empty arrays and so writes no elements for fields 4
	 * to 6.
	 */
	public NamedValue[]		entries		= NamedValue.emptyArray();
	public ToggleSetting[]	toggles		= ToggleSetting.emptyArray();
	public CacheSegment[]	segments	= CacheSegment.emptyArray();
	
	public
	CacheSnapshot() {
		unknownFieldData = null;
		cachedSize  = -1;
	}
	
	@Override
	protected final
	int computeSerializedSize() {
		int size = super.computeSerializedSize();
		if(timestamp != null) {
			size += CodedOutputByteBufferNano.computeInt64Size(1, timestamp.longValue());
		}
		if(owner != null) {
			size += CodedOutputByteBufferNano.computeStringSize(2, owner);
		}
		if(count != null) {
			size += CodedOutputByteBufferNano.computeInt32Size(3, count.intValue());
		}
		// Each non-null element costs its own tag, length prefix and body; null elements are
		// skipped, matching writeTo.
		if(entries != null && entries.length > 0) {
			for(int i = 0; i < entries.length; i++) {
				NamedValue element = entries[i];
				if(element != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(4, element);
				}
			}
		}
		if(toggles != null && toggles.length > 0) {
			for(int i = 0; i < toggles.length; i++) {
				ToggleSetting element = toggles[i];
				if(element != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(5, element);
				}
			}
		} 
		
		if(segments != null && segments.length > 0) {
			for(int i = 0; i < segments.length; i++) {
				CacheSegment element = segments[i];
				if(element != null) {
					size += CodedOutputByteBufferNano.computeMessageSize(6, element);
				}
			}
		}
		return size;
	}
	
	@Override
	public final
	MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
		// Shared by the three repeated cases: it first holds the count of consecutive same-tag
		// elements, then serves as the fill index.
		int repeatedIndex;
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
					this.timestamp = Long.valueOf(in.readInt64());
					break;
				
				case 18:
					this.owner = in.readString();
					break;
				
				case 24:
					this.count = Integer.valueOf(in.readInt32());
					break;
					
				case 34:
					// Counts how many field-4 elements follow in a row from the current one
					// without consuming them. With two entries already held and three on the wire,
					// arr has length five, the old two are copied, the loop fills indices 2 and 3,
					// and the read after the loop fills index 4.
					repeatedIndex = WireFormatNano.getRepeatedFieldArrayLength(in, 34);
					int entSize = entries == null ? 0 : entries.length;
					NamedValue[] arr = new NamedValue[repeatedIndex + entSize];
					if(entSize != 0) {
						System.arraycopy(this.entries, 0, arr, 0, entSize);
					}
					for(repeatedIndex = entSize; repeatedIndex < arr.length - 1; repeatedIndex++) {
						arr[repeatedIndex] = new NamedValue();
						in.readMessage(arr[repeatedIndex]);
						// Consumes the next element's tag, which the count above shows is 34; the
						// last element is read after the loop without this call, so the outer
						// readTag gets whatever tag follows.
						in.readTag();
					}
					arr[repeatedIndex] = new NamedValue();
					in.readMessage(arr[repeatedIndex]);
					this.entries = arr;
					break;
					
				case 42:
					repeatedIndex = WireFormatNano.getRepeatedFieldArrayLength(in, 42);
					int togSize = (toggles == null) ? 0 : toggles.length;
					// This local shadows the field, so this.toggles is used for the copy and the
					// assignment; on the line above, toggles still names the field because the
					// local is not declared until here.
					ToggleSetting[] toggles = new ToggleSetting[repeatedIndex + togSize];
					if(togSize != 0) {
							System.arraycopy(this.toggles, 0, toggles, 0, togSize);
					}
					for(repeatedIndex = togSize; repeatedIndex < toggles.length - 1; repeatedIndex++) {
						toggles[repeatedIndex] = new ToggleSetting();
						in.readMessage(toggles[repeatedIndex]);
						in.readTag();
					}
					toggles[repeatedIndex] = new ToggleSetting();
					in.readMessage(toggles[repeatedIndex]);
					this.toggles = toggles;
					break;
					
				case 50:
					repeatedIndex = WireFormatNano.getRepeatedFieldArrayLength(in, 50);
					int segSize = segments == null ? 0 : segments.length;
					// Named arr2 because all switch cases share one block scope and arr is already
					// declared in the field-4 case.
					CacheSegment[] arr2 = new CacheSegment[repeatedIndex + segSize];
					if(segSize != 0) {
						System.arraycopy(this.segments, 0, arr2, 0, segSize);
					}
					for(repeatedIndex = segSize; repeatedIndex < arr2.length - 1; repeatedIndex++) {
						arr2[repeatedIndex] = new CacheSegment();
						in.readMessage(arr2[repeatedIndex]);
						in.readTag();
					}
					arr2[repeatedIndex] = new CacheSegment();
					in.readMessage(arr2[repeatedIndex]);
					this.segments = arr2;
					break;
			}
		}
	}
	
	@Override
	public final
	void writeTo(final CodedOutputByteBufferNano out) throws IOException {
		if(timestamp != null) {
			out.writeInt64(1, timestamp.longValue());
		}
		if(owner != null) {
			out.writeString(2, owner);
		}
		if(count != null) {
			out.writeInt32(3, count.intValue());
		}
		if(entries != null && entries.length > 0) {
			for(int i = 0; i < entries.length; i++) {
				NamedValue field4 = entries[i];
				if(field4 != null) {
					out.writeMessage(4, field4);
				}
			}
		}
		if(toggles != null && toggles.length > 0) {
			for(int i = 0; i < toggles.length; i++) {
				ToggleSetting field5 = toggles[i];
				if(field5 != null) {
					out.writeMessage(5, field5);
				}
			}
		}
		if(segments != null && segments.length > 0) {
			for(int i = 0; i < segments.length; i++) {
				CacheSegment field6 = segments[i];
				if(field6 != null) {
					out.writeMessage(6, field6);
				}
			}
		}
		// Unknown data goes last, after fields 1 to 6 in number order.
		super.writeTo(out);
	}
	
	@Override
	public final
	boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(!(o instanceof CacheSnapshot)) {
			return false;
		} else {
			CacheSnapshot p = (CacheSnapshot)o;
			if(this.timestamp == null) {
				if(p.timestamp != null) {
					return false;
				}
			} else if(!this.timestamp.equals(p.timestamp)) {
				return false;
			}
			if(this.owner == null) {
				if(p.owner != null) {
					return false;
				}
			} else if(!this.owner.equals(p.owner)) {
				return false;
			}
			if(this.count == null) {
				if(p.count != null) {
					return false;
				}
			} else if(!this.count.equals(p.count)) {
				return false;
			}
			// Arrays are compared through InternalNano rather than by reference, so separately
			// built arrays with matching contents count as equal.
			if(!InternalNano.equals(this.entries, p.entries)) {
				return false;
			} else if(!InternalNano.equals(this.toggles, p.toggles)) {
				return false;
			} else if(!InternalNano.equals(this.segments, p.segments)) {
				return false;
			} else if(unknownFieldData != null && !unknownFieldData.isEmpty()) {
				return unknownFieldData.equals(p.unknownFieldData);
			} else if(p.unknownFieldData != null && !p.unknownFieldData.isEmpty()) {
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
		result = 31 * result + (this.timestamp == null ? 0 : this.timestamp.hashCode());
		result = 31 * result + (this.owner == null ? 0 : this.owner.hashCode());
		result = 31 * result + (this.count == null ? 0 : this.count.hashCode());
		// Uses the InternalNano array hash to stay in step with the InternalNano equality used in
		// equals.
		result = 31 * result + InternalNano.hashCode(this.entries);
		result = 31 * result + InternalNano.hashCode(this.toggles);
		result = 31 * result + InternalNano.hashCode(this.segments);
		return 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
	}
}
