package unnamed;

/**
 * One step over the words of a CipherState. The four circuits work on the state they were built
 * with and read neither array.
 */
interface BlockTransform
{
	void transform(byte[] in, byte[] out);
}
