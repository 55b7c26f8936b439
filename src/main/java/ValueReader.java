final class ValueReader
{
	/**
	 * Big-endian: bytes 0, 0, 1, 2 give 258; offset + 3 must be in range.
	 */
	static final int readInt(int offset, byte[] data, int arg)
	{
		return (data[offset] & 255) << 24 | (data[offset + 1] & 255) << 16 | (data[offset + 2] & 255) << 8 | data[offset + 3] & 255;
	}
}
