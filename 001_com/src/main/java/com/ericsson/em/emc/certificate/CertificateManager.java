/*
 * Local contract that turns an X509Certificate into a stored Certificate and reads certificates
 * back by id.
 */
package com.ericsson.em.emc.certificate;

import jakarta.ejb.Local;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Stores X.509 certificates and finds them again by their hash or id.
 */
@Local
public interface CertificateManager {

    Certificate createCertificate(X509Certificate certificate) throws CertificateException, NoSuchAlgorithmException;

    void deleteCertificate(long id);

    /**
     * Hashing, and lookup by certificate, can fail on the certificate's encoding or on a digest
     * algorithm the platform lacks.
     */
    byte[] getHashedCertificate(X509Certificate certificate) throws CertificateException, NoSuchAlgorithmException;

    Certificate find(X509Certificate certificate) throws CertificateException, NoSuchAlgorithmException;

    X509Certificate find(long id) throws CertificateException;

    X509Certificate find(long id, boolean checkValidity) throws CertificateException;
}
