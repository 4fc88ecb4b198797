/*
 * Local contract for credential type storage, combining fingerprint validation and updatable-DAO
 * support with create, find by id, listing all types and lookup by name.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface CredentialTypeDAO
        extends CryptoFingerprintValidatableDAO<CredentialType>,
        CryptoUpdatableDAO<CredentialType>
{

    CredentialType create(CredentialType newInstance);

    @Override
    CredentialType find(long id);

    List<CredentialType> findAll();

    CredentialType findByName(String name);

}
