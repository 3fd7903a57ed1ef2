/*
 * Holds one record as a protocol buffer message. Each scalar field is a boxed value where null
 * means absent, and the three repeated message fields default to shared empty arrays. mergeFrom
 * reads tagged fields from a CodedInputByteBufferNano until the input ends. writeTo emits every
 * non-null field in ascending field-number order, and computeSerializedSize sums the same fields
 * under the same null checks so that the two agree. equals and hashCode cover the same set of
 * fields and treat null and empty unknown-field data alike, so equal records hash alike. Tags this
 * class does not recognise are kept by the base class and written back after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class SyncRecord extends ExtendableMessageNano<SyncRecord> {
	/**
	 * Stays null until the first emptyArray() call builds it; after that every call returns this
	 * same instance.
	 */
	private static volatile SyncRecord[] emptyArray;

	/**
	 * Starts from 527 plus the hash of the class name, then multiplies by 31 before adding each
	 * field, so the result depends on the order of the steps below. A null scalar field adds 0 at
	 * its step.
	 */
	@Override public final int hashCode() {
		int hash = 527 + this.getClass().getName().hashCode();
		hash = hash * 31 + (this.version == null? 0 : this.version.hashCode());
		// The repeated fields attachments, links and tags are hashed by their elements through
		// InternalNano, so two distinct arrays holding equal elements contribute the same value.
		hash = hash * 31 + InternalNano.hashCode(this.attachments);
		hash = hash * 31 + InternalNano.hashCode(this.links);
		hash = hash * 31 + (this.createdAt == null? 0 : this.createdAt.hashCode());
		hash = hash * 31 + (this.updatedAt == null? 0 : this.updatedAt.hashCode());
		hash = hash * 31 + (this.startTime == null? 0 : this.startTime.hashCode());
		hash = hash * 31 + (this.expiresAt == null? 0 : this.expiresAt.hashCode());
		hash = hash * 31 + (this.lastSeen == null? 0 : this.lastSeen.hashCode());
		hash = hash * 31 + (this.title == null? 0 : this.title.hashCode());
		hash = hash * 31 + (this.description == null? 0 : this.description.hashCode());
		hash = hash * 31 + (this.summary == null? 0 : this.summary.hashCode());
		hash = hash * 31 + (this.authorName == null? 0 : this.authorName.hashCode());
		hash = hash * 31 + (this.priority == null? 0 : this.priority.hashCode());
		hash = hash * 31 + (this.category == null? 0 : this.category.hashCode());
		hash = hash * 31 + (this.label == null? 0 : this.label.hashCode());
		hash = hash * 31 + (this.imageUrl == null? 0 : this.imageUrl.hashCode());
		hash = hash * 31 + (this.sizeBytes == null? 0 : this.sizeBytes.hashCode());
		hash = hash * 31 + (this.durationMillis == null? 0 : this.durationMillis.hashCode());
		hash = hash * 31 + (this.ownerId == null? 0 : this.ownerId.hashCode());
		hash = hash * 31 + (this.enabled == null? 0 : this.enabled.hashCode());
		hash = hash * 31 + (this.locale == null? 0 : this.locale.hashCode());
		hash = hash * 31 + (this.rank == null? 0 : this.rank.hashCode());
		hash = hash * 31 + (this.level == null? 0 : this.level.hashCode());
		hash = hash * 31 + (this.region == null? 0 : this.region.hashCode());
		hash = hash * 31 + (this.timezone == null? 0 : this.timezone.hashCode());
		hash = hash * 31 + (this.hidden == null? 0 : this.hidden.hashCode());
		hash = hash * 31 + InternalNano.hashCode(this.tags);
		hash = hash * 31 + (this.notes == null? 0 : this.notes.hashCode());
		hash = hash * 31 + (this.count == null? 0 : this.count.hashCode());
		hash = hash * 31 + (this.width == null? 0 : this.width.hashCode());
		hash = hash * 31 + (this.height == null? 0 : this.height.hashCode());
		hash = hash * 31 + (this.seed == null? 0 : this.seed.hashCode());
		hash = hash * 31 + (this.checksum == null? 0 : this.checksum.hashCode());
		hash = hash * 31 + (this.reference == null? 0 : this.reference.hashCode());
		// Null and empty unknown-field data both add 0, matching equals, which treats the two as
		// the same.
		hash = hash * 31 + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty())? 0 : this.unknownFieldData.hashCode());
		return hash;
	}

	/**
	 * Two records are equal only when every field matches, with null equal only to null. The
	 * repeated fields are compared through InternalNano.
	 */
	@Override public final boolean equals(Object object) {
		// result starts true, so comparing an instance with itself succeeds without any field
		// check. A scalar mismatch returns false at once. A repeated-field mismatch sets result to
		// false, and the nested else branches then skip every later check.
		boolean result = true;
		if(object != this) {
			// Anything that is not a SyncRecord, null included, fails this instanceof test and
			// leaves result false.
			if(!(object instanceof SyncRecord)) result = false;
			else {
				final SyncRecord other = (SyncRecord) object;
				if(this.version == null) {
					if(other.version != null) return false;
				} else if(!this.version.equals(other.version)) return false;
				// The arrays are compared by contents through InternalNano rather than by
				// identity, so two separately parsed records with the same attachments still
				// match.
				if(!InternalNano.equals(this.attachments, other.attachments)) result = false;
				else if(!InternalNano.equals(this.links, other.links)) result = false;
				else {
					if(this.createdAt == null) {
						if(other.createdAt != null) return false;
					} else if(!this.createdAt.equals(other.createdAt)) return false;
					if(this.updatedAt == null) {
						if(other.updatedAt != null) return false;
					} else if(!this.updatedAt.equals(other.updatedAt)) return false;
					if(this.startTime == null) {
						if(other.startTime != null) return false;
					} else if(!this.startTime.equals(other.startTime)) return false;
					if(this.expiresAt == null) {
						if(other.expiresAt != null) return false;
					} else if(!this.expiresAt.equals(other.expiresAt)) return false;
					if(this.lastSeen == null) {
						if(other.lastSeen != null) return false;
					} else if(!this.lastSeen.equals(other.lastSeen)) return false;
					if(this.title == null) {
						if(other.title != null) return false;
					} else if(!this.title.equals(other.title)) return false;
					if(this.description == null) {
						if(other.description != null) return false;
					} else if(!this.description.equals(other.description)) return false;
					if(this.summary == null) {
						if(other.summary != null) return false;
					} else if(!this.summary.equals(other.summary)) return false;
					if(this.authorName == null) {
						if(other.authorName != null) return false;
					} else if(!this.authorName.equals(other.authorName)) return false;
					if(this.priority == null) {
						if(other.priority != null) return false;
					} else if(!this.priority.equals(other.priority)) return false;
					if(this.category == null) {
						if(other.category != null) return false;
					} else if(!this.category.equals(other.category)) return false;
					if(this.label == null) {
						if(other.label != null) return false;
					} else if(!this.label.equals(other.label)) return false;
					if(this.imageUrl == null) {
						if(other.imageUrl != null) return false;
					} else if(!this.imageUrl.equals(other.imageUrl)) return false;
					if(this.sizeBytes == null) {
						if(other.sizeBytes != null) return false;
					} else if(!this.sizeBytes.equals(other.sizeBytes)) return false;
					if(this.durationMillis == null) {
						if(other.durationMillis != null) return false;
					} else if(!this.durationMillis.equals(other.durationMillis)) return false;
					if(this.ownerId == null) {
						if(other.ownerId != null) return false;
					} else if(!this.ownerId.equals(other.ownerId)) return false;
					if(this.enabled == null) {
						if(other.enabled != null) return false;
					} else if(!this.enabled.equals(other.enabled)) return false;
					if(this.locale == null) {
						if(other.locale != null) return false;
					} else if(!this.locale.equals(other.locale)) return false;
					if(this.rank == null) {
						if(other.rank != null) return false;
					} else if(!this.rank.equals(other.rank)) return false;
					if(this.level == null) {
						if(other.level != null) return false;
					} else if(!this.level.equals(other.level)) return false;
					if(this.region == null) {
						if(other.region != null) return false;
					} else if(!this.region.equals(other.region)) return false;
					if(this.timezone == null) {
						if(other.timezone != null) return false;
					} else if(!this.timezone.equals(other.timezone)) return false;
					if(this.hidden == null) {
						if(other.hidden != null) return false;
					} else if(!this.hidden.equals(other.hidden)) return false;
					// tags is checked before notes and the later fields; a mismatch here skips the
					// remaining checks.
					if(!InternalNano.equals(this.tags, other.tags)) result = false;
					else {
						if(this.notes == null) {
							if(other.notes != null) return false;
						} else if(!this.notes.equals(other.notes)) return false;
						if(this.count == null) {
							if(other.count != null) return false;
						} else if(!this.count.equals(other.count)) return false;
						if(this.width == null) {
							if(other.width != null) return false;
						} else if(!this.width.equals(other.width)) return false;
						if(this.height == null) {
							if(other.height != null) return false;
						} else if(!this.height.equals(other.height)) return false;
						if(this.seed == null) {
							if(other.seed != null) return false;
						} else if(!this.seed.equals(other.seed)) return false;
						if(this.checksum == null) {
							if(other.checksum != null) return false;
						} else if(!this.checksum.equals(other.checksum)) return false;
						if(this.reference == null) {
							if(other.reference != null) return false;
						} else if(!this.reference.equals(other.reference)) return false;
						// Unknown-field data matters only when non-empty. If this side has some,
						// the result is whatever its equals returns. If only the other side has
						// some, the records differ. If neither has any, result stays true.
						if(this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) result = this.unknownFieldData.equals(other.unknownFieldData);
						else if(other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) result = false;
					}
				}
			}
		}
		return result;
	}

	@Override
	protected final int computeSerializedSize() {
		// Starts from the base class's size, which covers the stored unknown fields that writeTo
		// emits last through super.writeTo.
		int size = super.computeSerializedSize();
		// Each field adds its tag's varint length plus its encoded value, and a null field adds
		// nothing. Every null check here must match its twin in writeTo, because the bytes written
		// are expected to fit the size computed here.
		if(this.version != null) size += CodedOutputByteBufferNano.computeInt32Size(1, this.version);
		// Null elements inside a repeated array add nothing here and are not written by writeTo,
		// so they drop out of the encoded form.
		if(this.attachments != null && this.attachments.length > 0) {
			for(int i = 0; i < this.attachments.length; i++) {
				final MeasurementSet value = this.attachments[i];
				if(value != null) size += CodedOutputByteBufferNano.computeMessageSize(2, value);
			}
		}
		if(this.links != null && this.links.length > 0) {
			for(int i = 0; i < this.links.length; i++) {
				final OptionalRecord value = this.links[i];
				if(value != null) size += CodedOutputByteBufferNano.computeMessageSize(3, value);
			}
		}
		if(this.createdAt != null) size += CodedOutputByteBufferNano.computeInt64Size(4, this.createdAt);
		if(this.updatedAt != null) size += CodedOutputByteBufferNano.computeInt64Size(5, this.updatedAt);
		if(this.startTime != null) size += CodedOutputByteBufferNano.computeInt64Size(6, this.startTime);
		if(this.lastSeen != null) size += CodedOutputByteBufferNano.computeInt64Size(7, this.lastSeen);
		if(this.title != null) size += CodedOutputByteBufferNano.computeStringSize(8, this.title);
		if(this.description != null) size += CodedOutputByteBufferNano.computeStringSize(9, this.description);
		if(this.summary != null) size += CodedOutputByteBufferNano.computeStringSize(10, this.summary);
		if(this.authorName != null) size += CodedOutputByteBufferNano.computeStringSize(11, this.authorName);
		if(this.priority != null) size += CodedOutputByteBufferNano.computeInt32Size(12, this.priority);
		if(this.category != null) size += CodedOutputByteBufferNano.computeStringSize(13, this.category);
		if(this.label != null) size += CodedOutputByteBufferNano.computeStringSize(14, this.label);
		// Tag numbers jump from 14 to 16 here. From field 16 on, the tag value is at least 128,
		// for example 16 * 8 + 2 = 130, so the tag takes two varint bytes.
		if(this.imageUrl != null) size += CodedOutputByteBufferNano.computeStringSize(16, this.imageUrl);
		if(this.sizeBytes != null) size += CodedOutputByteBufferNano.computeInt64Size(17, this.sizeBytes);
		if(this.durationMillis != null) size += CodedOutputByteBufferNano.computeInt64Size(18, this.durationMillis);
		if(this.ownerId != null) size += CodedOutputByteBufferNano.computeStringSize(19, this.ownerId);
		// Field 20 gives tag value 160, two varint bytes, so a set enabled flag adds three bytes
		// in all.
		if(this.enabled != null) {
			// a bool value always takes one byte
			size += CodedOutputByteBufferNano.computeTagSize(20) + 1;
		}
		if(this.locale != null) size += CodedOutputByteBufferNano.computeStringSize(21, this.locale);
		if(this.rank != null) size += CodedOutputByteBufferNano.computeInt64Size(22, this.rank);
		if(this.level != null) size += CodedOutputByteBufferNano.computeInt32Size(23, this.level);
		if(this.region != null) size += CodedOutputByteBufferNano.computeStringSize(24, this.region);
		if(this.timezone != null) size += CodedOutputByteBufferNano.computeStringSize(25, this.timezone);
		if(this.expiresAt != null) size += CodedOutputByteBufferNano.computeInt64Size(26, this.expiresAt);
		// hidden is field 28, tag value 224, so it also adds two tag bytes plus the one value
		// byte.
		if(this.hidden != null) {
			size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
		}
		if(this.tags != null && this.tags.length > 0) {
			for(int i = 0; i < this.tags.length; i++) {
				final Notice value = this.tags[i];
				if(value != null) size += CodedOutputByteBufferNano.computeMessageSize(29, value);
			}
		}
		if(this.notes != null) size += CodedOutputByteBufferNano.computeStringSize(30, this.notes);
		if(this.count != null) size += CodedOutputByteBufferNano.computeInt32Size(31, this.count);
		if(this.width != null) size += CodedOutputByteBufferNano.computeInt32Size(32, this.width);
		if(this.height != null) size += CodedOutputByteBufferNano.computeInt32Size(33, this.height);
		// Field 34 does not appear, just as 15 and 27 do not.
		if(this.seed != null) size += CodedOutputByteBufferNano.computeInt64Size(35, this.seed);
		if(this.checksum != null) size += CodedOutputByteBufferNano.computeInt64Size(36, this.checksum);
		if(this.reference != null) size += CodedOutputByteBufferNano.computeStringSize(37, this.reference);
		return size;
	}

	/**
	 * Reads tags in a loop and assigns each known field, so a scalar seen twice keeps its last
	 * value while repeated fields grow. Each tag packs the field number and wire type as number *
	 * 8 + type. For example, version is field 1 with varint type 0, giving 8, and title is field 8
	 * with length-delimited type 2, giving 66. A tag of 0 means the input is used up.
	 */
	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while(true) {
			final int tag = input.readTag();
			switch(tag) {
				case 0: return this;
				case 8: this.version = input.readInt32(); continue;
				case 18: {
					// getRepeatedFieldArrayLength counts the consecutive entries carrying this
					// same tag, then returns the input to the first entry's payload so the whole
					// run can be read in one pass.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
					// New entries are appended after any already held. For example, 2 existing
					// attachments plus a run of 3 give an array of 5 whose slots 2 to 4 are filled
					// from the input.
					int i = this.attachments == null? 0 : this.attachments.length;
					MeasurementSet[] array = new MeasurementSet[arrayLength + i];
					if(i != 0) System.arraycopy(this.attachments, 0, array, 0, i);
					// The loop stops one slot short of the end. Between entries it consumes the
					// next tag, which is known to repeat this field.
					for(; i < array.length - 1; i++) {
						array[i] = new MeasurementSet();
						input.readMessage(array[i]);
						input.readTag();
					}
					// The last entry is read without consuming the tag after it, because that tag
					// belongs to the next field and is read at the top of the outer loop.
					array[i] = new MeasurementSet();
					input.readMessage(array[i]);
					this.attachments = array;
					continue;
				}
				case 26: {
					// Same append-and-read pattern as attachments, for field 3 with
					// length-delimited type: 3 * 8 + 2 = 26.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
					int i = this.links == null ? 0 : this.links.length;
					OptionalRecord[] array = new OptionalRecord[arrayLength + i];
					if(i != 0) System.arraycopy(this.links, 0, array, 0, i);
					for(; i < array.length - 1; i++) {
						array[i] = new OptionalRecord();
						input.readMessage(array[i]);
						input.readTag();
					}
					array[i] = new OptionalRecord();
					input.readMessage(array[i]);
					this.links = array;
					continue;
				}
				case 32: this.createdAt = input.readInt64(); continue;
				case 40: this.updatedAt = input.readInt64(); continue;
				case 48: this.startTime = input.readInt64(); continue;
				case 56: this.lastSeen = input.readInt64(); continue;
				case 66: this.title = input.readString(); continue;
				case 74: this.description = input.readString(); continue;
				case 82: this.summary = input.readString(); continue;
				case 90: this.authorName = input.readString(); continue;
				case 96: this.priority = input.readInt32(); continue;
				case 106: this.category = input.readString(); continue;
				case 114: this.label = input.readString(); continue;
				// imageUrl is field 16: 16 * 8 + 2 = 130, the first tag in this switch above 127.
				case 130: this.imageUrl = input.readString(); continue;
				case 136: this.sizeBytes = input.readInt64(); continue;
				case 144: this.durationMillis = input.readInt64(); continue;
				case 154: this.ownerId = input.readString(); continue;
				// Bool fields arrive as varints: field 20 * 8 + 0 gives 160.
				case 160: this.enabled = input.readBool(); continue;
				case 170: this.locale = input.readString(); continue;
				case 176: this.rank = input.readInt64(); continue;
				case 184: this.level = input.readInt32(); continue;
				case 194: this.region = input.readString(); continue;
				case 202: this.timezone = input.readString(); continue;
				case 208: this.expiresAt = input.readInt64(); continue;
				case 224: this.hidden = input.readBool(); continue;
				case 234: {
					// tags is field 29, length-delimited: 29 * 8 + 2 = 234, read with the same
					// append pattern as attachments.
					final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 234);
					int i = this.tags == null? 0 : this.tags.length;
					Notice[] array = new Notice[arrayLength + i];
					if(i != 0) System.arraycopy(this.tags, 0, array, 0, i);
					for(; i < array.length - 1; i++) {
						array[i] = new Notice();
						input.readMessage(array[i]);
						input.readTag();
					}
					array[i] = new Notice();
					input.readMessage(array[i]);
					this.tags = array;
					continue;
				}
				case 242: this.notes = input.readString(); continue;
				case 248: this.count = input.readInt32(); continue;
				case 256: this.width = input.readInt32(); continue;
				case 264: this.height = input.readInt32(); continue;
				case 280: this.seed = input.readInt64(); continue;
				case 288: this.checksum = input.readInt64(); continue;
				case 298: this.reference = input.readString(); continue;
				// Any other tag goes to the base class, which stores it in unknownFieldData. When
				// the base class declines the tag, as it does for an end-group tag, parsing stops
				// and returns this record with whatever was read so far.
				default: { if(super.storeUnknownField(input, tag)) continue; return this;}
			}
		}
	}

	/**
	 * Writes fields with the same numbers that computeSerializedSize counts and mergeFrom decodes.
	 * Changing a number in one place but not the others makes the written bytes decode into a
	 * different field.
	 */
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if(this.version != null) output.writeInt32(1, this.version);
		if(this.attachments != null && this.attachments.length > 0) {
			for(int i = 0; i < this.attachments.length; i++) {
				final MeasurementSet value = this.attachments[i];
				if(value != null) output.writeMessage(2, value);
			}
		}
		if(this.links != null && this.links.length > 0) {
			for(int i = 0; i < this.links.length; i++) {
				final OptionalRecord value = this.links[i];
				if(value != null) output.writeMessage(3, value);
			}
		}
		if(this.createdAt != null) output.writeInt64(4, this.createdAt);
		if(this.updatedAt != null) output.writeInt64(5, this.updatedAt);
		if(this.startTime != null) output.writeInt64(6, this.startTime);
		if(this.lastSeen != null) output.writeInt64(7, this.lastSeen);
		if(this.title != null) output.writeString(8, this.title);
		if(this.description != null) output.writeString(9, this.description);
		if(this.summary != null) output.writeString(10, this.summary);
		if(this.authorName != null) output.writeString(11, this.authorName);
		if(this.priority != null) output.writeInt32(12, this.priority);
		if(this.category != null) output.writeString(13, this.category);
		if(this.label != null) output.writeString(14, this.label);
		if(this.imageUrl != null) output.writeString(16, this.imageUrl);
		if(this.sizeBytes != null) output.writeInt64(17, this.sizeBytes);
		if(this.durationMillis != null) output.writeInt64(18, this.durationMillis);
		if(this.ownerId != null) output.writeString(19, this.ownerId);
		if(this.enabled != null) output.writeBool(20, this.enabled);
		if(this.locale != null) output.writeString(21, this.locale);
		if(this.rank != null) output.writeInt64(22, this.rank);
		if(this.level != null) output.writeInt32(23, this.level);
		if(this.region != null) output.writeString(24, this.region);
		if(this.timezone != null) output.writeString(25, this.timezone);
		if(this.expiresAt != null) output.writeInt64(26, this.expiresAt);
		if(this.hidden != null) output.writeBool(28, this.hidden);
		if(this.tags != null && this.tags.length > 0) {
			for(int i = 0; i < this.tags.length; i++) {
				final Notice value = this.tags[i];
				if(value != null) output.writeMessage(29, value);
			}
		}
		if(this.notes != null) output.writeString(30, this.notes);
		if(this.count != null) output.writeInt32(31, this.count);
		if(this.width != null) output.writeInt32(32, this.width);
		if(this.height != null) output.writeInt32(33, this.height);
		if(this.seed != null) output.writeInt64(35, this.seed);
		if(this.checksum != null) output.writeInt64(36, this.checksum);
		if(this.reference != null) output.writeString(37, this.reference);
		// Unknown fields kept by mergeFrom are written after all known fields.
		super.writeTo(output);
	}

	/**
	 * The scalar fields are boxed so that null can mark a field as absent. writeTo and
	 * computeSerializedSize skip null fields, and mergeFrom sets a field only when its tag
	 * appears.
	 */
	public Long checksum = null;

	public Long createdAt = null;

	public Integer count = null;

	public String description = null;

	public Long durationMillis = null;

	public Boolean enabled = null;

	public Long expiresAt = null;

	public String label = null;

	public Long lastSeen = null;

	public String locale = null;

	/**
	 * Repeated fields start as the shared zero-length array rather than null. mergeFrom always
	 * builds a new array instead of writing into the existing one.
	 */
	public Notice[] tags = Notice.emptyArray();

	public String notes = null;

	public String reference = null;

	public String region = null;

	public Long seed = null;

	public Long sizeBytes = null;

	public String summary = null;

	public String timezone = null;

	public String title = null;

	public Long updatedAt = null;

	public Integer version = null;

	/**
	 * height and width are private, so only the methods in this class read or set them.
	 */
	private Integer height = null;

	private Integer width = null;

	public String category = null;

	public Boolean hidden = null;

	public Long startTime = null;

	public String authorName = null;

	public Long rank = null;

	/**
	 * Holds the field-3 entries in the order they were read, after any entries already present
	 * when mergeFrom ran.
	 */
	public OptionalRecord[] links = OptionalRecord.emptyArray();

	public String ownerId = null;

	public String imageUrl = null;

	public MeasurementSet[] attachments = MeasurementSet.emptyArray();

	public Integer priority = null;

	public Integer level = null;

	/**
	 * A cachedSize of -1 marks the serialized size as not yet computed. unknownFieldData starts
	 * null, which equals and hashCode treat the same as empty.
	 */
	public SyncRecord() {
		super();
		super.unknownFieldData = null;
		super.cachedSize = -1;
	}

	/**
	 * The array is created lazily under InternalNano.LAZY_INIT_LOCK. The volatile field lets the unlocked first
	 * check see a fully built array. All callers share one zero-length instance, which cannot be
	 * modified.
	 */
	public static SyncRecord[] emptyArray() {
		// The first check skips the lock once the array exists. The second check, inside the lock,
		// stops a thread that waited for the lock from replacing an array another thread has just
		// built.
		if(emptyArray == null) {
			synchronized(InternalNano.LAZY_INIT_LOCK) {
				if(emptyArray == null) emptyArray = new SyncRecord[0];
			}
		}
		return emptyArray;
	}
}
