package unnamed;

/**
 * Selects the public constructor of BitslicedCipherBlock. It holds nothing, and callers may pass
 * null.
 */
public final class ConstructorAccess {
}
