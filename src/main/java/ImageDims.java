/**
 * Shared surface width, set by the RenderBase constructor and used as the row stride of pixels.
 */
final class ImageDims
{
	static int width;
}
