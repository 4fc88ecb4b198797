package ericsson.ere.management;

/**
 * Debug printing of the rating engine to standard error. The level is "off" (0) or a number:
 * a message of level n is printed while the level is n or more.
 */
public final class Debug
{
	/**
	 * Volatile so that a level set on one thread is seen by all threads.
	 */
	private static volatile int ourLevel = 0;

	private Debug()
	{
	}

	/** @param level "off", "on" (1) or a number; anything else is "off" */
	public static void setLevel(String level)
	{
		// Null, unknown text and "off" all give 0. Negative numbers are kept as they are.
		int value = 0;
		if (level != null)
		{
			String l = level.trim();
			if (l.equalsIgnoreCase("on"))
				value = 1;
			else
			{
				try
				{
					value = Integer.parseInt(l);
				}
				catch (NumberFormatException e)
				{
					value = 0;
				}
			}
		}
		ourLevel = value;
	}

	public static boolean isDebug()
	{
		return ourLevel > 0;
	}

	public static void debug(String message)
	{
		debug(1, message);
	}

	public static void debug(int level, String message)
	{
		// A message of level 0 or below is printed even when the level is off.
		if (level <= ourLevel)
			System.err.println(message);
	}
}
