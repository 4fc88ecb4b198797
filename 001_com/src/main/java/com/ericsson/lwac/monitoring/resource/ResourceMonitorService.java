package com.ericsson.lwac.monitoring.resource;

import java.io.IOException;
import java.nio.file.Path;

/**
 * 
 * Register resources to be monitored by the {@link ResourceMonitorService}
 *
 */
public interface ResourceMonitorService{

	
	/**
	 * Adds a path to be monitored.
	 *
	 * @param p the path to monitor
	 * @throws IOException if the path cannot be registered
	 */
	void registerMonitorPath(Path p) throws IOException;
	
	/**
	 * Registers a {@link ResourceMonitor} this will allow the {@link ResourceMonitorService}
	 * to sample the resource
	 * @param rm the resource to monitor
	 */
	void registerMontior(ResourceMonitor rm);
}
