package com.ericsson.em.emc.hierarchies.threshold;

import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;

import java.util.List;

/**
 * Interface for retrievers of dynamic thresholds
 */
public interface DynamicThresholdsRetriever {

    /**
     * Gets dynamic thresholds for given Threshold configuration and profile reference
     * 
     * @param conf
     *            threshold configuration
     * @param profileRef
     *            profile reference
     * @return list of dynamic thresholds
     */
    List<Threshold> get(ThresholdConfiguration conf, ProfileReference profileRef);
}
