package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.selectiontree.interfaces.ConfigurationParameter;

import java.util.Collection;

/**
 * The type of an element of the model tree. By the term <em>type</em> we mean
 * the type name of the element and its set of parameters which we are
 * currently interested in changing via the updater UI.
 * 
 * Types, i.e. instances of this interface, do not contain the real class
 * specification of the elements but only a snapshot of the parameters that
 * remained after filtering.
 */
public interface SelectionTreeElementType {
	/**
	 * Returns the name of the type whose instances are represented by this
	 * instance.
	 * 
	 * @return the type name of the tree elements
	 */
	String getTypeName();

	/**
	 * Convenient method to obtain all the parameters that comprise this
	 * element type.
	 * 
	 * @return a read-only collection of parameters comprising this type
	 */
	Collection<ConfigurationParameter> getParameters();

	/**
	 * Finds a configuration parameter by its internal name.
	 * 
	 * @param name
	 *            the predefined name of the configuration parameter object.
	 * @return the parameter specified by <tt>name</tt>
	 * @throws IllegalArgumentException
	 *             if no such parameter exists with this name
	 */
	ConfigurationParameter getParameterByName(String name);
}
