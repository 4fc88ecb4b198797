/*
 * Carries the outcome of one threshold execution: a fixed status and a free-form string key/value
 * map filled by the threshold. It also holds references back to the threshold and configuration
 * that produced it, which the service attaches after execute returns.
 */
package com.ericsson.em.emc.hierarchies.threshold;

import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;

import java.util.HashMap;
import java.util.Map;

/**
 * The response object from threshold.execute()
 * 
 */
public class ThresholdResponse {

    private ThresholdConfiguration thresholdConfiguration;

    /**
     * Possible statuses of the Threshold response
     */
    public enum Status {
        /**
         * The threshold checking was not executed
         */
        NOT_EXECUTED,
        /**
         * The threshold checking was executed
         */
        EXECUTED

    };

    private final Status status;
    private final Map<String, String> data = new HashMap<String, String>();
    private Threshold threshold;

    /**
     * Constructor
     * 
     * @param status
     */
    public ThresholdResponse(final Status status) {
        this.status = status;
    }

    /**
     * Package-private, so only code in this package, such as the service bean, can attach the
     * configuration.
     */
    void setThresholdConfiguration(final ThresholdConfiguration thresholdConfiguration) {
        this.thresholdConfiguration = thresholdConfiguration;
    }

    public ThresholdConfiguration getThresholdConfiguration() {
        return this.thresholdConfiguration;
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * A repeated key replaces the earlier value, and HashMap accepts null keys and values.
     */
    public void addData(final String key, final String value) {
        this.data.put(key, value);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public String getData(final String key) {
        return this.data.get(key);
    }

    public Threshold getThreshold() {
        return this.threshold;
    }

    public void setThreshold(final Threshold threshold) {
        this.threshold = threshold;
    }

}
