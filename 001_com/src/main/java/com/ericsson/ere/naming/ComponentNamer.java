package com.ericsson.ere.naming;

import java.awt.Component;

/**
 * Implementations assign hierarchical names to components and normalize name fragments.
 */
public interface ComponentNamer 
{
	/**
	 * Set a name for the Component <code>comp</code>.
	 * 
	 * @param comp Component to set a name for.
	 * @param prefix Name prepended to the component's name.
	 * @param offsetIdentifier A number representing this component 
	 * 						   in the container it is located in.
	 */
	public void setComponentName(Component comp, String prefix, int offsetIdentifier);
	
	/**
	 * Converts a raw name fragment into the form used in component names.
	 */
	public String normalizeName(String name);
}
