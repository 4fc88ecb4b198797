package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

/**
 * DAO interface for {@link ModifierConfigurationToUpdateFP} class.
 */
@Local
public interface ModifierConfigurationFPDAO extends CryptoFingerprintValidatableDAO<ModifierConfigurationToUpdateFP>,
                                        CryptoUpdatableDAO<ModifierConfigurationToUpdateFP> {

}
