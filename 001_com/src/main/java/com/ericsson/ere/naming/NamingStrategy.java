/*
 * Lets component namers swap how raw names are built and cleaned up.
 */
package com.ericsson.ere.naming;

import java.awt.Component;

public interface NamingStrategy
	{
	    public String normalizeName(String name);
	    
	    public String createComponentName(Component comp, int index);
	}
