/*
 * Local contract for storing CredentialOwnerReference rows, joining the fingerprint-validation and
 * updatable-DAO contracts with create, find by id and delete.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

@Local
public interface CredentialOwnerReferenceDAO extends
        CryptoFingerprintValidatableDAO<CredentialOwnerReference>,
        CryptoUpdatableDAO<CredentialOwnerReference> {

    CredentialOwnerReference create(CredentialOwnerReference newInstance);

    @Override
    CredentialOwnerReference find(long id);

    void delete(CredentialOwnerReference entity);
}
