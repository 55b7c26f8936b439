/*
 * Shared colour model for the surface: the 256-level grey palette that RenderBase builds.
 */
import java.awt.image.ColorModel;

final class PixelBuffer
{
	static ColorModel colorModel;
}
