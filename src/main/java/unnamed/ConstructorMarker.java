package unnamed;

/**
 * Selects the public constructor of BitslicedBlockEncryptor. It holds nothing, and callers may
 * pass null.
 */
public final class ConstructorMarker {
}
