package com.ericsson.em.emc.hierarchies;

/**
 * Defines how the profile is accessed when deserializing the profile.
 */
public enum ProfileAccessMode {
	/**
	 * Each constant names the operation that triggers deserialization.
	 */
	CREATE,

	UPDATE,

	IMPORT
}
