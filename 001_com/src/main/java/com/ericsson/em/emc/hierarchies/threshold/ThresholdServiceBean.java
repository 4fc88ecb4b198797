/*
 * Filters the profile service's threshold configurations with ThresholdMatcher. For each match it
 * runs a built-in threshold created from the configuration's class name, then any thresholds
 * supplied by the optional dynamic retriever. Every response is tagged with its configuration and
 * threshold, and results come back in configuration order, with built-in before dynamic for each
 * configuration. The only state is a cache of built-in threshold instances keyed by configuration
 * id, which the singleton shares across calls through a concurrent map.
 */
package com.ericsson.em.emc.hierarchies.threshold;

import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;
import com.ericsson.em.emc.hierarchies.limits.ThresholdMatcher;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;

import jakarta.ejb.Singleton;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

@Singleton
public class ThresholdServiceBean implements ThresholdService {

    /**
     * An entry is removed only when its configuration's class name no longer matches the cached
     * instance's class; otherwise it stays for the bean's lifetime.
     */
    private final Map<Long, Threshold> thresholds = new ConcurrentHashMap<>();

    @Override
    public List<ThresholdResponse> executeThresholds(final String externalId, final ProfileReference profileRef,
            final ProfileService profileService, final LimitMatchingParameters matchingParameters, final BigDecimal currentUsage,
            final DateTime dateTime, final Optional<DynamicThresholdsRetriever> dynamicThresholdsRetriever) {
        // A missing unit fails fast with NullPointerException before the profile service is
        // queried, even if no configuration would have matched.
        Objects.requireNonNull(matchingParameters.getUnit());

        final List<ThresholdResponse> thresholdResponses = new LinkedList<>();
        // The sequential stream filter keeps the order returned by getThresholdConfigurations, and
        // that order decides response order.
        final List<ThresholdConfiguration> matchingConfigurations = getMatchingConfigurations(profileService, matchingParameters, dateTime);
        for (final ThresholdConfiguration thresholdConfiguration : matchingConfigurations) {
            thresholdResponses
                    .addAll(executeThreshold(externalId, thresholdConfiguration, profileRef, currentUsage, dynamicThresholdsRetriever));
        }
        return thresholdResponses;
    }

    private static List<ThresholdConfiguration> getMatchingConfigurations(final ProfileService profileService,
            final LimitMatchingParameters matchingParameters, final DateTime dateTime) {
        final List<ThresholdConfiguration> allConfigurations = profileService.getThresholdConfigurations();
        return allConfigurations.stream().filter(conf -> ThresholdMatcher.isMatching(conf, matchingParameters, dateTime))
                .collect(Collectors.toList());
    }

    private List<ThresholdResponse> executeThreshold(final String externalId, final ThresholdConfiguration thresholdConfiguration,
            final ProfileReference profileRef, final BigDecimal currentUsage,
            final Optional<DynamicThresholdsRetriever> dynamicThresholdsRetriever) {
        final List<ThresholdResponse> responses = new LinkedList<>();
        // The built-in threshold runs first, so its response precedes any dynamic ones for the
        // same configuration.
        executeBuiltInThreshold(externalId, thresholdConfiguration, profileRef, currentUsage, responses);
        executeDynamicThresholds(externalId, thresholdConfiguration, profileRef, currentUsage, dynamicThresholdsRetriever, responses);

        return responses;
    }

    private void executeDynamicThresholds(final String externalId, final ThresholdConfiguration thresholdConfiguration,
            final ProfileReference profileRef, final BigDecimal currentUsage,
            final Optional<DynamicThresholdsRetriever> dynamicThresholdsRetriever, final List<ThresholdResponse> responses) {
        if (dynamicThresholdsRetriever.isPresent()) {
            // The retriever is called once per matching configuration, and a null list is treated
            // as no dynamic thresholds.
            final List<Threshold> dynamicThresholds = dynamicThresholdsRetriever.get().get(thresholdConfiguration, profileRef);
            if (dynamicThresholds != null) {
                for (final Threshold threshold : dynamicThresholds) {
                    // Dynamic thresholds are not cached. Each response is tagged afterwards, which
                    // overwrites any configuration or threshold the threshold set on it.
                    final ThresholdResponse response = threshold.execute(externalId, thresholdConfiguration, profileRef, currentUsage);
                    response.setThresholdConfiguration(thresholdConfiguration);
                    response.setThreshold(threshold);
                    responses.add(response);
                }
            }
        }
    }

    private void executeBuiltInThreshold(final String externalId, final ThresholdConfiguration thresholdConfiguration,
            final ProfileReference profileRef, final BigDecimal currentUsage, final List<ThresholdResponse> responses) {
        // A configuration without a class name yields no built-in response, but it still gets
        // dynamic thresholds.
        if (thresholdConfiguration.getClassName() == null) {
            return;
        }

        Threshold threshold = this.thresholds.get(thresholdConfiguration.getId());
        /*
         * remove cached Threshold and reload it if the class name changed
         */
        if ((threshold != null) && !threshold.getClass().getName().equals(thresholdConfiguration.getClassName())) {
            this.thresholds.remove(thresholdConfiguration.getId());
            threshold = null;
        }
        if (threshold == null) {
            try {
                // The class must be visible to the system class loader and have an accessible
                // no-argument constructor. A class that does not implement Threshold fails the
                // cast inside the try.
                threshold = (Threshold) ClassLoader.getSystemClassLoader().loadClass(thresholdConfiguration.getClassName()).newInstance();
            } catch (Exception e) {
                // Any load failure aborts the whole executeThresholds call, and responses gathered
                // for earlier configurations are discarded.
                throw new IllegalArgumentException(String.format("Error while loading Threshold: %s", thresholdConfiguration.getClassName()),
                        e);
            }
            this.thresholds.put(thresholdConfiguration.getId(), threshold);
        }
        final ThresholdResponse response = threshold.execute(externalId, thresholdConfiguration, profileRef, currentUsage);
        response.setThresholdConfiguration(thresholdConfiguration);
        response.setThreshold(threshold);
        responses.add(response);
    }
}
