/*
 * Opens a named stream against a base URL or as a local file, fills one scanline from a 256-entry
 * palette, and builds a CRC-32 table at class load. The scanline fill steps a fixed-point palette
 * position and writes each fetched colour to four pixels.
 */
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

final class StreamUtil
{
	static int[] crcTable;
	static int openCount;
	static int loadCount;
	static byte[] buffer;
	static int decodeCount;
	static Decompressor decoder = new Decompressor();
	static int spareCounter;

	static final InputStream openStream2(boolean raw, String url) throws IOException
	{
		try
		{
			openCount++;

			if (raw)
				return null;

			if (Codebase.baseUrl == null)
			{
				// With no base URL the name is opened as a file, but that stream is returned only
				// when client.controlFlag is 0; otherwise control falls through to the URL branch.
				InputStream in = new BufferedInputStream(new FileInputStream(url));

				if (client.controlFlag == 0)
					return in;
			}

			return (new URL(Codebase.baseUrl, url)).openStream();
		}
		catch (RuntimeException rte)
		{
			throw ExceptionWrapper.wrap(rte, "u.A(" + raw + ',' + (url != null ? "{...}" : "null") + ')');
		}
	}

	static final void fillScanline(int color, int step, int[] pixels, int offset, int x1, int texX, int[] palette, int end)
	{
		try
		{
			decodeCount++;

			// end is a negative pixel count, so zero or more draws nothing.
			if (end >= 0)
				return;

			// x1 has 8 fractional bits, and the step is scaled by four because a new colour is
			// fetched every four pixels; a step of 64 becomes 256, which is one palette index per
			// block.
			step <<= 2;
			color = palette[x1 >> 8 & 255];
			x1 += step;

			// 16 pixels per pass, a new colour every 4 pixels
			for (int i = end / 16; i < 0; i++)
			{
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				color = palette[x1 >> 8 & 255];
				x1 += step;
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				color = palette[x1 >> 8 & 255];
				x1 += step;
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				color = palette[x1 >> 8 & 255];
				x1 += step;
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				pixels[offset++] = color;
				color = palette[x1 >> 8 & 255];
				x1 += step;
			}

			int x = 122 % ((texX + 48) / 62);
			// With end -37 there are two full passes and 5 leftover pixels.
			int rest = -(end % 16);

			for (int i = 0; i < rest; i++)
			{
				pixels[offset++] = color;

				// The colour changes after every fourth leftover pixel, the same as in the
				// unrolled loop.
				if ((i & 3) == 3)
				{
					color = palette[x1 >> 8 & 255];
					x1 += step;
				}
			}
		}
		catch (RuntimeException rte)
		{
			throw ExceptionWrapper.wrap(rte, "u.B(" + color + ',' + step + ',' + (pixels != null ? "{...}" : "null") + ',' + offset + ',' + x1 + ',' + texX + ',' + (palette != null ? "{...}" : "null") + ',' + end + ')');
		}
	}

	// CRC-32 lookup table
	static
	{
		crcTable = new int[256];

		for (int m = 0; m < 256; ++m)
		{
			// Each entry is its byte value shifted right eight times, with the constant xored in
			// whenever the bit shifted out is 1.
			int n = m;

			for (int x = 0; x < 8; ++x)
			{
				if ((1 & n) == 1)
					n = -306674912 ^ n >>> 1;
				else
					n >>>= 1;
			}

			crcTable[m] = n;
		}
	}
}
