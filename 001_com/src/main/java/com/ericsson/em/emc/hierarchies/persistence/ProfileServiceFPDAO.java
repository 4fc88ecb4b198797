package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

/**
 * Interface to the ProfileService data access used in the cli command that updates data fingerprints.
 */
@Local
public interface ProfileServiceFPDAO extends CryptoFingerprintValidatableDAO<ProfileServiceToUpdateFP>, CryptoUpdatableDAO<ProfileServiceToUpdateFP> {

}
