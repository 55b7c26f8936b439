/*
 * Checks three StreamUtil helpers. openStream2 reads a file by path, or by name against
 * Codebase.baseUrl. fillScanline writes palette colours that change every four pixels. crcTable
 * gives the standard CRC-32.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class StreamUtilTest
{
	@Test
	public void openStream2ReadsFromDiskOrTheBaseUrl() throws Exception
	{
		File file = File.createTempFile("config", ".dat");
		file.deleteOnExit();
		Files.write(file.toPath(), new byte[] {7});
		Codebase.baseUrl = null;
		// With no base URL, the full path opens the file from disk.
		assertEquals(7, StreamUtil.openStream2(false, file.getPath()).read());
		Codebase.baseUrl = file.getParentFile().toURI().toURL();
		assertEquals(7, StreamUtil.openStream2(false, file.getName()).read());
		// With true as the first argument, openStream2 returns null even though the file exists.
		assertNull(StreamUtil.openStream2(true, file.getName()));
		// baseUrl is static, so it is reset here to keep it from leaking into other tests.
		Codebase.baseUrl = null;
	}

	@Test
	public void fillScanlineChangesColourEveryFourPixels()
	{
		int[] palette = new int[256];
		int[] pixels = new int[25];

		for (int i = 0; i < 256; i++)
			palette[i] = 1000 + i;

		StreamUtil.fillScanline(0, 64, pixels, 2, 256, 14, palette, -21);

		for (int i = 0; i < 25; i++)
			assertEquals(i < 2 || i > 22 ? 0 : 1001 + (i - 2) / 4, pixels[i]);
	}

	@Test
	public void crcTableGivesTheCrc32()
	{
		int crc = -1;

		for (byte b : "123456789".getBytes())
			crc = StreamUtil.crcTable[(crc ^ b) & 255] ^ crc >>> 8;

		// 0xCBF43926 is the well-known CRC-32 check value for the text "123456789".
		assertEquals(0xCBF43926, ~crc);
	}
}
