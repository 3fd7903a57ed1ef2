/*
 * Holds an optional priority, two nested SignalData messages and an on/off flag, and maps them to
 * and from the protobuf wire format through the nano runtime. The nested messages rely on
 * SignalData's own size, write, parse, equals and hashCode methods, so this class only adds their
 * tags and lengths. Null fields are absent: they contribute no bytes, and mergeFrom sets or merges
 * a field only when its tag is present.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

public final class Notice extends ExtendableMessageNano<Notice> {
    /**
     * Zero-length array shared by every emptyArray caller, created on first use under the shared
     * lazy-init lock.
     */
    private static volatile Notice[] cache;

    public Integer priority = null;
    public SignalData header = null;
    public SignalData detail = null;
    public Boolean enabled = null;

    public static Notice[] emptyArray() {
        if (cache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (cache == null) {
                    cache = new Notice[0];
                }
            }
        }
        return cache;
    }

    public Notice() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.priority != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.priority.intValue());
        }
        if (this.header != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.header);
        }
        if (this.detail != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.detail);
        }
        if (this.enabled != null) {
            // A bool is a one-byte varint, so this field costs the tag plus exactly 1 byte.
            return size + (CodedOutputByteBufferNano.computeTagSize(4) + 1);
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint.
                case 8:
                    this.priority = input.readInt32();
                    break;
                // If header already exists, a later tag-18 field merges into the same object
                // instead of replacing it, so sub-fields from both occurrences accumulate.
                case 18:
                    if (this.header == null) {
                        this.header = new SignalData();
                    }
                    input.readMessage(this.header);
                    break;
                // Tag 26 is field 3; like header, detail is created once and later occurrences
                // merge into it.
                case 26:
                    if (this.detail == null) {
                        this.detail = new SignalData();
                    }
                    input.readMessage(this.detail);
                    break;
                // Tag 32 is field 4, a varint read as a boolean.
                case 32:
                    this.enabled = input.readBool();
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.priority != null) {
            // priority is auto-unboxed here; the null check above keeps the unboxing from
            // throwing.
            output.writeInt32(1, this.priority);
        }
        if (this.header != null) {
            output.writeMessage(2, this.header);
        }
        if (this.detail != null) {
            output.writeMessage(3, this.detail);
        }
        if (this.enabled != null) {
            output.writeBool(4, this.enabled.booleanValue());
        }
        // Unknown fields and extensions from the base class follow the four known fields.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof Notice)) {
            return false;
        }
        Notice other = (Notice) o;
        if (this.priority == null) {
            if (other.priority != null) {
                return false;
            }
        } else if (!this.priority.equals(other.priority)) {
            return false;
        }
        if (this.header == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!this.header.equals(other.header)) {
            return false;
        }
        if (this.detail == null) {
            if (other.detail != null) {
                return false;
            }
        } else if (!this.detail.equals(other.detail)) {
            return false;
        }
        if (this.enabled == null) {
            if (other.enabled != null) {
                return false;
            }
        } else if (!this.enabled.equals(other.enabled)) {
            return false;
        }
        // Null and empty unknown-field stores are equivalent, consistent with hashCode giving 0
        // for both.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                equal = false;
            }
        } else if (!this.unknownFieldData.equals(other.unknownFieldData)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Mirrors equals field for field, so equal notices hash alike as long as SignalData's own
        // equals and hashCode agree with each other.
        return ((((((((((getClass().getName().hashCode() + 527) * 31) + (this.priority == null ? 0 : this.priority.hashCode())) * 31) + (this.header == null ? 0 : this.header.hashCode())) * 31) + (this.detail == null ? 0 : this.detail.hashCode())) * 31) + (this.enabled == null ? 0 : this.enabled.hashCode())) * 31) + ((this.unknownFieldData == null || this.unknownFieldData.isEmpty()) ? 0 : this.unknownFieldData.hashCode());
    }
}
