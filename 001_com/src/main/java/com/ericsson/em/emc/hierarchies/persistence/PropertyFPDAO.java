package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

/**
 * A DAO to work with a Property.
 *
 */
@Local
public interface PropertyFPDAO
        extends CryptoFingerprintValidatableDAO<FingerprintProperty>, CryptoUpdatableDAO<FingerprintProperty>
{
}
