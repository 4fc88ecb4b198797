/*
 * Holds one past password of a credential owner: the owner reference and type ids, the hashed
 * password with its hash version, and the date it changed, plus a version counter that starts at
 * 1. The hash bytes and the change date are copied on every get and set, so callers never share
 * the stored objects.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.credential.exception.CredentialErrorCode;
import com.ericsson.em.privacy.PersonalData;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.crypto.util.ByteArrays;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.Versionable;
import com.ericsson.lwac.security.HashVersion;

import java.sql.Timestamp;

public class CredentialHistory extends BaseEntity implements Versionable {

    private static final long serialVersionUID = 6823761223234382601L;

    private Long credentialOwnerReferenceId = null;

    private Long credentialTypeId = null;

    @PersonalData(type = com.ericsson.em.privacy.PersonalData.PersonalDataType.PASSWORD)
    private byte[] hashedPassword = null;

    private HashVersion hashVersion;

    private Timestamp changeDate = null;

    /**
     * Raised only by increaseVersion. getVersion unboxes it, so it must not be set to null.
     */
    private Long version = 1L;

    public Long getCredentialOwnerReferenceId() {
        return credentialOwnerReferenceId;
    }

    public void setCredentialOwnerReferenceId(Long credentialOwnerReferenceId) {
        this.credentialOwnerReferenceId = credentialOwnerReferenceId;
    }

    public Long getCredentialTypeId() {
        return credentialTypeId;
    }

    public void setCredentialTypeId(Long credentialTypeId) {
        this.credentialTypeId = credentialTypeId;
    }

    public byte[] getHashedPassword() {
        return ByteArrays.safeCopy(hashedPassword);
    }

    public void setHashedPassword(byte[] pHashedPassword) {
        this.hashedPassword = ByteArrays.safeCopy(pHashedPassword);
    }

    public HashVersion getHashVersion() {
        return hashVersion;
    }

    public void setHashVersion(HashVersion pHashVersion) {
        this.hashVersion = pHashVersion;
    }

    public Timestamp getChangeDate() {
        return changeDate == null ? null : new Timestamp(changeDate.getTime());
    }

    public void setChangeDate(Timestamp pChangeDate) {
        changeDate = pChangeDate == null ? null : new Timestamp(pChangeDate.getTime());
    }

    @Override
    public String toString() {
        return "com.ericsson.em.emc.credential.persistence.Credential[id=" + mId + "]";
    }

    @Override
    protected void validate() {
        if (credentialOwnerReferenceId == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_CREDENTIAL_OWNER_REFERENCE.getMessage());
        }
        if (credentialTypeId == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_CREDENTIAL_TYPE.getMessage());
        }
        if (hashedPassword == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_HASHED_PASSWORD.getMessage());
        }
        // An empty array passes the null check above but is still refused, with its own error
        // code.
        if (hashedPassword.length == 0) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_EMPTY_HASHED_PASSWORD.getMessage());
        }
        if (hashVersion == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_HASH_VERSION.getMessage());
        }
        if (changeDate == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_CHANGE_DATE.getMessage());
        }
    }

    @Override
    public long getVersion() {
        return version;
    }

    public void setVersion(Long pVersion) {
        this.version = pVersion;
    }

    @Override
    public void increaseVersion() {
        version++;
    }
}
