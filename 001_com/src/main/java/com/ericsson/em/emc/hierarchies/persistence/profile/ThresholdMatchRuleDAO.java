package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Interface that should be implemented by beans capable of persisting match rules belonging to thresholds
 */
@Local
public interface ThresholdMatchRuleDAO extends CryptoUpdatableDAO<ThresholdMatchRule>, CryptoFingerprintValidatableDAO<ThresholdMatchRule> {
    /**
     * Gets configured match rules for a threshold
     *
     * @param thresholdConfiguration
     *            the threshold to get configured match rules for
     * @return configured match rules
     */
    List<ThresholdMatchRule> getMatchRules(final ThresholdConfiguration thresholdConfiguration);

    /**
     * Persists the supplied match rules set for the provided threshold configuration
     *
     * @param matchRules
     *            the match rules to be persisted
     * @param thresholdConfiguration
     *            the owning threshold
     * @return a copy of the persisted match rules, containing updated fingerprints for subsequent update operations
     */
    List<ThresholdMatchRule> setMatchRules(final List<ThresholdMatchRule> matchRules,
                                           final ThresholdConfiguration thresholdConfiguration);

    /**
     * Deletes match rules for the specified {@code thresholdConfiguration} using cascade delete
     * 
     * @param thresholdConfiguration
     *            the threshold configuration whose match rules should all be deleted
     */
    void deleteCascade(ThresholdConfiguration thresholdConfiguration);
}
