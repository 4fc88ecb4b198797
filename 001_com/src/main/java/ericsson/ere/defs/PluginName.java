package ericsson.ere.defs;

import java.util.List;

/**
 * The name of a plug-in (condition or modifier) of a service, and the alias it is shown under.
 * Plug-in names sort by what they are shown as.
 */
public final class PluginName implements Comparable<PluginName>
{
	private final String myName;
	private final String myAlias;

	/** @param alias null or empty to be shown under the name (generic conditions come with "") */
	public PluginName(String name, String alias)
	{
		myName = name;
		// An empty alias is stored as null, so "" and null act alike: the plug-in is shown under
		// its name and isAlias is false.
		myAlias = alias != null && alias.isEmpty() ? null : alias;
	}

	public String getName()
	{
		return myName;
	}

	/** @return the alias, or the name where there is none */
	public String getAlias()
	{
		return myAlias != null ? myAlias : myName;
	}

	/** @return true if the plug-in has an alias of its own */
	public boolean isAlias()
	{
		return myAlias != null;
	}

	/**
	 * The arrays keep list order, so index i of both arrays refers to the same plug-in.
	 */
	public static String[] aliasToArray(List<PluginName> names)
	{
		String[] ret = new String[names.size()];
		for (int i = 0; i < ret.length; i++)
			ret[i] = names.get(i).getAlias();
		return ret;
	}

	public static String[] nameToArray(List<PluginName> names)
	{
		String[] ret = new String[names.size()];
		for (int i = 0; i < ret.length; i++)
			ret[i] = names.get(i).getName();
		return ret;
	}

	@Override
	public int compareTo(PluginName other)
	{
		// Sorting ignores case on the shown name. Ties fall back to the exact name, so two
		// plug-ins shown alike still keep a fixed order.
		int c = getAlias().compareToIgnoreCase(other.getAlias());
		return c != 0 ? c : myName.compareTo(other.myName);
	}

	@Override
	public boolean equals(Object obj)
	{
		// hashCode uses only the name, which agrees with equals because equal plug-ins share a
		// name.
		return obj instanceof PluginName other && myName.equals(other.myName) && getAlias().equals(other.getAlias());
	}

	@Override
	public int hashCode()
	{
		return myName.hashCode();
	}

	@Override
	public String toString()
	{
		return getAlias();
	}
}
