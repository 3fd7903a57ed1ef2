package unnamed;

/**
 * The message in field 1 of ResponseEnvelope. No code reads its fields: see UnknownFieldsMessage.
 */
public final class HeaderMessage extends UnknownFieldsMessage<HeaderMessage> {
}
