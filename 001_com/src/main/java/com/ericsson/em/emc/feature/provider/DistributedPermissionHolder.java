package com.ericsson.em.emc.feature.provider;

import java.util.Set;

/**
 * 
 * Class responsible for holding the currently active permissions in a distributed manner. It guarantees that all nodes within the cluster have all the same permissions
 * available at the same time
 * 
 */
public interface DistributedPermissionHolder {

	/**
	 * Inits all the refresh tasks, listeners, triggers and schedulers required for the DistributedPermissionHolder to work
	 * 
	 * @throws Exception
	 * 
	 */
	void go() throws Exception;

	/**
	 * 
	 * Runs off the refresh task and sends a cluster msg to have all the other nodes refresh their caches
	 * 
	 * @throws Exception
	 * 
	 */
	void refresh() throws Exception;

	/**
	 * returns the last computed known permissions set. This is an in memory only and does not query the database
	 * 
	 * @return the set of permissions
	 */
	Set<String> getPermissions();

}
