/*
 * Local EJB contract for certificate credential storage. It offers create, find, update and
 * delete, plus single-result lookups by owner reference or by certificate. It also inherits the
 * crypto update and fingerprint validation contracts.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.certificate.Certificate;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

@Local
public interface CertificateCredentialDAO extends CryptoUpdatableDAO<CertificateCredential>,
        CryptoFingerprintValidatableDAO<CertificateCredential> {

    public CertificateCredential create(final CertificateCredential certificateCredential);

    @Override
    public CertificateCredential find(final long id);

    @Override
    public CertificateCredential update(final CertificateCredential certificateCredential);

    void delete(final CertificateCredential certificateCredential);

    /**
     * Returns one entity rather than a list, unlike the list lookup on CredentialDAO.
     */
    public CertificateCredential findByCredentialOwnerReference(
            final CredentialOwnerReference credentialOwnerReference);

    public CertificateCredential findByCertificate(final Certificate certificate);

}
