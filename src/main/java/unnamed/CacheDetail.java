package unnamed;

/**
 * The message in field 3 of CacheEntry. No code reads its fields: see UnknownFieldsMessage.
 */
public final class CacheDetail extends UnknownFieldsMessage<CacheDetail> {
}
