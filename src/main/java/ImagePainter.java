/*
 * Sends a finished frame of byte pixels to an image consumer, reads a four-byte integer from a
 * shared packet buffer while advancing its offset, and routes sprite drawing by id range. The
 * range checks run from the top down, so each id reaches one routine, rebased to the start of its
 * range.
 */
import java.awt.Component;
import java.awt.image.ImageConsumer;

final class ImagePainter extends RenderBase
{
	static int[] tmpInts;
	static int moveCount;
	static int drawCount;
	client owner;
	static int[] tmpBuffer;
	static boolean[] dirtyFlags = new boolean[12];
	static String[] labels;
	static int readCount;
	static int[] paletteCache = new int[2048];

	static final void drawImage(byte[] data, int arg1)
	{
		try
		{
			int x = 20 / ((-52 - arg1) / 40);
			drawCount++;

			if (ImageSlot.consumer == null)
				return;

			// The whole frame goes out as one block from the origin with the width as scan size,
			// so data must hold at least width times height bytes.
			ImageSlot.consumer.setPixels(0, 0, ImageDims.width, ScreenInfo.height, PixelBuffer.colorModel, data, 0, ImageDims.width);
			ImageSlot.consumer.imageComplete(ImageConsumer.STATICIMAGEDONE);
		}
		catch (RuntimeException rte)
		{
			throw ExceptionWrapper.wrap(rte, "v.LB(" + (data != null ? "{...}" : "null") + ',' + arg1 + ')');
		}
	}

	static final int readSignedInt(int arg)
	{
		try
		{
			readCount++;
			int v = ValueReader.readInt(PacketStream.offset, ConfigValues.data, 43);
			PacketStream.offset += 4;

			// arg > ~v holds when v > -arg - 1, and then the value is flipped against 99999999;
			// for example, arg 0 and v 5 give 99999994.
			if (arg > ~v)
				v = 99999999 - v;

			return v;
		}
		catch (RuntimeException rte)
		{
			throw ExceptionWrapper.wrap(rte, "v.MB(" + arg + ')');
		}
	}

	ImagePainter(int w, int h, int spriteCount, Component c)
	{
		super(w, h, spriteCount, c);
	}

	final void routeInput(int x, int y, int button, int slot, int clipY, int clipB, int clipX, byte arg)
	{
		try
		{
			if (arg != -102)
				routeInput(100, -76, 92, -108, -72, 59, 106, (byte) 55);

			moveCount++;

			// pick the drawing routine by id range
			if (button < 50000)
			{
				if (button < 40000)
				{
					if (button >= 20000)
					{
						// Ids from 20000 to 39999 go to the owner minus 20000, so id 20005 draws
						// entry 5.
						owner.drawSpriteFrom20000(x, y, clipB, clipY, button - 20000, clipX, slot, false);
					}
					else
					{
						// Ids below 5000 use the base drawing unchanged, and ids from 5000 to
						// 19999 go to the owner rebased by 5000.
						if (button < 5000)
							super.drawSprite(clipX, slot, clipY, x, button, 64);
						else
							owner.drawSpriteFrom5000(x, clipY, clipX, slot, (byte) -100, clipB, y, button - 5000);
					}
				}
				else
				{
					owner.drawSpriteFrom40000(clipY, x, clipB, 0, slot, button - 40000, clipX);
				}
			}
			else
			{
				owner.drawSpriteFrom50000(clipY, false, slot, clipX, button - 50000, clipB, x);
			}
		}
		catch (RuntimeException rte)
		{
			throw ExceptionWrapper.wrap(rte, "v.Q(" + x + ',' + y + ',' + button + ',' + slot + ',' + clipY + ',' + clipB + ',' + clipX + ',' + arg + ')');
		}
	}
}
