package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Interface to Persistence layer where rules counter related are persisted
 */
@Local
public interface CounterMatchRuleDAO extends CryptoUpdatableDAO<CounterMatchRule>, CryptoFingerprintValidatableDAO<CounterMatchRule> {

    /**
     * Returns the rules owned by the given counter configuration.
     */
    List<CounterMatchRule> getMatchRules(CounterConfiguration counterConfiguration);

    /**
     * Associate the set of rules to a counter
     * 
     * @param matchRules list of counter rules to apply
     * @param owner CounterConfiguration to populate
     * @return update list of rules
     */
    List<CounterMatchRule> setMatchRules(List<CounterMatchRule> matchRules, CounterConfiguration owner);

    /**
     * Removes the MatchRules of the given Entity
     * 
     * @param entity from which MatchRules need to be removed
     */
    void deleteCascade(CounterConfiguration entity);
}
