package unnamed;

/**
 * The message in field 2 of ResponseEnvelope. No code reads its fields: see UnknownFieldsMessage.
 */
public final class BodyMessage extends UnknownFieldsMessage<BodyMessage> {
}
