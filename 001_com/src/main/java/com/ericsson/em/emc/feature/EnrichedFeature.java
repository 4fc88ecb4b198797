package com.ericsson.em.emc.feature;

import com.ericsson.lwac.feature.Feature;

import java.io.Serializable;

/**
 * A feature together with whether it is active, as the feature commands list it.
 */
public class EnrichedFeature implements Serializable {

    /**
     * Changing this breaks reading instances serialized before.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The enriched feature serializes only when this feature does too, as FeatureName does.
     */
    private final Feature feature;
    private final boolean active;

    public EnrichedFeature(final Feature feature, final boolean active) {
        this.feature = feature;
        this.active = active;
    }

    public Feature getFeature() {
        return feature;
    }

    public boolean isActive() {
        return active;
    }
}
