/*
 * Protocol buffer nano message with ten optional fields, six strings and four int64 values, each
 * null until set. computeSerializedSize, writeTo and mergeFrom agree on field numbers 1 to 10. A
 * null field is neither counted nor written, and parsing sets only the fields whose tags appear in
 * the input. Tags this class doesn't know are handed to the extendable base class, which writes
 * them back after the known fields.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class AccountInfoRequest extends ExtendableMessageNano<AccountInfoRequest> {
	public String name;
	public Long expiryTime;
	
	private String email, displayName, token, status, note;
	private Long createdAt, updatedAt, sequence;
	
	public AccountInfoRequest() {
		name = null;
		expiryTime = null;
		
		email = null;
		displayName = null;
		token = null;
		createdAt = null;
		updatedAt = null;
		status = null;
		sequence = null;
		note = null;
		
		// -1 marks the serialized size as not yet computed, so the next size request runs
		// computeSerializedSize instead of using a stale value.
		cachedSize = -1;
	}
	
	@Override
	protected final int computeSerializedSize() {
		// Starts from the base class size, which covers unknown fields and extensions, so the
		// total matches what writeTo emits.
		int res = super.computeSerializedSize();
		if (name != null) res += CodedOutputByteBufferNano.computeStringSize(1, name);
		if (expiryTime != null) res += CodedOutputByteBufferNano.computeInt64Size(2, expiryTime.longValue());
		if (email != null) res += CodedOutputByteBufferNano.computeStringSize(3, email);
		if (displayName != null) res += CodedOutputByteBufferNano.computeStringSize(4, displayName);
		if (token != null) res += CodedOutputByteBufferNano.computeStringSize(5, token);
		if (createdAt != null) res += CodedOutputByteBufferNano.computeInt64Size(6, createdAt.longValue());
		if (updatedAt != null) res += CodedOutputByteBufferNano.computeInt64Size(7, updatedAt.longValue());
		if (status != null) res += CodedOutputByteBufferNano.computeStringSize(8, status);
		if (sequence != null) res += CodedOutputByteBufferNano.computeInt64Size(9, sequence.longValue());
		if (note != null) res += CodedOutputByteBufferNano.computeStringSize(10, note);
		return res;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				// An unrecognized tag goes to the base class; if it can't store the field, control
				// falls through to case 0 and parsing stops.
				default:
					if (super.storeUnknownField(input, tag)) break;
					
				// Tag 0 means the end of the input has been reached.
				case 0: return this;
					
				// Each tag is the field number shifted left three bits plus the wire type: 10 is
				// field 1 with type 2 (length-delimited string), 16 is field 2 with type 0
				// (varint).
				case 10: name = input.readString(); break;
				case 16: expiryTime = input.readInt64(); break;
				case 26: email = input.readString(); break;
				case 34: displayName = input.readString(); break;
				case 42: token = input.readString(); break;
				case 48: createdAt = input.readInt64(); break;
				case 56: updatedAt = input.readInt64(); break;
				case 66: status = input.readString(); break;
				case 72: sequence = input.readInt64(); break;
				case 82: note = input.readString(); break;
			}
		}
	}
	
	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (name != null) output.writeString(1, name);
		if (expiryTime != null) output.writeInt64(2, expiryTime.longValue());
		if (email != null) output.writeString(3, email);
		if (displayName != null) output.writeString(4, displayName);
		if (token != null) output.writeString(5, token);
		if (createdAt != null) output.writeInt64(6, createdAt.longValue());
		if (updatedAt != null) output.writeInt64(7, updatedAt.longValue());
		if (status != null) output.writeString(8, status);
		if (sequence != null) output.writeInt64(9, sequence.longValue());
		if (note != null) output.writeString(10, note);
		// Unknown fields and extensions are written last, after every known field in ascending
		// number order.
		super.writeTo(output);
	}
}
