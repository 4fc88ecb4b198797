package ericsson.ere;

/**
 * Where {@link EreManagerLoader} reports its progress.
 */
public interface EreLibLoaderMessengerInterface
{
	/**
	 * @param level 0 information, 1 warning, 2 error
	 */
	public void print(int level, String msg);
}
