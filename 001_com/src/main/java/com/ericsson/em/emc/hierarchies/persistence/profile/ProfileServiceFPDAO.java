package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

/**
 * Interface for ProfileServiceFPDAO
 */
@Local
public interface ProfileServiceFPDAO extends CryptoFingerprintValidatableDAO<ProfileServiceToUpdateFP>,
                                             CryptoUpdatableDAO<ProfileServiceToUpdateFP> {

}
