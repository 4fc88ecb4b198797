/*
 * Data handed to a contract's single-argument create method: the repository, the profile class and
 * its plugin name.
 */
package com.ericsson.ere.constraint.contract;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.ClassProfile;

public interface ConstrainableProfileContractContext {
	ClassRepository getClassRepository();
	
	Class<? extends ClassProfile> getProfileClass();
	
	String getProfileName();
}
