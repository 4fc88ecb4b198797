package ericsson.ere.management;

import java.util.Objects;

/**
 * Where context fields of a service apply: to a service provider, or to one rating plan of a
 * service provider.
 */
public final class FieldContext
{
	/**
	 * A null rating plan name marks the context of the provider itself.
	 */
	private final String myServiceProviderName;
	private final String myRatingPlanName;

	/** The context of a service provider. */
	public FieldContext(String serviceProviderName)
	{
		this(serviceProviderName, null);
	}

	/** The context of a rating plan of a service provider. */
	public FieldContext(String serviceProviderName, String ratingPlanName)
	{
		myServiceProviderName = serviceProviderName;
		myRatingPlanName = ratingPlanName;
	}

	public String getServiceProviderName()
	{
		return myServiceProviderName;
	}

	public String getRatingPlanName()
	{
		return myRatingPlanName;
	}

	/** @return true for the context of a service provider, false for that of a rating plan */
	public boolean isServiceProviderField()
	{
		return myRatingPlanName == null;
	}

	public ContextKey getServiceProviderContextKey()
	{
		// Drops the rating plan, so a rating plan context gives its provider's key.
		return new ContextKey(myServiceProviderName);
	}

	public ContextKey getRatingPlanContextKey()
	{
		return new ContextKey(myServiceProviderName, myRatingPlanName);
	}

	public String getServiceProviderStringKey()
	{
		return myServiceProviderName;
	}

	public String getRatingPlanStringKey()
	{
		// The same text as ContextKey.toString for the matching rating plan key, for example
		// "A/B".
		return myServiceProviderName + "/" + myRatingPlanName;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Used as a map key. Two contexts match when both names are equal, nulls included.
		return obj instanceof FieldContext other && Objects.equals(myServiceProviderName, other.myServiceProviderName)
				&& Objects.equals(myRatingPlanName, other.myRatingPlanName);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(myServiceProviderName, myRatingPlanName);
	}

	@Override
	public String toString()
	{
		// For example, "A" for a provider context and "A/B" for a rating plan.
		return isServiceProviderField() ? myServiceProviderName : getRatingPlanStringKey();
	}
}
