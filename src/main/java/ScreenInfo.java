final class ScreenInfo
{
	/**
	 * Surface height in rows; the last RenderBase constructed sets it.
	 */
	static int height;
}
