/*
 * Declares the local EJB contract for validating and rewriting fingerprints of threshold
 * configuration rows through ThresholdConfigurationToUpdateFp.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

@Local
public interface ThresholdConfigurationFpDAO extends CryptoFingerprintValidatableDAO<ThresholdConfigurationToUpdateFp>,
        CryptoUpdatableDAO<ThresholdConfigurationToUpdateFp> {
}
