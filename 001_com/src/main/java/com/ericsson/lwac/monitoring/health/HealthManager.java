package com.ericsson.lwac.monitoring.health;

import jakarta.ejb.Local;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @see HealthProvider
 */
@Local
public interface HealthManager
{
	public void register(HealthProvider provider);

	public void unregister(HealthProvider provider);

	/**
	 * Returns the health reports.
	 * 
	 * @param timeout the maximum time to wait.
	 * @param timeUnit the time unit of the timeout argument.
	 * @return the health reports.
	 */
	public List<HealthReport> getHealth(long timeout, TimeUnit timeUnit) throws HealthException;

	/**
	 * Returns the health reports. If search parameters are provided they are used
	 * to filter out registered providers that do not match the parameters. 
	 * 
	 * @param timeout the maximum time to wait.
	 * @param timeUnit the time unit of the timeout argument.
     * @param searchParams the search parameters (optional). Used to filter providers
	 * @return the health reports.
	 */
	public List<HealthReport> getHealth(long timeout, TimeUnit timeUnit, HealthProviderSearchParameters searchParams) throws HealthException;

	/**
	 * Registers a health provider with specified additional registration details.
	 * 
     * @param provider the HealthProvider to register
     * @param details  the details used to categorise the registered provider
     */
	public void registerWithDetails(HealthProvider provider, HealthProviderDetails details);

	/**
	 * An "empty" HealthManager that ignores registrations and reports no health.
	 */
	public static class Dummy implements HealthManager
	{
		@Override
		public void register(HealthProvider component)
		{
			// dropped on the floor
		}

		@Override
		public void unregister(HealthProvider component)
		{
			// dropped on the floor
		}

		@Override
		public void registerWithDetails(HealthProvider component, HealthProviderDetails details)
		{
			// dropped on the floor
		}

		@Override
		public List<HealthReport> getHealth(long timeout, TimeUnit timeUnit) throws HealthException
		{
			return Collections.emptyList();
		}

		@Override
		public List<HealthReport> getHealth(long timeout, TimeUnit timeUnit, HealthProviderSearchParameters searchParams)
		{
			return Collections.emptyList();
		}
	}
}
