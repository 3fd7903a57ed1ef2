/*
 * Holds a protobuf nano message with a priority limited to 0 through 6, a keyword, a flag and a
 * repeated string field at number 4. Each scalar is null when absent, and every method skips or
 * treats null alike. The tags array starts as the library's shared empty string array, and
 * mergeFrom appends to it. A priority outside the range is kept as unknown data instead of being
 * set, and writeTo sends it back after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final
class ConfigRule extends ExtendableMessageNano<ConfigRule> {
	public Integer		priority	= null;
	public String		keyword		= null;
	public Boolean		flag		= null;
	public String[]		tags		= WireFormatNano.EMPTY_STRING_ARRAY;
	
	public
	ConfigRule() {
		unknownFieldData = null;
		cachedSize  = -1;
	}
	
	
	@Override
	protected final
	int computeSerializedSize() {
		int size = super.computeSerializedSize();
		
		if(priority != null) {
			size += CodedOutputByteBufferNano.computeInt32Size(1, priority.intValue());
		}
		if ( keyword != null ) {
			size += CodedOutputByteBufferNano.computeStringSize(2, keyword);
		}
		if ( flag != null ) {
			// tag plus one byte for the bool
			size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
		}
		// Each non-null string costs one tag byte, because tag 34 fits in a single varint byte,
		// plus its length prefix and UTF-8 bytes. For tags {"ab", null, "c"}, count is 2, dataSize
		// is 3 + 2 = 5, and the field adds 7 bytes.
		if(tags != null && tags.length > 0) {
			int dataSize = 0;
			int count	 = 0;
			for(int i = 0; i < tags.length; i++) {
				String element = tags[i];
				if (element != null) {
					count++;
					dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
				}
			}
			size += dataSize + 1 * count;
		}
		return size;
	}
	
	@Override
	public final
	MessageNano mergeFrom(final CodedInputByteBufferNano in) throws IOException {
		int repeatedIndex;
		for(;;) {
			int tag = in.readTag();
			switch(tag) {
				default:
					if(  !super.storeUnknownField( in, tag ) ) {
						return this;
					}
					break;
				
				case 0:
					return this;
				
				case 8:
					// Saved so that a priority outside 0 to 6 can be reread in full as unknown
					// data; 9, for example, rewinds here and is stored under tag 8, leaving
					// priority as it was.
					int old = in.getPosition();
					int value = in.readInt32();
					switch(value) {
						case 0: case 1: case 2: case 3: case 4: case 5: case 6:
							this.priority = value;
							break;
						default:
							// value outside the known range: rewind and keep it as an unknown field
							in.rewindToPosition(old);
							this.storeUnknownField( in, tag );
							break;
					}
					break;
				
				case 18:
					this.keyword = in.readString();
					break;
				
				case 24:
					this.flag = Boolean.valueOf(in.readBool());
					break;
					
				case 34:
					// Counts consecutive field-4 strings from the current tag, and the array grows
					// by that many with earlier tags kept in front. The loop reads all but the
					// last string and consumes each following tag; the last is read alone so that
					// the outer loop reads the next tag.
					repeatedIndex = WireFormatNano.getRepeatedFieldArrayLength(in, 34);
					int tagArraySize = tags == null ? 0 : tags.length;
					String[] arr = new String[repeatedIndex + tagArraySize];
					if(tagArraySize != 0) {
						System.arraycopy(this.tags, 0, arr, 0, tagArraySize);
					}
					for(repeatedIndex = tagArraySize; repeatedIndex < arr.length - 1; repeatedIndex++) {
						arr[repeatedIndex] = in.readString();
						in.readTag();
					}
					arr[repeatedIndex] = in.readString();
					this.tags = arr;
					break;
			}
		}
	}
	
	@Override
	public final
	void writeTo(final CodedOutputByteBufferNano out) throws IOException {
		if(priority != null) {
			out.writeInt32(1, priority.intValue());
		}
		if(keyword != null) {
			out.writeString(2, keyword);
		}
		if(flag != null) {
			out.writeBool(3, flag.booleanValue());
		}
		// Null elements are skipped here and in the size count, so the computed size matches the
		// bytes written.
		if(tags != null && tags.length > 0) {
			for(int i = 0; i < tags.length; i++) {
				String field4 = tags[i];
				if(field4 != null) {
					out.writeString(4, field4);
				}
			}
		}
		super.writeTo(out);
	}
	
	@Override
	public final
	boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(!(o instanceof ConfigRule)) {
			return false;
		} else {
			ConfigRule p = (ConfigRule)o;
			if(this.priority == null) {
				if(p.priority != null) {
					return false;
				}
			} else if(!this.priority.equals(p.priority)) {
				return false;
			}
			if(this.keyword == null) {
				if(p.keyword != null) {
					return false;
				}
			} else if(!this.keyword.equals(p.keyword)) {
				return false;
			}
			if(this.flag == null) {
				if(p.flag != null) {
					return false;
				}
			} else if(!this.flag.equals(p.flag)) {
				return false;
			}
			if(!InternalNano.equals(this.tags, p.tags)) {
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
		// intValue gives the same number as Integer.hashCode, so this stays consistent with
		// equals.
		result = 31 * result + (this.priority == null ? 0 : this.priority.intValue());
		result = 31 * result + (this.keyword == null ? 0 : this.keyword.hashCode());
		result = 31 * result + (this.flag == null ? 0 : this.flag.hashCode());
		result = 31 * result + InternalNano.hashCode(this.tags);
		return 31 * result + ((unknownFieldData == null) || (unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
	}
}
