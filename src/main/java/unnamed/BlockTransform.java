package unnamed;

/**
 * One step applied to a pair of byte buffers.
 */
interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
