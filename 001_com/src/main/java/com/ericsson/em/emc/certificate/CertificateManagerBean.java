package com.ericsson.em.emc.certificate;

import com.ericsson.lwac.database.persistence.ExtendedBaseEntityDAOBean;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Default implementation of {@link CertificateManager} interface. Hashing algorithm is SHA-1.
 */
@Singleton
public class CertificateManagerBean implements CertificateManager {

    /**
     * This digest is the lookup key in findbyHashedCertificate, so changing the algorithm stops
     * existing rows from being found by certificate.
     */
    private static final String HASH_ALGORITHM = "SHA-1";

    @EJB
    private CertificateDAO certificateDAO;

    @Override
    public Certificate createCertificate(final X509Certificate certificate) throws CertificateException, NoSuchAlgorithmException {
        // A null certificate gives null and nothing is stored.
        if (null == certificate) {
            return null;
        }
        final Certificate certificateObject = getCertificate(certificate);
        return certificateDAO.create(certificateObject);
    }

    /**
     * Converts X509Certificate to Certificate.
     *
     * @param certificate X509Certificate.
     * @return Certificate.
     */
    private Certificate getCertificate(final X509Certificate certificate) throws CertificateException, NoSuchAlgorithmException {
        final Certificate certificateObject = new Certificate();
        final byte[] encodedCertificate = certificate.getEncoded();
        certificateObject.setCertificate(encodedCertificate);
        certificateObject.setHashedCertificate(getHashedCertificate(certificate));
        // The certificate's notAfter becomes the stored expiry time.
        certificateObject.setExpiryTime(ExtendedBaseEntityDAOBean.getTimestamp(certificate.getNotAfter()));
        return certificateObject;
    }

    @Override
    public void deleteCertificate(final long id) {
        // Deleting an unknown id does nothing.
        final Certificate certificate = certificateDAO.find(id);
        if (null != certificate) {
            certificateDAO.delete(certificate);
        }
    }

    /**
     * Hashes provided X509Certificate.
     *
     * @param certificate X509Certificate.
     * @return Hashed certificate.
     */
    @Override
    public byte[] getHashedCertificate(final X509Certificate certificate) throws CertificateException, NoSuchAlgorithmException {
        byte[] hash = null;
        final MessageDigest messageDigest = MessageDigest.getInstance(HASH_ALGORITHM);
        hash = messageDigest.digest(certificate.getEncoded());
        return hash;
    }

    /**
     * Finds Certificate entity by an X509Certificate.
     *
     * @param certificate X509Certificate.
     * @return A Certificate.
     * @throws CertificateException
     * @throws NoSuchAlgorithmException
     */
    @Override
    public Certificate find(final X509Certificate certificate) throws CertificateException, NoSuchAlgorithmException {
        final byte[] hashedCertificate = getHashedCertificate(certificate);
        return certificateDAO.findbyHashedCertificate(hashedCertificate);
    }

    /**
     * Finds an X509Certificate by ID of Certificate.
     *
     * @param id Certificate ID.
     * @return X509Certificate object.
     * @throws CertificateException
     */
    @Override
    public X509Certificate find(final long id) throws CertificateException {
        return find(id, true);
    }

    /**
     * Finds an X509Certificate by ID of Certificate.
     *
     * @param id Certificate ID.
     * @param checkValidity Flag to check validity of certificate.
     * @return X509Certificate object.
     * @throws CertificateException
     */
    @Override
    public X509Certificate find(final long id, final boolean checkValidity) throws CertificateException {
        final Certificate certificate = certificateDAO.find(id);
        // A missing row is reported as a CertificateException rather than null.
        if (null == certificate) {
            throw new CertificateException("certificate not found.");
        }
        final byte rawContent[] = certificate.getCertificate();
        final CertificateFactory cf = CertificateFactory.getInstance("X.509");
        final ByteArrayInputStream in = new ByteArrayInputStream(rawContent);
        final X509Certificate cert = (X509Certificate) cf.generateCertificate(in);
        if (checkValidity) {
            // Throws if the current time is outside the certificate's validity period. Callers
            // that must read expired certificates pass false.
            cert.checkValidity();
        }
        return cert;
    }
}
