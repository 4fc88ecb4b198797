/*
 * Local EJB view through which fingerprints of counter match rule rows are validated and updated
 * as MatchRuleToUpdateFP records.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

@Local
public interface CounterMatchRuleFPDAO extends CryptoUpdatableDAO<MatchRuleToUpdateFP>, CryptoFingerprintValidatableDAO<MatchRuleToUpdateFP> {

}
