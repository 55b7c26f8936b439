import java.nio.charset.StandardCharsets;

final class TextDecoder
{
	/**
	 * ISO-8859-1 maps each byte to one char, so length counts both.
	 */
	static final String decode(int offset, int length, byte[] bytes, int arg)
	{
		return new String(bytes, offset, length, StandardCharsets.ISO_8859_1);
	}
}
