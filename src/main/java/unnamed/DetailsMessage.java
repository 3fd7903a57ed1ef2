package unnamed;

/**
 * The message in field 38 of SearchRequest. No code reads its fields: see UnknownFieldsMessage.
 */
public final class DetailsMessage extends UnknownFieldsMessage<DetailsMessage> {
}
