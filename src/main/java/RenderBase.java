/*
 * Draws scaled 8-bit sprites into one row-major byte surface and serves it as an AWT image through
 * ImageProducer, using a grey palette. Its width, height, colour model and single consumer are
 * kept in static fields, so a later surface overwrites them for every instance.
 */
import java.awt.Component;
import java.awt.Image;
import java.awt.image.ImageConsumer;
import java.awt.image.ImageProducer;
import java.awt.image.IndexColorModel;

class RenderBase implements ImageProducer
{
	byte[] pixels;
	byte[][] sprites;
	int[] spriteWidths;
	Image image;

	RenderBase(int w, int h, int spriteCount, Component c)
	{
		// Each index maps to the same grey level, so pixel byte 31 shows as 0xff1f1f1f.
		byte[] grey = new byte[256];

		for (int i = 0; i < 256; i++)
			grey[i] = (byte) i;

		// The pixel at x, y sits at index y * w + x.
		pixels = new byte[w * h];
		sprites = new byte[spriteCount][];
		spriteWidths = new int[spriteCount];
		ImageDims.width = w;
		ScreenInfo.height = h;
		PixelBuffer.colorModel = new IndexColorModel(8, 256, grey, grey, grey);
		// The component pulls its pixels through this object, so the statics above must already be
		// set.
		image = c.createImage(this);
	}

	// sprite id scaled to the box at x, y, w by h, skipping what falls outside the surface
	final void drawSprite(int x, int y, int w, int h, int id, int arg)
	{
		byte[] sprite = sprites[id];
		int spriteW = spriteWidths[id];
		// The sprite height is derived from the sprite's length, so a 2-byte sprite that is 2 wide
		// is 1 tall.
		int spriteH = sprite.length / spriteW;

		for (int j = Math.max(0, -y); j < h && y + j < ScreenInfo.height; j++)
		{
			for (int i = Math.max(0, -x); i < w && x + i < ImageDims.width; i++)
				pixels[(y + j) * ImageDims.width + x + i] = sprite[j * spriteH / h * spriteW + i * spriteW / w];
		}
	}

	public final void addConsumer(ImageConsumer ic)
	{
		// Only one consumer is tracked, so removeConsumer ignores any consumer other than this
		// one.
		ImageSlot.consumer = ic;
		ic.setDimensions(ImageDims.width, ScreenInfo.height);
		ic.setColorModel(PixelBuffer.colorModel);
		ic.setHints(ImageConsumer.TOPDOWNLEFTRIGHT | ImageConsumer.COMPLETESCANLINES | ImageConsumer.SINGLEFRAME);
	}

	public final boolean isConsumer(ImageConsumer ic)
	{
		return ImageSlot.consumer == ic;
	}

	public final void removeConsumer(ImageConsumer ic)
	{
		if (ImageSlot.consumer == ic)
			ImageSlot.consumer = null;
	}

	public final void startProduction(ImageConsumer ic)
	{
		// The consumer is registered first, so the dimensions, colour model and hints reach it
		// before ImagePainter.drawImage gets the pixels.
		addConsumer(ic);
		ImagePainter.drawImage(pixels, 0);
	}

	public final void requestTopDownLeftRightResend(ImageConsumer ic)
	{
	}
}
