/**
 * Wraps any throwable in a RuntimeException whose message names the place given as where.
 */
final class ExceptionWrapper
{
	static final RuntimeException wrap(Throwable cause, String where)
	{
		return new RuntimeException(where, cause);
	}
}
