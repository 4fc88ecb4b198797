package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Local EJB view for match rules of threshold configurations, including fingerprint update and
 * validation.
 */
@Local
public interface ThresholdMatchRuleDAO extends CryptoUpdatableDAO<ThresholdMatchRule>, CryptoFingerprintValidatableDAO<ThresholdMatchRule> {

    /**
     * Retrieves the list of match rules for the given threshold.
     *
     * @param thresholdConfiguration
     * @return list of {@link ThresholdMatchRule}
     */
    List<ThresholdMatchRule> getMatchRules(ThresholdConfiguration thresholdConfiguration);

    /**
     * Sets the match rules for a given threshold.
     *
     * @param matchRules
     * @param thresholdConfiguration
     * @return list of persisted {@link ThresholdMatchRule}
     */
    List<ThresholdMatchRule> setMatchRules(List<ThresholdMatchRule> matchRules, ThresholdConfiguration thresholdConfiguration);

    /**
     * Deletes the match rules belonging to the given threshold configuration.
     */
    void deleteCascade(ThresholdConfiguration thresholdConfiguration);

}
