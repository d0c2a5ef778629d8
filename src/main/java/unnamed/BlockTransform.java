package unnamed;

/**
 * One step over a state that the implementation holds. BitslicedBlockEncryptor and
 * BitslicedCipherBlock both implement it; neither reads or writes the two arrays.
 */
public interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
