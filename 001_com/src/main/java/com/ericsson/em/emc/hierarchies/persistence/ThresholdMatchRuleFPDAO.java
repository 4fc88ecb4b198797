/*
 * Local EJB contract for updating and validating threshold match rule fingerprints through the
 * MatchRuleToUpdateFP view of each row.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

@Local
public interface ThresholdMatchRuleFPDAO extends CryptoUpdatableDAO<MatchRuleToUpdateFP>, CryptoFingerprintValidatableDAO<MatchRuleToUpdateFP> {

}
