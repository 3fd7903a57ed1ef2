package unnamed;

/**
 * An optional int32 type (field 1) and body and checksum bytes (fields 2 and 3).
 */
public final class Header extends ProtoMessage<Header> {

    private Integer type;
    private byte[] body;
    private byte[] checksum;

    public Header() {
        this.type = null;
        this.body = null;
        this.checksum = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSize() {
        int size = super.computeSize();
        if (this.type != null) size += CodedOutputStream.computeInt32Size(1, this.type);
        if (this.body != null) size += CodedOutputStream.computeBytesSize(2, this.body);
        if (this.checksum != null) size += CodedOutputStream.computeBytesSize(3, this.checksum);
        return size;
    }

    @Override
    public final ProtoResult mergeFrom(final CodedInputStream codedInputStream) {
        while (true) {
            // Returns on tag 0, or when parseUnknownField returns false. Any other tag is read and
            // the loop continues.
            final int posn = codedInputStream.readTag();
            switch (posn) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint. Tags 18 and 26 are fields 2 and 3 as
                // length-delimited bytes.
                case 8:
                    this.type = codedInputStream.readInt32();
                    break;
                case 18:
                    this.body = codedInputStream.readBytes();
                    break;
                case 26:
                    this.checksum = codedInputStream.readBytes();
                    break;
                default:
                    if (super.parseUnknownField(codedInputStream, posn)) {
                        continue;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws ProtoException {
        if (this.type != null) codedOutputStream.writeInt32(1, this.type);
        if (this.body != null) codedOutputStream.writeBytes(2, this.body);
        if (this.checksum != null) codedOutputStream.writeBytes(3, this.checksum);
        super.writeTo(codedOutputStream);
    }
}
