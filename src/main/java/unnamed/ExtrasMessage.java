package unnamed;

/**
 * The message in field 57 of SearchRequest. No code reads its fields: see UnknownFieldsMessage.
 */
public final class ExtrasMessage extends UnknownFieldsMessage<ExtrasMessage> {
}
