/*
 * Carries the producer acknowledgement policy, set through a Builder that starts at PERSISTED.
 * getAcks turns the chosen AckPolicy into its string, so a default build reports "1".
 */
package com.ericsson.lwac.messagebus;

import java.util.HashMap;
import java.util.Map;

public class ProducerProperties
{
    /*
     * These tie directly to mappings in kafka
     */
    public enum AckPolicy
    {
        RECEIVED("0"),
        PERSISTED("1"),
        PERSISTED_AND_REPLICATED("-1");

        private String ackLevel;

        AckPolicy(final String ackLevel)
        {
            this.ackLevel = ackLevel;
        }

        String value()
        {
            return ackLevel;
        }

        /**
         * Filled by the static block from each constant's string. getFromValue can then map "0",
         * "1" or "-1" back to its policy.
         */
        private static final Map<String, AckPolicy> lookup = new HashMap<>();

        static
        {
            for (AckPolicy ap : AckPolicy.values())
                lookup.put(ap.value(), ap);
        }

        public static AckPolicy getFromValue(final String value)
        {
            // "all" is taken as an alias for "-1", giving PERSISTED_AND_REPLICATED. Any other
            // unmatched string, or null, gets null from the map.
            if ("all".equals(value))
            {
                return lookup.get("-1");
            }
            return lookup.get(value);
        }
    }

    private final AckPolicy acks;

    private ProducerProperties(Builder builder)
    {
        this.acks = builder.acks;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Number of acknowledgments the producer requires the leader to have received before considering a request complete.
     * @return this message bus configuration value.
     */
    public String getAcks()
    {
        return acks.value();
    }

    public static final class Builder
    {
        private AckPolicy acks;

        private Builder()
        {
            // Without a call to acks, getAcks on the built properties returns "1".
            this.acks = AckPolicy.PERSISTED;
        }

        public Builder acks(final AckPolicy val)
        {
            acks = val;
            return this;
        }

        public ProducerProperties build()
        {
            return new ProducerProperties(this);
        }
    }
}
