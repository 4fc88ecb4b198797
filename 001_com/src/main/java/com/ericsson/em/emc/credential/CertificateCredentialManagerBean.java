/*
 * Manages the one certificate credential a credential owner may have: each credential row links
 * the owner reference id to the id of a stored certificate record. Certificate records are
 * created, found, hashed and deleted through the certificate manager, or read and deleted through
 * the certificate DAO, while the credential DAO looks credentials up by owner reference or by
 * certificate. Create refuses a second credential for the same owner, and update swaps the stored
 * certificate only when its hash differs. Login registration shifts the previous login timestamp
 * into the last-login field before stamping the current time.
 */
package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.certificate.Certificate;
import com.ericsson.em.emc.certificate.CertificateDAO;
import com.ericsson.em.emc.certificate.CertificateManager;
import com.ericsson.em.emc.credential.persistence.CertificateCredential;
import com.ericsson.em.emc.credential.persistence.CertificateCredentialDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import org.joda.time.DateTime;

@Singleton
public class CertificateCredentialManagerBean implements CertificateCredentialManager {

    @EJB
    private CertificateCredentialDAO certificateCredentialDAO;

    @EJB
    private CertificateDAO certificateDAO;

    @EJB
    private CertificateManager certificateManager;

    @Override
    public CertificateCredential createCertificateCredential(final CredentialOwner credentialOwner, final X509Certificate x509Certificate)
            throws CertificateException, NoSuchAlgorithmException {

        CertificateCredential certificateCredential = null;
        // Checked before anything is created, so an owner that already has a credential gets
        // CERTIFICATE_CREDENTIALS_ALREADY_EXIST and no certificate record is written.
        certificateCredential = certificateCredentialDAO.findByCredentialOwnerReference(credentialOwner.getCredentialOwnerReference());
        if (certificateCredential != null) {
            throw new UserExceptionBuilder(CoreUserErrorCode.CERTIFICATE_CREDENTIALS_ALREADY_EXIST).create();
        }
        // With a null certificate nothing is stored, and null is returned because the lookup above
        // found no credential.
        if (x509Certificate != null) {
            // The certificate record is created first because the new credential row stores its
            // generated id.
            final Certificate certificate = certificateManager.createCertificate(x509Certificate);
            certificateCredential = new CertificateCredential();
            certificateCredential.setCredentialOwnerReferenceId(credentialOwner.getCredentialOwnerReference().getId());
            certificateCredential.setCertificateId(certificate.getId());
            certificateCredential = certificateCredentialDAO.create(certificateCredential);
        }
        return certificateCredential;
    }

    @Override
    public CertificateCredential findByCertificate(final X509Certificate x509Certificate) throws CertificateException, NoSuchAlgorithmException {

        // A null result means no stored certificate matches, so the credential lookup is skipped
        // and null is returned.
        final Certificate certificate = certificateManager.find(x509Certificate);
        CertificateCredential certificateCredential = null;
        if (certificate != null) {
            certificateCredential = certificateCredentialDAO.findByCertificate(certificate);
        }
        return certificateCredential;
    }

    @Override
    public CertificateCredential updateCertificateCredential(final CredentialOwner credentialOwner, final X509Certificate x509Certificate) throws CertificateException, NoSuchAlgorithmException {

        CertificateCredential certificateCredential = null;
        CertificateCredential newCertificateCredential = null;
        Certificate certificate = null;

        // A null certificate skips every step, and the method returns null without looking up the
        // owner.
        if (x509Certificate != null) {

            byte hashedKey[] = null;
            certificateCredential = certificateCredentialDAO.findByCredentialOwnerReference(credentialOwner.getCredentialOwnerReference());

            if (certificateCredential == null) {
                throw new UserExceptionBuilder(CoreUserErrorCode.CERTIFICATE_CREDENTIALS_NOT_FOUND).create();
            }

            // Loads the certificate currently linked to the owner's credential so its stored hash
            // can be compared with the new certificate's hash.
            certificate = certificateDAO.find(certificateCredential.getCertificateId());

            final byte[] oldSecret = certificate.getHashedCertificate();
            hashedKey = certificateManager.getHashedCertificate(x509Certificate);

            // Equal hashes mean the new certificate is the one already stored, so the call fails
            // with CERTIFICATE_ALREADY_UPDATED and nothing is deleted or created.
            if (Arrays.equals(oldSecret, hashedKey)) {
                throw new UserExceptionBuilder(CoreUserErrorCode.CERTIFICATE_ALREADY_UPDATED).create();
            }

            // The old certificate is removed before its replacement is created; the new credential
            // keeps the owner reference id of the old one but points at the new certificate id.
            certificateManager.deleteCertificate(certificateCredential.getCertificateId());

            certificate = certificateManager.createCertificate(x509Certificate);

            // If the certificate manager returns null, no credential is built and the method
            // returns null.
            if (certificate != null) {
                newCertificateCredential = new CertificateCredential();
                newCertificateCredential.setCredentialOwnerReferenceId(certificateCredential.getCredentialOwnerReferenceId());
                newCertificateCredential.setCertificateId(certificate.getId());
                certificateCredentialDAO.create(newCertificateCredential);
            }
        }
        return newCertificateCredential;
    }

    @Override
    public void deleteCertificateCredential(final CredentialOwner credentialOwner) {

        final CertificateCredential certificateCredential = certificateCredentialDAO.findByCredentialOwnerReference(credentialOwner.getCredentialOwnerReference());

        if (certificateCredential != null) {
            // Only the certificate record linked to the credential is deleted here; an owner with
            // no credential gets CERTIFICATE_CREDENTIALS_NOT_FOUND instead.
            final Certificate certificate = certificateDAO.find(certificateCredential.getCertificateId());
            certificateDAO.delete(certificate);
        } else {
            throw new UserExceptionBuilder(CoreUserErrorCode.CERTIFICATE_CREDENTIALS_NOT_FOUND).create();
        }
    }

    @Override
    public byte[] getHashedCertificate(final X509Certificate x509Certificate) throws CertificateException, NoSuchAlgorithmException {
        return certificateManager.getHashedCertificate(x509Certificate);
    }

    @Override
    public void registerSuccessfulLogin(final CredentialOwner credentialOwner) {
        final CertificateCredential certificateCredential = certificateCredentialDAO.findByCredentialOwnerReference(credentialOwner.getCredentialOwnerReference());
        if (certificateCredential != null) {
            // Keeps one step of login history: with a stored login time T1 and a login now at T2,
            // the last-login field becomes T1 and the login field T2. Owners without a certificate
            // credential are ignored.
            certificateCredential.setLastLoginTimestamp(certificateCredential.getLoginTimestamp());
            certificateCredential.setLoginTimestamp(new DateTime());
            certificateCredentialDAO.update(certificateCredential);
        }
    }

    @Override
    public CertificateCredential findByCredentialOwner(final CredentialOwner credentialOwner) {
        return certificateCredentialDAO.findByCredentialOwnerReference(credentialOwner.getCredentialOwnerReference());
    }
}
