/*
 * Holds a persistable link between a credential owner reference and a certificate, together with
 * the current and previous login times. Both ids are required, and validate throws a
 * ValidationException when either one is null. The two timestamps are optional and may stay null.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.database.persistence.BaseEntity;

import org.joda.time.DateTime;

public class CertificateCredential extends BaseEntity {

    private static final long serialVersionUID = 8487315832181062362L;

    private Long credentialOwnerReferenceId = null;

    private Long certificateId = null;

    private DateTime loginTimestamp = null;

    /**
     * Previous login time, kept apart from loginTimestamp so that both the latest and the one
     * before it can be stored.
     */
    private DateTime lastLoginTimestamp = null;

    /**
     * @return the credentialOwnerReferenceId
     */
    public Long getCredentialOwnerReferenceId() {
        return credentialOwnerReferenceId;
    }

    /**
     * @param credentialOwnerReferenceId
     *        the credentialOwnerReferenceId to set
     */
    public void setCredentialOwnerReferenceId(final Long credentialOwnerReferenceId) {
        this.credentialOwnerReferenceId = credentialOwnerReferenceId;
    }

    /**
     * @return the certificateId
     */
    public Long getCertificateId() {
        return certificateId;
    }

    /**
     * @param certificateId
     *        the certificateId to set
     */
    public void setCertificateId(final Long certificateId) {
        this.certificateId = certificateId;
    }

    /**
     * @return the loginTimestamp
     */
    public DateTime getLoginTimestamp() {
        return loginTimestamp;
    }

    /**
     * @param loginTimestamp
     *        the loginTimestamp to set
     */
    public void setLoginTimestamp(final DateTime loginTimestamp) {
        this.loginTimestamp = loginTimestamp;
    }

    public DateTime getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public void setLastLoginTimestamp(final DateTime loginTimeStamp) {
        this.lastLoginTimestamp = loginTimeStamp;
    }

    @Override
    public String toString() {
        // Uses the inherited mId, so an entity that has not yet been stored shows whatever value
        // the base class holds for an unassigned id.
        return CertificateCredential.class.getName() + "[id=" + mId + "]";
    }

    @Override
    protected void validate() {
        // The owner reference is checked before the certificate, so an entity missing both reports
        // only the owner reference.
        if (credentialOwnerReferenceId == null) {
            throw new ValidationException("Missing credentialOwenerReferenceId");
        }
        if (certificateId == null) {
            throw new ValidationException("Missing certificateId");
        }

    }
}
