/*
 * Local EJB contract that runs every threshold configuration of a profile service matching the
 * given parameters and time against a usage value, optionally adding thresholds from a dynamic
 * retriever.
 */
package com.ericsson.em.emc.hierarchies.threshold;

import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import jakarta.ejb.Local;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.joda.time.DateTime;

@Local
public interface ThresholdService {

    /**
     * dynamicRetriever must be a non-null Optional, because the bean calls isPresent() on it; pass
     * Optional.empty() to run only class-named thresholds.
     */
    List<ThresholdResponse> executeThresholds(String externalId, ProfileReference profileRef, ProfileService profileService,
            LimitMatchingParameters matchingParameters, BigDecimal currentUsage, DateTime time,
            Optional<DynamicThresholdsRetriever> dynamicRetriever);

}
