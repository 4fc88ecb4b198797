/*
 * Provides one lazily created loader, which owns a newly constructed EreManager.
 */
package ericsson.ere;

import ericsson.ere.management.EreManager;

public class EreLibLoader extends EreManagerLoader
{
	private static EreLibLoader ms_ereLibLoader = null;

	private EreLibLoader()
	{
		super(new EreManager());
	}

	public static EreLibLoader getInstance()
	{
		// The first call creates the instance, and later calls return the cached one.
		if (ms_ereLibLoader == null)
		{
			ms_ereLibLoader = new EreLibLoader();
		}
		return ms_ereLibLoader;
	}
}
