/*
 * Holds the single ImageConsumer that RenderBase feeds; each addConsumer call replaces the one
 * before.
 */
import java.awt.image.ImageConsumer;

final class ImageSlot
{
	static ImageConsumer consumer;
}
