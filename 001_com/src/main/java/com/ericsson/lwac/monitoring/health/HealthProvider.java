package com.ericsson.lwac.monitoring.health;

import java.util.concurrent.TimeUnit;

/**
 * Provide health status of a component. An application can
 * {@link HealthManager#register(HealthProvider) register} component
 * providing health status in order to use it.
 * 
 */
public interface HealthProvider
{
	/**
	 * Implementations should answer within the given timeout; the name identifies the provider in
	 * reports.
	 */
	Health health(long timeout, TimeUnit unit);

	String getName();
}
