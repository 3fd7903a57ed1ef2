package unnamed;

/**
 * One step of a bitsliced circuit over a CipherState that the implementation holds; the byte arrays
 * are handed through.
 */
interface Permutation {
	void transform(byte[] input, byte[] output);
}
