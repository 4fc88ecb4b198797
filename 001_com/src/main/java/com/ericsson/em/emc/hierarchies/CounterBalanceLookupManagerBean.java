/*
 * Answers counter balance lookups by handing each call to the injected CounterBalanceDAO. The two
 * single-result lookups wrap the DAO's answer in Optional, so a null from the DAO reaches callers
 * as Optional.empty().
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceDAO;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;
import java.util.Optional;

import org.joda.time.DateTime;

@Singleton
public class CounterBalanceLookupManagerBean implements CounterBalanceLookupManager {

    @EJB
    private CounterBalanceDAO counterBalanceDAO;

    @Override
    public Optional<CounterBalance> findById(long id) {
        // Optional.ofNullable turns a missing balance into an empty Optional; the id itself is not
        // checked here.
        return Optional.ofNullable(counterBalanceDAO.find(id));
    }

    @Override
    public Optional<CounterBalance> findCounterBalance(CounterConfiguration counterConfiguration,
            ProfileReference profileReference, DateTime onDate) {
        return Optional.ofNullable(counterBalanceDAO.findCounterBalance(counterConfiguration, profileReference, onDate));
    }

    @Override
    public List<CounterBalance> findByCounterConfigurations(List<? extends CounterConfiguration> counterConfigurations,
            ProfileReference profileReference,
            DateTime onDate) {
        // The DAO's list is returned as is, without wrapping, so what callers get on no match is
        // whatever the DAO returns.
        return counterBalanceDAO.findByCounterConfigurations(counterConfigurations, profileReference, onDate);
    }
}
