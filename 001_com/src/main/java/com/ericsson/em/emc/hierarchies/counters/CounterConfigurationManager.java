/*
 * Local contract for counter identifier lookups; two of them take
 * CounterIdentifierMatchParameters, and one checks a bare identifier.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterIdentifierMatchParameters;

import jakarta.ejb.Local;

import java.util.Set;

/**
 * Looks up the identifiers of individual counter configurations.
 */
@Local
public interface CounterConfigurationManager {

    Set<String> getAllMatchingCounterIdentifiers(CounterIdentifierMatchParameters params);

    /**
     * Takes the identifier alone, with no match parameters to narrow it.
     */
    boolean isIdentifierPresent(String identifier);

    boolean isIdentifierValidForAttributes(CounterIdentifierMatchParameters validatorParams);
}
