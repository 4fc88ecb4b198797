package com.ericsson.lwac.monitoring.resource;

/**
 * This exception should be thrown when {@link ResourceMonitor#checkResource()} has failed to 
 * collect usage from a resource.
 *
 */
public class ResourceMonitorException extends Exception {

	/**
	 * Used when a resource value could not be collected at all.
	 */
	public ResourceMonitorException(String msg) {
		super(msg);
	}
	
	public ResourceMonitorException(String msg, Throwable reson ) {
		super(msg,reson);
	}
}
