/**
 * Reads unsigned bytes from data one at a time, advancing offset by one per call.
 */
final class ByteBuffer
{
	byte[] data;
	int offset;

	final int readLength(int arg)
	{
		return data[offset++] & 255;
	}
}
