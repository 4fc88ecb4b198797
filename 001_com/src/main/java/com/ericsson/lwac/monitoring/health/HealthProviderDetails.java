package com.ericsson.lwac.monitoring.health;

import java.io.Serializable;
import java.util.Objects;

/**
 * Optional details that can be provided when registering the health provider with {@link
 * HealthManager#registerWithDetails(HealthProvider, HealthProviderDetails)}.
 */
public class HealthProviderDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	public enum Severity
	{
		/**
		 * Indication for this registered component that a DOWN status will have low impact for the platform.
		 */
		LOW,

		/**
		 * Indication for this registered component that a DOWN status will have high impact for the platform.
		 */
		HIGH;
	}

    /**
     * Whether the health of this provider is used as a liveness indication of the application.
     */
    private final boolean livenessProbeIndication;

    /** Used for categorising the health providers based on their affect on the platform when indicating DOWN status */
	private final Severity severity;


    private HealthProviderDetails(Builder builder)
    {
        this.livenessProbeIndication = builder.livenessProbeIndication;
        this.severity = builder.severity;
    }

    public boolean isLivenessProbeIndication()
    {
        return livenessProbeIndication;
    }

	public Severity getSeverity()
	{
		return severity;
	}

    /**
     * Two details match only when both severity (null equal to null) and the liveness flag agree.
     * Throws NullPointerException if details is null.
     */
    public boolean isMatching(HealthProviderDetails details)
	{
		return Objects.equals(this.severity, details.severity) && this.livenessProbeIndication ==  details.isLivenessProbeIndication();
	}

    public static Builder builder()
    {
        return new Builder();
    }

    /**
	 * Builder for the optional details that can be provided when registering health providers.
     */
    public static final class Builder
    {
        private boolean livenessProbeIndication = false;
		/**
		 * Null means no severity was given; isMatching treats null as a value of its own.
		 */
		private Severity severity;

        public Builder withLivenessProbeIndication(boolean livenessProbeIndication)
        {
            this.livenessProbeIndication = livenessProbeIndication;
            return this;
        }

		public Builder withSeverity(Severity severity)
        {
			this.severity = severity;
            return this;
        }

        public HealthProviderDetails build()
        {
            return new HealthProviderDetails(this);
        }
    }
}
