package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.Traceable;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.XMLInitializable;

/**
 * This interface represents all the behavior necessary to have a class
 * implementing TariffStructure execute based on a DataSet
 * 
 */
public interface TariffStructure extends XMLInitializable, Traceable,
		Cloneable {
	/**
	 * Gets the ClassRepository used by this TariffStructure
	 * 
	 * @return the ClassRepository used by this TariffStructure
	 */
	public abstract ClassRepository getClassRepository();

	/**
	 * Executes this TariffStructure based on the input DataSet
	 * 
	 * @param bRec
	 *            the DataSet to be used by this TariffStructure
	 */
	public abstract void execute(DataSet bRec);

	/**
	 * clone is redeclared as public so callers can copy a structure without a cast to Cloneable.
	 */
	public abstract Object clone();
}
