/*
 * Holds one protobuf nano message with boxed scalars, strings, nested messages and one repeated
 * message list, and converts it to and from the wire format. computeSerializedSize adds the
 * encoded length of every present field to the base class total. writeTo emits the same fields in
 * ascending number order and then hands over to the base class. mergeFrom reads tags until the end
 * of input and sets or merges the matching field. The four Integer fields accept only a fixed set
 * of values, and anything else is kept by the base class as an unknown field so that it survives a
 * later writeTo.
 */
package unnamed;

import com.google.protobuf.nano.*;
import java.io.IOException;

/**
 * Message with fields 1 to 58 plus field 201. A null field counts as absent: it adds no bytes in
 * computeSerializedSize and writeTo skips it. Every field appears in computeSerializedSize, mergeFrom and
 * writeTo under the same field number, so adding or renumbering a field means changing all three.
 */
public final class SearchRequest extends ExtendableMessageNano<SearchRequest> {
    /**
     * Field 48, a varint. mergeFrom stores only 0, 1, 2 or 1000 and keeps any other value as an
     * unknown field, so this stays unchanged for such values.
     */
    public Integer mode;

    /**
     * Field 49, with the same accepted set as mode.
     */
    public Integer priority;

    /**
     * Field 56, with the same accepted set as mode.
     */
    public Integer scope;
    
    /**
     * Field 26. mergeFrom accepts it only in the range 0 to 6.
     */
    public Integer kind;
    
    /**
     * Fields 1 and 2. Declaration order here does not follow field numbers, so look up each number
     * in the three methods.
     */
    public String title;
    
    public String subtitle;

    public String url;

    public String imageUrl;

    /**
     * Field 50. mergeFrom merges repeated occurrences into the same instance instead of replacing
     * it.
     */
    public ItemMessage location;

    /**
     * Field 38. It is private, and within this class only mergeFrom assigns it.
     */
    private DetailsMessage details;

    /**
     * Field 57, merged the same way as location.
     */
    public ExtrasMessage extras;

    /**
     * Field 43, the only repeated field. Each run of entries read by mergeFrom is appended to the
     * existing array, and null elements add nothing to the size or the output.
     */
    public ItemMessage[] items;
    
    /**
     * Field 28. Its value always encodes as one varint byte after the tag.
     */
    public Boolean enabled;

    /**
     * Field 201, the only number outside 1 to 58, so it is sized and written after all the other
     * known fields.
     */
    public ExtensionMessage extension;

    /**
     * This and the other Long fields are int64 varints, and any negative value encodes as ten
     * value bytes.
     */
    public Long createdAt;
    
    private Long retryCount;

    private Long timeoutMs;

    public Long lastSeen;
    
    /**
     * label and token are fields 13 and 30. They are private strings that only mergeFrom assigns
     * here.
     */
    private String label;
    private String token;
    
    public Long nonce;
    private Long checksum;

    private Long updatedAt;
    public Long expiresAt;
    public Long sizeBytes;
    private Long offset;
    private Long limit;
    private Long totalCount;
    public Long startIndex;
    public Long endIndex;
    public Long widthPx;
    public Long heightPx;
    private Long ttlSeconds;
    private Long maxAge;
    public Long revision;
    public Long pageCount;
    public Long pageIndex;
    public String locale;
    public String region;
    public Long rowCount;
    public Long cursor;
    public Long version;
    public String author;
    public Long groupId;
    public Long parentId;
    public Long ownerId;
    public Long count;
    public Long amount;
    public Long rank;
    public Long score;
    public Long weight;
    public Long bonus;
    public Long lastModified;
    public Long lastAccessed;
    private Long tagCount;
    private Long flagCount;
    private Long lineCount;
    private Long sequence;
    public String description;

