package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.CertificateCredential;

import jakarta.ejb.Local;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * Local contract for certificate-based credentials; each owner has at most one certificate
 * credential.
 */
@Local
public interface CertificateCredentialManager {

    /**
     * Enrolls a certificate credential for a given credential owner
     * @param credentialOwner An instance of concrete class that implements the contract CredentialOwner
     * @param x509Certificate An instance of java.security.cert.X509Certificate type
     * @return A reference to CertificateCredential object after it has been created.
     * @throws CertificateException An exception is thrown when there is a problem with the certificate.
     * @throws NoSuchAlgorithmException An exception is thrown if cryptographic algorithm can't be found.
     */
    CertificateCredential createCertificateCredential(CredentialOwner credentialOwner, X509Certificate x509Certificate) throws CertificateException, NoSuchAlgorithmException;

    /**
     * Finds certificate credential
     * @param x509Certificate An instance of java.security.cert.X509Certificate type
     * @return A reference to the found CertificateCredential object, or null if there is none.
     * @throws CertificateException  An exception is thrown when there is a problem with the certificate.
     * @throws NoSuchAlgorithmException An exception is thrown if cryptographic algorithm can't be found.
     */
    CertificateCredential findByCertificate(X509Certificate x509Certificate) throws CertificateException, NoSuchAlgorithmException;

    /**
     * Updates certificate credential
     * @param credentialOwner An instance of concrete class that implements the contract CredentialOwner
     * @param x509Certificate An instance of java.security.cert.X509Certificate type
     * @return A reference to CertificateCredential object after it has been updated.
     * @throws CertificateException  An exception is thrown when there is a problem with the certificate.
     * @throws NoSuchAlgorithmException An exception is thrown if cryptographic algorithm can't be found.
     */
    CertificateCredential updateCertificateCredential(CredentialOwner credentialOwner, X509Certificate x509Certificate) throws CertificateException, NoSuchAlgorithmException;

    /**
     * Deletes a certificate credential.
     * @param credentialOwner An instance of concrete class that implements the contract CredentialOwner
     */
    void deleteCertificateCredential(CredentialOwner credentialOwner);

    /**
     * Generates a hash of the certificate.
     * @param x509Certificate An instance of java.security.cert.X509Certificate type
     * @return A byte array containing the hash.
     * @throws CertificateException  An exception is thrown when there is a problem with the certificate.
     * @throws NoSuchAlgorithmException An exception is thrown if cryptographic algorithm can't be found.
     */
    byte[] getHashedCertificate(X509Certificate x509Certificate) throws CertificateException, NoSuchAlgorithmException;

    /**
     * Login success hook to update the last login TS for the credential owner
     * @param credentialOwner An instance of concrete class that implements the contract CredentialOwner
     */
    void registerSuccessfulLogin(CredentialOwner credentialOwner);

    /**
     * Returns the Certificate Credentials associated with a certificate owner
     * @param credentialOwner An instance of concrete class that implements the contract CredentialOwner
     * @return A reference to CertificateCredential object
     */
    CertificateCredential findByCredentialOwner(CredentialOwner credentialOwner);
}
