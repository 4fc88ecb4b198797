/*
 * Parses an argument array through the static parseArguments factory, which builds an instance and
 * fills it in one pass; the getters then expose a user-directory override and any extra toolbar
 * item names.
 */
package com.ericsson.ere.gui;

import java.util.ArrayList;
import java.util.List;

public final class RmaArguments
{
	private String myUserDirOverride;

	private List<String> myAdditionalToolbarItems;

	private RmaArguments()
	{

	}

	public String getUserDirOverride()
	{
		return myUserDirOverride;
	}

	public String[] getAdditionalToolbarItems()
	{
		return myAdditionalToolbarItems == null ? null : myAdditionalToolbarItems.toArray(new String[myAdditionalToolbarItems.size()]);
	}

	public static RmaArguments parseArguments(String[] args)
	{
		RmaArguments arguments = new RmaArguments();
		arguments.parse(args);
		return arguments;
	}

	private void parse(String[] args)
	{
		myAdditionalToolbarItems = new ArrayList<String>();
		for (int i = 0; i < args.length; i++)
		{
			String name = args[i];
			String value = (i + 1) < args.length ? args[i + 1] : null;
			if ("AdditionalToolBarItem".equals(name) && value != null)
			{
				myAdditionalToolbarItems.add(value);
				// Skips the consumed value so it is not read as a name; e.g.
				// [AdditionalToolBarItem, A, --userdirbase, D] gives items [A] and override D,
				// while a name with no following value is ignored.
				i += 1;
			}
			else if ("--userdirbase".equals(name) && value != null)
			{
				myUserDirOverride = value;
				i += 1;
			}
		}
	}
}
