package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

/**
 * The message in field 38 of SearchRequest.
 * No code reads its fields, so every field is kept as an unknown field and written back
 * unchanged.
 */
public final class DetailsMessage extends ExtendableMessageNano<DetailsMessage> {


    public DetailsMessage() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        while (true) {
            final int tag = input.readTag();
            if (tag == 0 || !super.storeUnknownField(input, tag)) return this;
        }
    }
}
