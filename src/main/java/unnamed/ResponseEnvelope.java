package unnamed;

public final class ResponseEnvelope extends ProtoMessage<ResponseEnvelope> {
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
		if (header != null) res += CodedOutputStream.computeMessageSize(1, header);
		if (body != null) res += CodedOutputStream.computeMessageSize(2, body);
		return res;
	}

	@Override
	public final ProtoResult mergeFrom(CodedInputStream input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
				default:
					if (super.parseUnknownField(input, tag)) break;

				case 0: return this;

				case 10:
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
	public final void writeTo(CodedOutputStream output) throws ProtoException {
		if (header != null) output.writeMessage(1, header);
		if (body != null) output.writeMessage(2, body);
		super.writeTo(output);
	}
}
