package com.ericsson.ere.selectiontree.interfaces;

import com.ericsson.ere.selectiontree.statements.Statement;

import ericsson.ere.defs.ClassRepository;

/**
 * Interface for creating TariffStructures with the ability to add children.
 * 
 * 
 */
public interface MutableTariffStructure {
	/**
	 * @param repository
	 *            the ClassRepository to use for this TariffStructure
	 */
	public void setClassRepository(ClassRepository repository);

	/**
	 * @param statement
	 *            the child Statement to add to this TariffStructure
	 */
	public void add(Statement statement);
}
