package com.ericsson.em.emc.credential.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Local data-access contract for credentials; rows can be fingerprint-validated and have their
 * crypto data updated.
 */
@Local
public interface CredentialDAO extends CryptoUpdatableDAO<Credential>, CryptoFingerprintValidatableDAO<Credential> {

    public Credential create(Credential credential);

    @Override
    public Credential find(long id);

    public Credential findByCredentialOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference,
            CredentialType credentialType);

    /**
     * An owner reference may hold several credentials, one per credential type.
     */
    public List<Credential> findByCredentialOwnerReference(CredentialOwnerReference credentialOwnerReference);

    public Credential findOldestByCredentialOwnerReference(CredentialOwnerReference credentialOwnerReference);

    /**
     * Selects credentials whose stored data belongs to the given fingerprint version.
     */
    public List<Credential> findEntriesToUpdateCrypto(int fingerprintVersion);

    @Override
    public Credential update(Credential credential);

    /**
     * Separate from update, so it is not interchangeable with the checked update path.
     */
    public void updateUnsafe(Credential credential);

    public void delete(final Credential credential);

    public Credential findByCertificateHashAndCredentialType(CredentialType credentialType, byte[] certificateHash);

    /**
     * Will run through all credentials that are suspended and process them via the {@link SuspendedCredentialProcessor}
     * 
     * @param until
     *        the date until the credential should be suspended
     * @param processor
     *        will be called for every suspended credential
     */
    public void processSuspendedUntil(DateTime until, SuspendedCredentialProcessor processor);

}
