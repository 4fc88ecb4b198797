package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

/**
 * Interface for data access beans that update default fingerprints of threshold match rules
 */
@Local
public interface ThresholdMatchRuleFPDAO extends CryptoUpdatableDAO<MatchRuleToUpdateFP>, CryptoFingerprintValidatableDAO<MatchRuleToUpdateFP> {
}
