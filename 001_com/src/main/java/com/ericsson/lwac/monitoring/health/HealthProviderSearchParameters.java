package com.ericsson.lwac.monitoring.health;

import java.io.Serializable;

/**
 * Can be provided when requesting the health from registered providers. Registered providers not matching the provided
 * search parameters will be filtered out.
 */
public class HealthProviderSearchParameters implements Serializable
{
	/**
	 * Null means no filter on liveness; only the builder can set it, and then never to null.
	 */
	private final Boolean livenessProbeIndication;

	private HealthProviderSearchParameters(Builder builder)
	{
		this.livenessProbeIndication = builder.livenessProbeIndication;
	}

	public Boolean getLivenessProbeIndication()
	{
		return livenessProbeIndication;
	}

	/**
	 * With no liveness parameter every provider matches. Otherwise the flag must equal the
	 * registered one; details must not be null when a parameter is set.
	 */
	boolean matchesRegistredDetails(HealthProviderDetails details)
	{
		if (livenessProbeIndication != null && livenessProbeIndication.booleanValue() != details.isLivenessProbeIndication())
		{
			return false;
		}
		return true;
	}

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Builder for the optional search parameters.
     */
    public static final class Builder
    {
        private Boolean livenessProbeIndication;

        public Builder withLivenessProbeIndication(boolean livenessProbeIndication)
        {
            this.livenessProbeIndication = Boolean.valueOf(livenessProbeIndication);
            return this;
        }

        public HealthProviderSearchParameters build()
        {
            return new HealthProviderSearchParameters(this);
        }
    }
}
