/*
 * Keeps one shared base URL, which StreamUtilTest sets so that openStream2 can find a file by its
 * name alone.
 */
import java.net.URL;

final class Codebase
{
	static URL baseUrl;
}
