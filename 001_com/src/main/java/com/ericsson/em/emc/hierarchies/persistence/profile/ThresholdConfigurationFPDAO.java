package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

/**
 * DAO for fingerprint validation and updates of threshold configurations.
 *
 */
@Local
public interface ThresholdConfigurationFPDAO
        extends CryptoFingerprintValidatableDAO<ThresholdConfiguration.Builder>,
        CryptoUpdatableDAO<ThresholdConfiguration.Builder> {

}
