/*
 * Local persistence contract for stored certificates, adding create, delete and lookups to the
 * fingerprint validation it inherits.
 */
package com.ericsson.em.emc.certificate;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface CertificateDAO extends CryptoFingerprintValidatableDAO<Certificate> {

    Certificate create(Certificate certificate);

    void delete(Certificate certificate);

    List<Certificate> findAll();

    /**
     * Finds a stored certificate by the hashed form of the certificate.
     */
    Certificate findbyHashedCertificate(byte[] hashedCertificate);
}
