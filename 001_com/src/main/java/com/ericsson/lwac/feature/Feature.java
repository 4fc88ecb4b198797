package com.ericsson.lwac.feature;

/**
 * Features only contain the logic required to activate/deactivate them, and delegate all other logic to the existing services.
 * <p>
 * All {@link Feature} definitions should be located in the lwac.features package. {@link Feature}s of most interest to the
 * system should be registered as {@link FeatureDefinition}s with the {@link FeatureService}, and all other features should be
 * represented by anonymous implementations of the {@link Feature} interface.
 *
 *
 */
public interface Feature {

    /**
     * Provides the name of the feature
     *
     * @return the name of the feature
     */
    String getName();

}
