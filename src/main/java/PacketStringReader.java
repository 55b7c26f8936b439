/**
 * Reads a compressed string from a buffer. The length read first is capped at the caller's limit,
 * and that many bytes are decompressed from the buffer offset. The offset then moves on by the
 * bytes consumed, and any exception returns a fixed placeholder string.
 */
final class PacketStringReader
{
	static int callCount;
	static int[] scratchA;
	static int[] scratchB;
	static int cursor;
	static int[] charIndex;

	static
	{
		charIndex = new int[256];
		String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"\u00a3$%^&*()-_=+[{]};:\'@#~,<.>/?\\| ";

		for (int c = 0; c < 256; ++c)
		{
			int index = chars.indexOf(c);

			if (index == -1)
				index = 74;

			// A character missing from the list takes index 74, and 'B' at index 1 maps to 9.
			charIndex[c] = 9 * index;
		}

		cursor = 0;
	}

	static final String readString(ByteBuffer buffer, int length, int arg)
	{
		try
		{
			callCount++;

			try
			{
				int x = -69 % ((arg + 51) / 55);
				int size = buffer.readLength(255);

				if (size > length)
					size = length;

				byte[] bytes = new byte[size];
				int bytesRead = StreamUtil.decoder.decompress(size, buffer.offset, bytes, -27, 0, buffer.data);
				buffer.offset += bytesRead;
				return TextDecoder.decode(0, size, bytes, 37);
			}
			catch (Exception e)
			{
				return "Cabbage";
			}
		}
		catch (RuntimeException rte)
		{
			throw ExceptionWrapper.wrap(rte, "ua.A(" + (buffer != null ? "{...}" : "null") + ',' + length + ',' + arg + ')');
		}
	}
}
