package com.ericsson.em.emc.hierarchies.threshold;

import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;

import java.math.BigDecimal;

/**
 * Threshold that can be added dynamically using dynamic retriever. Implement in your own code.
 * 
 */
public interface Threshold {

    /**
     * Executes the threshold
     * 
     * @param externalId
     *            external Id of subscriber
     * @param conf
     *            threshold configuration
     * @param profileRef
     *            profile reference
     * @param currentUsage
     *            current usage
     * @return threshold response
     */
    ThresholdResponse execute(String externalId, ThresholdConfiguration conf, ProfileReference profileRef, BigDecimal currentUsage);
}
