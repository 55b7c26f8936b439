/**
 * Shared read position into ConfigValues.data; two readSignedInt calls move it from 0 to 8.
 */
final class PacketStream
{
	static int offset;
}
