/*
 * Builds a fresh client and gives its surface five 2 by 1 sprites. It checks that routeInput draws
 * each sprite into its box, that drawSprite clips at the bottom-right edge, that the image and a
 * painted screen show the sprite greys, and that readSignedInt reads ConfigValues.data in turn.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import org.junit.Test;

public class ImagePainterTest
{
	private final client c = new client();

	// sprite id is 2 by 1: greys 10 * id + 1, 10 * id + 2
	{
		for (int id = 0; id < 5; id++)
		{
			c.surface.sprites[id] = new byte[] {(byte) (10 * id + 1), (byte) (10 * id + 2)};
			c.surface.spriteWidths[id] = 2;
		}
	}

	@Test
	public void routeInputDrawsEachRangeInItsBox()
	{
		int[] buttons = {50000, 1, 5002, 20003, 40004};

		for (int id = 0; id < 5; id++)
			c.surface.routeInput(1, 0, buttons[id], id, 4, 0, 8 * id, (byte) -102);

		for (int id = 0; id < 5; id++)
		{
			for (int i = 0; i < 10; i++)
				assertEquals(i < 4 ? 10 * id + 1 + i / 2 : 0, c.surface.pixels[(id + i / 5) * 512 + 8 * id + i % 5]);
		}

		// Only column 510 or 511 and row 333 land on the surface; at x 511 the column is 1 * 2 / 4
		// = 0, giving 11.
		c.surface.drawSprite(510, 333, 4, 4, 1, 64);
		assertEquals(11, c.surface.pixels[333 * 512 + 511]);
	}

	@Test
	public void drawImageHandsThePixelsToTheImage() throws InterruptedException
	{
		int[] rgb = new int[2];
		c.surface.drawSprite(8, 6, 2, 1, 3, 64);
		new PixelGrabber(c.surface.image, 8, 6, 2, 1, rgb, 0, 2).grabPixels();
		// Sprite 3 holds 31 and 32, which the grey palette turns into 0x1f and 0x20 on each
		// channel.
		assertArrayEquals(new int[] {0xff1f1f1f, 0xff202020}, rgb);
	}

	@Test
	public void theStartPaintsTheSurface()
	{
		BufferedImage screen = new BufferedImage(512, 334, BufferedImage.TYPE_INT_RGB);
		c.surface.drawSprite(0, 0, 2, 1, 4, 64);
		c.paint(screen.getGraphics());
		// The second pixel of sprite 4 is 42, which is 0x2a.
		assertEquals(0xff2a2a2a, screen.getRGB(1, 0));
	}

	@Test
	public void readSignedIntReadsTheConfigDataInTurn()
	{
		ConfigValues.data = new byte[] {0, 0, 1, 2, 5, -11, -31, 5};
		PacketStream.offset = 0;
		// Bytes 0, 0, 1, 2 read big-endian give 258, which comes back unchanged.
		assertEquals(258, ImagePainter.readSignedInt(~99999999));
		// Bytes 5, -11, -31, 5 give 100000005, which comes back as 99999999 minus it, that is -6.
		assertEquals(99999999 - 100000005, ImagePainter.readSignedInt(~99999999));
		assertEquals(8, PacketStream.offset);
	}
}
