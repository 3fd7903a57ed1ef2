/*
 * Protocol buffer nano message holding two optional nested messages, a header as field 1 and a
 * body as field 2. Size, write and parse logic share those numbers, and a null submessage is
 * skipped on output. Parsing merges into existing submessages rather than replacing them.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class ResponseEnvelope extends ExtendableMessageNano<ResponseEnvelope> {
	public HeaderMessage header;
	public BodyMessage body;

	public ResponseEnvelope() {
		header = null;
		body = null;

		cachedSize = -1;
	}

	@Override
	protected final int computeSerializedSize() {
		int res = super.computeSerializedSize();
		if (header != null) res += CodedOutputByteBufferNano.computeMessageSize(1, header);
		if (body != null) res += CodedOutputByteBufferNano.computeMessageSize(2, body);
		return res;
	}

	@Override
	public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		while (true) {
			int tag = input.readTag();
			// Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited); unknown tags
			// go to the base class, and if it can't store one, control falls into case 0 and
			// parsing ends.
			switch (tag) {
				default:
					if (super.storeUnknownField(input, tag)) break;

				case 0: return this;

				case 10:
					// Reusing an existing header means a repeated field 1 merges into the same
					// object instead of replacing it.
					if (header == null) header = new HeaderMessage();
					input.readMessage(header);
					break;

				case 18:
					if (body == null) body = new BodyMessage();
					input.readMessage(body);
					break;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
		if (header != null) output.writeMessage(1, header);
		if (body != null) output.writeMessage(2, body);
		super.writeTo(output);
	}
}