    /**
     * Starts with every field absent, so a fresh instance serializes to nothing beyond what the
     * base class adds. The four Integer fields are not listed but already default to null.
     */
    public SearchRequest() {
        this.title = null;
        this.subtitle = null;
        this.createdAt = null;
        this.updatedAt = null;
        this.expiresAt = null;
        this.sizeBytes = null;
        this.offset = null;
        this.limit = null;
        this.totalCount = null;
        this.retryCount = null;
        this.timeoutMs = null;
        this.lastSeen = null;
        this.label = null;
        this.startIndex = null;
        this.endIndex = null;
        this.widthPx = null;
        this.heightPx = null;
        this.ttlSeconds = null;
        this.maxAge = null;
        this.revision = null;
        this.pageCount = null;
        this.pageIndex = null;
        this.locale = null;
        this.region = null;
        this.rowCount = null;
        this.cursor = null;
        this.version = null;
        this.author = null;
        this.groupId = null;
        this.parentId = null;
        this.ownerId = null;
        this.details = null;
        this.count = null;
        this.amount = null;
        this.rank = null;
        this.score = null;
        this.location = null;
        // items gets an empty array rather than null, so the size and write loops emit nothing for
        // it until mergeFrom appends entries.
        this.items = ItemMessage.emptyArray();
        this.extras = null;
        this.sequence = null;
        this.checksum = null;
        this.weight = null;
        this.bonus = null;
        this.url = null;
        this.imageUrl = null;
        this.lastModified = null;
        this.lastAccessed = null;
        this.tagCount = null;
        this.flagCount = null;
        this.lineCount = null;
        this.description = null;
        this.enabled = null;
        this.token = null;
        this.nonce = null;
        this.extension = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    /**
     * The result must equal the number of bytes writeTo produces for the same field values,
     * because both use the same null checks and field numbers.
     */
    @Override
    protected final int computeSerializedSize() {
        // Starts from the base class total, which covers unknown fields kept by mergeFrom,
        // including rejected enum values.
        int size = super.computeSerializedSize();
        if (title != null) {
            // Each present string adds its tag, a varint length prefix and its UTF-8 bytes. For
            // example, a title of "abc" adds 1 + 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(1, title);
        }
        if (subtitle != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, subtitle);
        }
        if (this.createdAt != null) {
            // An int64 adds its tag plus a varint of the value. For example, createdAt = 300 adds
            // 1 tag byte + 2 value bytes = 3.
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.createdAt.longValue());
        }
        if (this.updatedAt != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.updatedAt.longValue());
        }
        if (this.expiresAt != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.expiresAt.longValue());
        }
        if (this.sizeBytes != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.sizeBytes.longValue());
        }
        if (this.offset != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, this.offset.longValue());
        }
        if (this.limit != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.limit.longValue());
        }
        if (this.totalCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.totalCount.longValue());
        }
        if (this.retryCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(10, this.retryCount.longValue());
        }
        if (this.timeoutMs != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(11, this.timeoutMs.longValue());
        }
        if (this.lastSeen != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(12, this.lastSeen.longValue());
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.label);
        }
        if (this.startIndex != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(14, this.startIndex.longValue());
        }
        if (this.endIndex != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(15, this.endIndex.longValue());
        }
        if (this.widthPx != null) {
            // From field 16 on, the tag itself takes two bytes, since 16 << 3 = 128 no longer fits
            // in seven bits.
            size += CodedOutputByteBufferNano.computeInt64Size(16, this.widthPx.longValue());
        }
        if (this.heightPx != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(17, this.heightPx.longValue());
        }
        if (this.ttlSeconds != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(18, this.ttlSeconds.longValue());
        }
        if (this.maxAge != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(19, this.maxAge.longValue());
        }
        if (this.revision != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(20, this.revision.longValue());
        }
        // sequence is field 21 although it is declared much further down. These checks follow
        // field-number order, as writeTo does.
        if (this.sequence != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(21, this.sequence.longValue());
        }
        if (this.pageCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(22, this.pageCount.longValue());
        }
        if (this.pageIndex != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(23, this.pageIndex.longValue());
        }
        if (description != null) {
            size += CodedOutputByteBufferNano.computeStringSize(24, description);
        }
        if (this.nonce != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(25, this.nonce.longValue());
        }
        if (this.kind != null) {
            // int32 values are also varints, and a negative one is sign-extended to ten bytes.
            size += CodedOutputByteBufferNano.computeInt32Size(26, this.kind.intValue());
        }
        if (locale != null) {
            size += CodedOutputByteBufferNano.computeStringSize(27, locale);
        }
        if (this.enabled != null) {
            // A bool is always one value byte, so only the tag size is computed. Field 28 needs a
            // two-byte tag, giving 3.
            size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
        }
        if (region != null) {
            size += CodedOutputByteBufferNano.computeStringSize(29, region);
        }
        if (this.token != null) {
            size += CodedOutputByteBufferNano.computeStringSize(30, this.token);
        }
        if (this.rowCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(31, this.rowCount.longValue());
        }
        if (this.cursor != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(32, this.cursor.longValue());
        }
        if (this.version != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(33, this.version.longValue());
        }
        if (author != null) {
            size += CodedOutputByteBufferNano.computeStringSize(34, author);
        }
        if (this.groupId != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(35, this.groupId.longValue());
        }
        if (this.parentId != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(36, this.parentId.longValue());
        }
        if (this.ownerId != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(37, this.ownerId.longValue());
        }
        if (details != null) {
            // A nested message adds its tag, a varint length prefix and its own computed size.
            size += CodedOutputByteBufferNano.computeMessageSize(38, details);
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(39, this.count.longValue());
        }
        if (this.amount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(40, this.amount.longValue());
        }
        if (this.rank != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(41, this.rank.longValue());
        }
        if (this.score != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(42, this.score.longValue());
        }
        // Each non-null element adds a full tag, length and message entry of its own, matching
        // writeTo.
        if (items != null && items.length > 0) {
            int i = 0;
            while (i < items.length) {
                ItemMessage item = items[i];
                if (item != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(43, item);
                }
                i++;
            }
        }
        if (this.weight != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(44, this.weight.longValue());
        }
        if (this.bonus != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(45, this.bonus.longValue());
        }
        if (url != null) {
            size += CodedOutputByteBufferNano.computeStringSize(46, url);
        }
        if (this.imageUrl != null) {
            size += CodedOutputByteBufferNano.computeStringSize(47, this.imageUrl);
        }
        if (this.mode != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(48, this.mode.intValue());
        }
        if (this.priority != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(49, this.priority.intValue());
        }
        // Field 50 uses the same tag, length and size sum as details.
        if (this.location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(50, this.location);
        }
        if (this.lastModified != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(51, this.lastModified.longValue());
        }
        if (this.lastAccessed != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(52, this.lastAccessed.longValue());
        }
        if (this.tagCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(53, this.tagCount.longValue());
        }
        if (this.flagCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(54, this.flagCount.longValue());
        }
        if (this.lineCount != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(55, this.lineCount.longValue());
        }
        if (this.scope != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(56, this.scope.intValue());
        }
        if (this.extras != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(57, this.extras);
        }
        if (this.checksum != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(58, this.checksum.longValue());
        }
        // Field 201 needs a two-byte tag, because 201 << 3 | 2 = 1610; computeMessageSize includes
        // it.
        return this.extension != null ? size + CodedOutputByteBufferNano.computeMessageSize(201, this.extension) : size;
    }

    /**
     * Merges input into this instance without clearing it first, so fields absent from the input
     * keep their current values.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        // Reads one tag per pass. A tag is the field number << 3 plus the wire type (0 for varint,
        // 2 for length-delimited), so field 1 as a string is 10 and field 3 as an int64 is 24.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag gives 0 at the end of input. Breaking out of the switch reaches the
                // return below.
                case 0:
                    break;
                case 10:
                    // A repeated occurrence of a scalar or string field overwrites the earlier
                    // value.
                    this.title = input.readString();
                    continue;
                case 18:
                    subtitle = input.readString();
                    continue;
                case 24:
                    this.createdAt = input.readInt64();
                    continue;
                case 32:
                    this.updatedAt = input.readInt64();
                    continue;
                case 40:
                    this.expiresAt = input.readInt64();
                    continue;
                case 48:
                    this.sizeBytes = input.readInt64();
                    continue;
                case 56:
                    this.offset = input.readInt64();
                    continue;
                case 64:
                    this.limit = input.readInt64();
                    continue;
                case 72:
                    this.totalCount = input.readInt64();
                    continue;
                case 80:
                    this.retryCount = input.readInt64();
                    continue;
                case 88:
                    this.timeoutMs = input.readInt64();
                    continue;
                case 96:
                    this.lastSeen = input.readInt64();
                    continue;
                case 106:
                    this.label = input.readString();
                    continue;
                case 112:
                    this.startIndex = input.readInt64();
                    continue;
                case 120:
                    this.endIndex = input.readInt64();
                    continue;
                case 128:
                    // Field 16 at tag 128, the first tag that is read as a two-byte varint.
                    this.widthPx = input.readInt64();
                    continue;
                case 136:
                    this.heightPx = input.readInt64();
                    continue;
                case 144:
                    this.ttlSeconds = input.readInt64();
                    continue;
                case 152:
                    this.maxAge = input.readInt64();
                    continue;
                case 160:
                    this.revision = input.readInt64();
                    continue;
                case 168:
                    this.sequence = input.readInt64();
                    continue;
                case 176:
                    this.pageCount = input.readInt64();
                    continue;
                case 184:
                    this.pageIndex = input.readInt64();
                    continue;
                // Field 24 as a string: 24 << 3 | 2 = 194.
                case 194:
                    description = input.readString();
                    continue;
                case 200:
                    this.nonce = input.readInt64();
                    continue;
                // Field 26 as a varint: 26 << 3 = 208.
                case 208:
                    // values outside the known set are kept as unknown fields
                    int kindPosition = input.getPosition();
                    int kindValue = input.readInt32();
                    switch (kindValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // continue here, and in the other inner switches, goes to the next
                            // pass of the outer while loop, because a switch is not a loop.
                            this.kind = kindValue;
                            continue;
                        default:
                            // Rewinding lets storeUnknownField read the whole varint again and
                            // keep its raw bytes. For example, a value of 7 leaves kind unchanged
                            // and is written back out by the base class.
                            input.rewindToPosition(kindPosition);
                            storeUnknownField(input, tag);
                            continue;
                    }
                case 218:
                    locale = input.readString();
                    continue;
                case 224:
                    // Field 28 as a bool: 28 << 3 = 224.
                    this.enabled = input.readBool();
                    continue;
                case 234:
                    region = input.readString();
                    continue;
                case 242:
                    this.token = input.readString();
                    continue;
                // Field 31: 31 << 3 = 248.
                case 248:
                    this.rowCount = input.readInt64();
                    continue;
                case 256:
                    this.cursor = input.readInt64();
                    continue;
                case 264:
                    this.version = input.readInt64();
                    continue;
                case 274:
                    author = input.readString();
                    continue;
                case 280:
                    this.groupId = input.readInt64();
                    continue;
                case 288:
                    this.parentId = input.readInt64();
                    continue;
                case 296:
                    this.ownerId = input.readInt64();
                    continue;
                // Field 38 as a message: 38 << 3 | 2 = 306.
                case 306:
                    if (this.details == null) {
                        this.details = new DetailsMessage();
                    }
                    // Reading into the existing instance merges a second occurrence with the
                    // first.
                    input.readMessage(this.details);
                    continue;
                case 312:
                    this.count = input.readInt64();
                    continue;
                case 320:
                    this.amount = input.readInt64();
                    continue;
                case 328:
                    this.rank = input.readInt64();
                    continue;
                case 336:
                    this.score = input.readInt64();
                    continue;
                // Field 43: 43 << 3 | 2 = 346.
                case 346:
                    // getRepeatedFieldArrayLength counts this entry and each directly following
                    // entry with tag 346, then rewinds. tag is reused here to hold that count.
                    tag = WireFormatNano.getRepeatedFieldArrayLength(input, 346);
                    // i starts at the current length, so new entries are appended after the ones
                    // already held.
                    int i = this.items == null ? 0 : this.items.length;
                    ItemMessage[] newArray = new ItemMessage[(i + tag)];
                    if (i != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, i);
                    }
                    // Every entry but the last is followed by its own 346 tag, which readTag
                    // consumes. For example, with 2 held items and 3 incoming, the array has 5
                    // slots, and this loop fills slots 2 and 3.
                    while (i < newArray.length - 1) {
                        newArray[i] = new ItemMessage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    // The final entry is read without consuming a tag, so the outer loop reads the
                    // next field's tag. The count is at least 1, so this slot always exists.
                    newArray[i] = new ItemMessage();
                    input.readMessage(newArray[i]);
                    this.items = newArray;
                    continue;
                case 352:
                    this.weight = input.readInt64();
                    continue;
                case 360:
                    this.bonus = input.readInt64();
                    continue;
                case 370:
                    url = input.readString();
                    continue;
                case 378:
                    this.imageUrl = input.readString();
                    continue;
                // Field 48: 48 << 3 = 384. It gets the same rewind-and-keep handling as kind, with
                // 0, 1, 2 and 1000 accepted.
                case 384:
                    int modePosition = input.getPosition();
                    int modeValue = input.readInt32();
                    switch (modeValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            this.mode = modeValue;
                            continue;
                        default:
                            input.rewindToPosition(modePosition);
                            storeUnknownField(input, tag);
                            continue;
                    }
                // Field 49 at 392, with the same accepted set as mode.
                case 392:
                    int priorityPosition = input.getPosition();
                    int priorityValue = input.readInt32();
                    switch (priorityValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            this.priority = priorityValue;
                            continue;
                        default:
                            input.rewindToPosition(priorityPosition);
                            storeUnknownField(input, tag);
                            continue;
                    }
                // Field 50 at 50 << 3 | 2 = 402, merged into any existing instance.
                case 402:
                    if (this.location == null) {
                        this.location = new ItemMessage();
                    }
                    input.readMessage(this.location);
                    continue;
                case 408:
                    this.lastModified = input.readInt64();
                    continue;
                case 416:
                    this.lastAccessed = input.readInt64();
                    continue;
                case 424:
                    this.tagCount = input.readInt64();
                    continue;
                case 432:
                    this.flagCount = input.readInt64();
                    continue;
                case 440:
                    this.lineCount = input.readInt64();
                    continue;
                // Field 56 at 448, with the same accepted set as mode.
                case 448:
                    int scopePosition = input.getPosition();
                    int scopeValue = input.readInt32();
                    switch (scopeValue) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            this.scope = scopeValue;
                            continue;
                        default:
                            input.rewindToPosition(scopePosition);
                            storeUnknownField(input, tag);
                            continue;
                    }
                // Field 57 at 57 << 3 | 2 = 458.
                case 458:
                    if (this.extras == null) {
                        this.extras = new ExtrasMessage();
                    }
                    input.readMessage(this.extras);
                    continue;
                // Field 58 at 464, the highest of the numbered fields below 201.
                case 464:
                    this.checksum = input.readInt64();
                    continue;
                // Field 201: 201 << 3 | 2 = 1610.
                case 1610:
                    if (this.extension == null) {
                        this.extension = new ExtensionMessage();
                    }
                    input.readMessage(this.extension);
                    continue;
                // Unmatched tags go to the base class. A false result stops parsing and returns
                // this with whatever has been read so far.
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each condition and field number here must mirror computeSerializedSize, so the bytes written
        // match the computed size. Fields are written in ascending field-number order.
        if (title != null) {
            output.writeString(1, title);
        }
        if (subtitle != null) {
            output.writeString(2, subtitle);
        }
        if (this.createdAt != null) {
            output.writeInt64(3, this.createdAt.longValue());
        }
        if (this.updatedAt != null) {
            output.writeInt64(4, this.updatedAt.longValue());
        }
        if (this.expiresAt != null) {
            output.writeInt64(5, this.expiresAt.longValue());
        }
        if (this.sizeBytes != null) {
            output.writeInt64(6, this.sizeBytes.longValue());
        }
        if (this.offset != null) {
            output.writeInt64(7, this.offset.longValue());
        }
        if (this.limit != null) {
            output.writeInt64(8, this.limit.longValue());
        }
        if (this.totalCount != null) {
            output.writeInt64(9, this.totalCount.longValue());
        }
        if (this.retryCount != null) {
            output.writeInt64(10, this.retryCount.longValue());
        }
        if (this.timeoutMs != null) {
            output.writeInt64(11, this.timeoutMs.longValue());
        }
        if (this.lastSeen != null) {
            output.writeInt64(12, this.lastSeen.longValue());
        }
        if (this.label != null) {
            output.writeString(13, this.label);
        }
        if (this.startIndex != null) {
            output.writeInt64(14, this.startIndex.longValue());
        }
        if (this.endIndex != null) {
            output.writeInt64(15, this.endIndex.longValue());
        }
        if (this.widthPx != null) {
            output.writeInt64(16, this.widthPx.longValue());
        }
        if (this.heightPx != null) {
            output.writeInt64(17, this.heightPx.longValue());
        }
        if (this.ttlSeconds != null) {
            output.writeInt64(18, this.ttlSeconds.longValue());
        }
        if (this.maxAge != null) {
            output.writeInt64(19, this.maxAge.longValue());
        }
        if (this.revision != null) {
            output.writeInt64(20, this.revision.longValue());
        }
        if (this.sequence != null) {
            output.writeInt64(21, this.sequence.longValue());
        }
        if (this.pageCount != null) {
            output.writeInt64(22, this.pageCount.longValue());
        }
        if (this.pageIndex != null) {
            output.writeInt64(23, this.pageIndex.longValue());
        }
        if (description != null) {
            output.writeString(24, description);
        }
        if (this.nonce != null) {
            output.writeInt64(25, this.nonce.longValue());
        }
        if (this.kind != null) {
            output.writeInt32(26, this.kind.intValue());
        }
        if (locale != null) {
            output.writeString(27, locale);
        }
        if (this.enabled != null) {
            // writeBool emits the tag and then a single byte, matching the tag size + 1 counted in
            // computeSerializedSize.
            output.writeBool(28, this.enabled.booleanValue());
        }
        if (region != null) {
            output.writeString(29, region);
        }
        if (this.token != null) {
            output.writeString(30, this.token);
        }
        if (this.rowCount != null) {
            output.writeInt64(31, this.rowCount.longValue());
        }
        if (this.cursor != null) {
            output.writeInt64(32, this.cursor.longValue());
        }
        if (this.version != null) {
            output.writeInt64(33, this.version.longValue());
        }
        if (author != null) {
            output.writeString(34, author);
        }
        if (this.groupId != null) {
            output.writeInt64(35, this.groupId.longValue());
        }
        if (this.parentId != null) {
            output.writeInt64(36, this.parentId.longValue());
        }
        if (this.ownerId != null) {
            output.writeInt64(37, this.ownerId.longValue());
        }
        if (details != null) {
            output.writeMessage(38, details);
        }
        if (this.count != null) {
            output.writeInt64(39, this.count.longValue());
        }
        if (this.amount != null) {
            output.writeInt64(40, this.amount.longValue());
        }
        if (this.rank != null) {
            output.writeInt64(41, this.rank.longValue());
        }
        if (this.score != null) {
            output.writeInt64(42, this.score.longValue());
        }
        // Null elements are skipped here exactly as in computeSerializedSize.
        if (items != null && items.length > 0) {
            int i = 0;
            while (i < items.length) {
                ItemMessage item = items[i];
                if (item != null) {
                    // Each element is written as its own field 43 entry, so mergeFrom reads back
                    // one entry per element.
                    output.writeMessage(43, item);
                }
                i++;
            }
        }
        if (this.weight != null) {
            output.writeInt64(44, this.weight.longValue());
        }
        if (this.bonus != null) {
            output.writeInt64(45, this.bonus.longValue());
        }
        if (url != null) {
            output.writeString(46, url);
        }
        if (this.imageUrl != null) {
            output.writeString(47, this.imageUrl);
        }
        if (this.mode != null) {
            output.writeInt32(48, this.mode.intValue());
        }
        if (this.priority != null) {
            output.writeInt32(49, this.priority.intValue());
        }
        if (this.location != null) {
            output.writeMessage(50, this.location);
        }
        if (this.lastModified != null) {
            output.writeInt64(51, this.lastModified.longValue());
        }
        if (this.lastAccessed != null) {
            output.writeInt64(52, this.lastAccessed.longValue());
        }
        if (this.tagCount != null) {
            output.writeInt64(53, this.tagCount.longValue());
        }
        if (this.flagCount != null) {
            output.writeInt64(54, this.flagCount.longValue());
        }
        if (this.lineCount != null) {
            output.writeInt64(55, this.lineCount.longValue());
        }
        if (this.scope != null) {
            output.writeInt32(56, this.scope.intValue());
        }
        if (this.extras != null) {
            output.writeMessage(57, this.extras);
        }
        if (this.checksum != null) {
            output.writeInt64(58, this.checksum.longValue());
        }
        if (this.extension != null) {
            output.writeMessage(201, this.extension);
        }
        // Unknown fields kept by mergeFrom, including rejected enum values, are appended after
        // field 201, so their position can differ from the input.
        super.writeTo(output);
    }
}
