/*
 * Answers three questions about individual counter configurations for callers in
 * ROLE_CONFIGURATION_ADMIN or ROLE_ADMIN. Each answer is delegated to the injected
 * IndividualCounterConfigurationManager. The three questions are which identifiers match given
 * attributes, whether an identifier exists, and whether an identifier is valid for given
 * attributes.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.CounterIdentifierMatchParameters;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.google.common.base.Strings;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@Singleton
public class CounterConfigurationManagerBean implements CounterConfigurationManager {

    @EJB
    private IndividualCounterConfigurationManager individualCounterConfigurationManager;

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public Set<String> getAllMatchingCounterIdentifiers(CounterIdentifierMatchParameters params) {
        final List<IndividualCounterConfiguration> counterConfigurationList = individualCounterConfigurationManager.findByMatchingAttributes(params);
        // The TreeSet returns identifiers in natural string order and collapses duplicates, so
        // several configurations sharing one identifier give a single entry.
        final Set<String> result = new TreeSet<String>();
        // Null and empty identifiers are dropped. For example, identifiers "b", null, "a", "" and
        // "b" give [a, b].
        counterConfigurationList.stream().map(IndividualCounterConfiguration::getIdentifier).filter(id -> !Strings.isNullOrEmpty(id)).forEach(result::add);
        return result;
    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public boolean isIdentifierPresent(String identifier) {
        // This is true when at least one configuration carries the identifier.
        return !individualCounterConfigurationManager.findByIdentifier(identifier).isEmpty();
    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public boolean isIdentifierValidForAttributes(CounterIdentifierMatchParameters validatorParams) {
        return individualCounterConfigurationManager.isIdentifierValidFor(validatorParams);
    }
}
