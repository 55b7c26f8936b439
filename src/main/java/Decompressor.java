/*
 * Inflates raw deflate data, which has no zlib header because of Inflater(true), from in at offset
 * into out. It returns how many input bytes the stream used, and the one Inflater is reset before
 * each call.
 */
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

final class Decompressor
{
	final Inflater inflater = new Inflater(true);

	final int decompress(int size, int offset, byte[] out, int arg, int outOffset, byte[] in) throws DataFormatException
	{
		inflater.reset();
		inflater.setInput(in, offset, in.length - offset);
		inflater.inflate(out, outOffset, size);
		return in.length - offset - inflater.getRemaining();
	}
}
