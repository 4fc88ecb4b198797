/*
 * Singleton bean that refreshes the global parameter cache by delegating entirely to
 * GlobalParameterDAO.updateCacheForAllValidGlobalParameters; it keeps no state of its own.
 */
package com.ericsson.em.emc.hierarchies.globalparameters;

import com.ericsson.em.emc.hierarchies.persistence.GlobalParameterDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class GlobalParameterActivationManagerBean implements GlobalParameterActivationManager {

	@EJB
	private GlobalParameterDAO globalParameterDAO;

	@Override
	public void updateGlobalParameterCache() {
		globalParameterDAO.updateCacheForAllValidGlobalParameters();
	}
}
