package com.ericsson.ere.defs;

import ericsson.ere.defs.ClassRepository;

/**
 * Interface for users of the class repository. Classes that implement this
 * interface will be configured to contain a reference to the class repository.
 * 
 * 
 */
public interface ClassRepositoryUser {

	/**
	 * Sets the class repository to be used by the object.
	 * 
	 * @param classRepository
	 *            Class repository.
	 */
	void setClassRepository(ClassRepository classRepository);
}
