package com.ericsson.lwac.monitoring.resource;

/**
 * This is the sampling mechanism for the {@link ResourceMonitorService}.
 * Implementations are registered with
 * {@link ResourceMonitorService#registerMontior(ResourceMonitor)}.
 * 
 * A monitorable value is returned by {@link #checkResource()}. The value
 * represents a unit to be defined by the implementer.
 * 
 * If no value could be collected a {@link ResourceMonitorException} is thrown.
 */
public interface ResourceMonitor {

	/**
	 * Constitute the checking of the resource
	 * @return The resource that is monitored
	 * @throws ResourceMonitorException Exception when the resource could not be collected and should be explained
	 */
	long checkResource() throws ResourceMonitorException;
	
}
