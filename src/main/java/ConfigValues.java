/**
 * Shared bytes that ImagePainter.readSignedInt reads, four at a time in ImagePainterTest, from
 * PacketStream.offset onward.
 */
final class ConfigValues
{
	static byte[] data;
}
