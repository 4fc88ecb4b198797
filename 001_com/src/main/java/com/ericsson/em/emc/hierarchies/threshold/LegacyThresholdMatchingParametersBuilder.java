package com.ericsson.em.emc.hierarchies.threshold;

import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;

/**
 * Builder that helps to create LimitMatchingParameters for ThresholdServiceBean.
 * 
 */
class LegacyThresholdMatchingParametersBuilder
        extends LimitMatchingParameters.Builder<LegacyThresholdMatchingParametersBuilder> {

    /**
     * matches on type
     */
    public LegacyThresholdMatchingParametersBuilder matchOnThresholdType(final String type) {
        // Only renames matchOnType for threshold callers; the returned builder keeps the legacy
        // subtype so chained calls stay typed.
        return super.matchOnType(type);
    }

}
