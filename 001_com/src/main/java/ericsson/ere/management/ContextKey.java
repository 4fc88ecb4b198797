package ericsson.ere.management;

import java.util.Objects;

/**
 * The key of a field context in the maps of context fields: a service provider, or a service
 * provider and one of its rating plans.
 */
public final class ContextKey
{
	private final String myServiceProvider;
	private final String myRatingPlan;

	/**
	 * The same key as (serviceProvider, null). A null rating plan marks the provider's own
	 * context.
	 */
	public ContextKey(String serviceProvider)
	{
		this(serviceProvider, null);
	}

	public ContextKey(String serviceProvider, String ratingPlan)
	{
		myServiceProvider = serviceProvider;
		myRatingPlan = ratingPlan;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Nulls compare equal to nulls, so two keys with the same provider and no rating plan
		// match.
		return obj instanceof ContextKey other && Objects.equals(myServiceProvider, other.myServiceProvider)
				&& Objects.equals(myRatingPlan, other.myRatingPlan);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(myServiceProvider, myRatingPlan);
	}

	@Override
	public String toString()
	{
		// For example, provider "A" and plan "B" give "A/B", while a provider key gives just "A".
		return myRatingPlan == null ? myServiceProvider : myServiceProvider + "/" + myRatingPlan;
	}
}
