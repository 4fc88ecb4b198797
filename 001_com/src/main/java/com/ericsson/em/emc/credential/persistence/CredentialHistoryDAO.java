/*
 * Declares the local EJB contract for password history entries. It covers lookup by id, lookup by
 * owner reference, the oldest entry for an owner reference id, and a latest list per owner and
 * credential type that takes a retention count, plus create and delete. It also inherits the
 * crypto updatable and fingerprint-validatable DAO contracts for CredentialHistory.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface CredentialHistoryDAO
                extends CryptoUpdatableDAO<CredentialHistory>,
                CryptoFingerprintValidatableDAO<CredentialHistory> {

    @Override
    CredentialHistory find(long id);

    List<CredentialHistory> findByCredentialOwnerReference(CredentialOwnerReference credentialOwnerReference);

    CredentialHistory create(CredentialHistory oldCredential);

    void delete(CredentialHistory credentialHistory);

    List<CredentialHistory> findLatestByCredentialOwnerAndCredentialType(CredentialOwner credentialOwner, CredentialType credentialType, int nrOfPasswordsToRetain);

    public CredentialHistory findOldestByCredentialOwnerReferenceId(long id);
}
