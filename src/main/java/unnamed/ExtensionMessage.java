package unnamed;

/**
 * The message in field 201 of SearchRequest. No code reads its fields: see UnknownFieldsMessage.
 */
public final class ExtensionMessage extends UnknownFieldsMessage<ExtensionMessage> {
}
