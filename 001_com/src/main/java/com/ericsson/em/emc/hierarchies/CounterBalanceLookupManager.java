package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Optional;

import org.joda.time.DateTime;

/**
 * Local view for resolving counter balances; every lookup goes through the bean, which delegates
 * to the DAO.
 */
@Local
public interface CounterBalanceLookupManager {

    /**
     * Finds a CounterBalance by its id
     * @param id The unique id for identifying a counter balance.
     * @return The counter balance if found, otherwise <code>Optional.empty()</code>
     */
    Optional<CounterBalance> findById(long id);

    /**
     * Finds a CounterBalance based on the specified CounterConfiguration and
     * ProfileReference for a specific date.
     *
     * @param counterConfiguration
     *            Provides information regarding which type of counter tracking
     *            using this hierarchical counter configuration.
     * @param profileReference
     *            Ownership of the counter balance
     * @param onDate
     *            The date for which the CounterBalance balance is to be resolved
     *
     * @return The associated counter balance or <code>Optional.empty()</code> if no
     *         counter balance is found
     */
    Optional<CounterBalance> findCounterBalance(CounterConfiguration counterConfiguration,
            ProfileReference profileReference,
            DateTime onDate);

    /**
     * Resolves balances for several counter configurations of one profile reference at the given
     * date. Whether unmatched configurations leave gaps is up to the DAO.
     */
    List<CounterBalance> findByCounterConfigurations(List<? extends CounterConfiguration> counterConfigurations,
            ProfileReference profileReference,
            DateTime dateTime);
}
