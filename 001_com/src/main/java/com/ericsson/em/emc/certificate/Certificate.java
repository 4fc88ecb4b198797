package com.ericsson.em.emc.certificate;

import com.ericsson.em.privacy.PersonalData;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.crypto.util.ByteArrays;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.ExtendedBaseEntityDAOBean;

import java.sql.Timestamp;

/**
 * Entity object of an X509 certificate.
 */
public class Certificate extends BaseEntity {
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 7967675453000960233L;

    /**
     * Holds the encoded certificate, marked as personal data of certificate type.
     */
    @PersonalData(type = PersonalData.PersonalDataType.CERTIFICATE)
    private byte[] certificate = null;
    private byte[] hashedCertificate = null;
    private java.sql.Timestamp expiryTime = null;

    /**
     * Gets binary data of certificate.
     *
     * @return Encoded X509 certificate.
     */
    public byte[] getCertificate() {
        // The getter and setter copy through ByteArrays.safeCopy, so callers only see copies of
        // the stored arrays.
        return ByteArrays.safeCopy(this.certificate);
    }

    /**
     * Sets the binary data of certificate.
     *
     * @param certificate X509 certificate.
     */
    public void setCertificate(final byte[] certificate) {
        this.certificate = ByteArrays.safeCopy(certificate);
    }

    /**
     * Gets hashed certificate.
     *
     * @return Hashed certificate.
     */
    public byte[] getHashedCertificate() {
        return ByteArrays.safeCopy(this.hashedCertificate);
    }

    /**
     * Sets hashed certificate.
     *
     * @param hashedCertificate Hashed X509 certificate.
     */
    public void setHashedCertificate(final byte[] hashedCertificate) {
        this.hashedCertificate = ByteArrays.safeCopy(hashedCertificate);
    }

    /**
     * Gets the expiry time of the certificate.
     *
     * @return Expiry time of certificate.
     */
    public Timestamp getExpiryTime() {
        // Both the getter and the setter pass through ExtendedBaseEntityDAOBean.getTimestamp, so
        // the stored value and what callers get are that method's result, not the caller's object.
        return ExtendedBaseEntityDAOBean.getTimestamp(this.expiryTime);
    }

    /**
     * Sets expiry time of the certificate.
     *
     * @param expiryTime Expiry time of certificate.
     */
    public void setExpiryTime(final Timestamp expiryTime) {
        this.expiryTime = ExtendedBaseEntityDAOBean.getTimestamp(expiryTime);
    }

    /**
     * All three fields are required. They are checked before the inherited validation runs.
     */
    @Override
    protected void validate() {
        if (certificate == null) {
            throw new ValidationException("Missing certificate");
        }

        if (hashedCertificate == null) {
            throw new ValidationException("Missing certificate hash");
        }

        if (expiryTime == null) {
            throw new ValidationException("Missing certificate expiry time");
        }
        super.validate();
    }
}
