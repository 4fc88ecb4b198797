package com.ericsson.em.emc.feature.provider;

import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.feature.Feature;

import java.util.List;
import java.util.Set;

/**
 * Service bean for permission feature management. This service provides access to all implemented features along with APIs to activate or deactivate them
 * 
 */
public interface PermissionFeatureService {

	/**
	 * Activates a feature.
	 * 
	 * @param feature
	 * @return
	 * @throws ExecutionException
	 *             when the feature is already active
	 */
	Feature activate(Feature feature) throws ExecutionException;

	/**
	 * Deactivates a feature.
	 * 
	 * @param feature
	 * @return
	 * @throws ExecutionException
	 *             when the input feature is a default feature or is already inactive
	 */
	Feature deactivate(Feature feature) throws ExecutionException;

	/**
	 * Returns all features as feature bean objects.
	 * 
	 * @return
	 */
	List<Feature> getFeatures();

	/**
	 * Tells whether a feature is currently active.
	 * 
	 * @param feature
	 * @return
	 */
	boolean isActive(Feature feature);

	/**
	 * Returns the permissions covered by a feature
	 * 
	 * @param feature
	 *            the feature under query
	 * @return list of permission names
	 */
	Set<String> getPermissions(final Feature feature);

	/**
	 * Lists all the permissions that are related to inactive features
	 * 
	 * @return
	 *         a list of permissions
	 */
	List<String> getInactivePermissions();

}
