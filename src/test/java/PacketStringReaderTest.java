/*
 * Writes strings as a length byte followed by raw-deflated ISO-8859-1 bytes, then checks that
 * PacketStringReader.readString inflates them in turn. It also checks that readString cuts text to
 * the given maximum and returns a fixed word for bytes that do not inflate, and that charIndex
 * gives glyph offsets in steps of 9.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;
import org.junit.Test;

public class PacketStringReaderTest
{
	// the length, then the ISO-8859-1 text deflated raw
	private static void write(ByteArrayOutputStream out, String text)
	{
		// deflate returns how many of these bytes it filled, which is room enough for these short
		// strings.
		byte[] packed = new byte[100];
		Deflater deflater = new Deflater(9, true);
		deflater.setInput(text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
		deflater.finish();
		// The length goes out as one byte, which is enough for texts under 256 characters.
		out.write(text.length());
		out.write(packed, 0, deflater.deflate(packed));
	}

	@Test
	public void readStringInflatesInTurnCutsAndFails()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteBuffer buffer = new ByteBuffer();
		write(out, "\u00a35 each");
		int end = out.size();
		write(out, "Hello");
		buffer.data = out.toByteArray();
		assertEquals("\u00a35 each", PacketStringReader.readString(buffer, 100, 4));
		// The offset lands exactly where the second string begins, so readString consumed only the
		// first string's deflated bytes.
		assertEquals(end, buffer.offset);
		assertEquals("Hello", PacketStringReader.readString(buffer, 100, 4));
		assertEquals(buffer.data.length, buffer.offset);
		buffer.offset = end;
		// Reading "Hello" again with a maximum of 2 keeps only its first two characters.
		assertEquals("He", PacketStringReader.readString(buffer, 2, 4));
		buffer.data = new byte[] {3, -1, -1, -1};
		buffer.offset = 0;
		// For the bytes 3, -1, -1, -1, readString returns "Cabbage" instead of throwing.
		assertEquals("Cabbage", PacketStringReader.readString(buffer, 100, 4));
	}

	@Test
	public void charIndexGivesGlyphOffsets()
	{
		// Upper case starts at 0, lower case at 26 * 9, and char 1 at 74 * 9.
		assertEquals(0, PacketStringReader.charIndex['A']);
		assertEquals(26 * 9, PacketStringReader.charIndex['a']);
		assertEquals(74 * 9, PacketStringReader.charIndex[1]);
	}
}
