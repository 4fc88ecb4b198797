/*
 * A mutable holder of a setting's value string, type code and locked flag. Clone makes a separate
 * Parameter with the same three fields. Equals and hashCode both use all three, so two parameters
 * match only if value, type and lock all agree.
 */
package ericsson.ere.integration.settingsmap;

import java.util.Objects;

/**
 * One value of a SettingsMap with its type and locked flag.
 * Types: 0 = integer, 1 = string, 2 = file, 3 = boolean, 4 = time.
 */
public class Parameter implements Cloneable
{
	private String myValue;
	private int myType;
	private boolean myLocked;

	public Parameter(String value, int type, boolean locked)
	{
		myValue = value;
		myType = type;
		myLocked = locked;
	}

	public String getValue()
	{
		return myValue;
	}

	public void setValue(String value)
	{
		myValue = value;
	}

	public int getType()
	{
		return myType;
	}

	public boolean isLocked()
	{
		return myLocked;
	}

	public void setLocked(boolean locked)
	{
		myLocked = locked;
	}

	@Override
	public Object clone()
	{
		return new Parameter(myValue, myType, myLocked);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Parameter))
		{
			return false;
		}
		Parameter other = (Parameter) obj;
		// The value is compared with Objects.equals, so two null values count as equal.
		return myType == other.myType && myLocked == other.myLocked && Objects.equals(myValue, other.myValue);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(myValue, myType, myLocked);
	}
}
