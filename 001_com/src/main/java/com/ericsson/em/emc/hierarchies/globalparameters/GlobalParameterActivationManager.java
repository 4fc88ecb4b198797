package com.ericsson.em.emc.hierarchies.globalparameters;

import jakarta.ejb.Local;

/**
 * Local-only view used to refresh the global parameter cache; the remote management operations are
 * exposed through GlobalParameterManager.
 */
@Local
public interface GlobalParameterActivationManager {

	/**
	 * Updates the cache of all valid global parameters.
	 */
	void updateGlobalParameterCache();
}
