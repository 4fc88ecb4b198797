package com.ericsson.lwac.feature;

/**
 * Interface provided to allow for optional third party activation logic to be implemented akin to a Service Provider Interface
 * (SPI). Register {@link FeatureSPI} services to provide {@link #isActive(String)} state against a
 * {@link FeatureDefinition}. Active status is determined in priority order, starting with the highest {@link #getPriority()}.
 *
 *
 */
public interface FeatureSPI extends FeatureServiceInterface {

    /**
     * The priority of this {@link FeatureSPI}. Higher priority overrides lower priority.
     * 
     * @return the priority of this {@link FeatureSPI}
     */
    int getPriority();

}
