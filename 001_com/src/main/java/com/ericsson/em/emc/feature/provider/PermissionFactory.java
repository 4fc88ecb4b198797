package com.ericsson.em.emc.feature.provider;

import java.util.Set;

/**
 * Provides a list of the currently active permissions
 * 
 *
 */
public interface PermissionFactory {

	/**
	 * Returns the set of all permissions currently enabled by the active features
	 * 
	 * @param permissions
	 *            the set of permissions to append to.
	 */
	void fill(Set<String> permissions);

}
