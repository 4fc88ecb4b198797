/*
 * Persistable record of one hashed credential for an owner reference and a credential type. It
 * also holds creation time, status, login history, failed-login counters, suspension end, key
 * generation, hash version and a version counter. The hashed bytes pass through
 * ByteArrays.safeCopy on both set and get, and the creation Timestamp is duplicated on both set
 * and get. validate demands the ids, a non-empty hash, creation time, status, hash version and
 * both failed-login counters. The fingerprint version is transient and is not serialized with the
 * rest.
 */
package com.ericsson.em.emc.credential.persistence;

import com.ericsson.em.emc.credential.CredentialStatus;
import com.ericsson.em.emc.credential.exception.CredentialErrorCode;
import com.ericsson.em.privacy.PersonalData;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.crypto.util.ByteArrays;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.persistence.Versionable;
import com.ericsson.lwac.security.HashVersion;

import java.sql.Timestamp;

import org.joda.time.DateTime;

public class Credential extends BaseEntity implements Versionable {

    private static final long serialVersionUID = 7394761923814389902L;

    private Long credentialOwnerReferenceId = null;

    private Long credentialTypeId = null;

    /**
     * Marked as password-type personal data; every access goes through ByteArrays.safeCopy.
     */
    @PersonalData(type = PersonalData.PersonalDataType.PASSWORD)
    private byte[] hashedCredential = null;

    /**
     * Defaults to the moment the object is constructed, so a new credential passes the creation
     * check in validate without an explicit setter call.
     */
    private Timestamp created = new Timestamp(System.currentTimeMillis());

    /**
     * New credentials start ACTIVE.
     */
    private CredentialStatus status = CredentialStatus.ACTIVE;

    private DateTime loginTimestamp;
    private DateTime lastLoginTimestamp;

    /**
     * Both counters start at 0 so that a fresh entity passes validate; their setters accept null,
     * which validate then rejects.
     */
    private Integer failedLogins = 0;
    private Integer lastFailedLogins = 0;
    private DateTime lastFailedLoginTimestamp;
    private DateTime lastResetAttempt;

    /**
     * Starts at generation 0 until a stored value is assigned.
     */
    private Integer keyGeneration = 0;

    private HashVersion hashVersion;

    private DateTime suspendedUntil;

    /**
     * Starts at 1. increaseVersion adds one, so 1 becomes 2, and setVersion overwrites it with a
     * stored value.
     */
    private long version = 1L;

    /**
     * Because the field is transient, a deserialized Credential has fingerPrintVersion 0 until it
     * is set again.
     */
    private transient int fingerPrintVersion;

    /**
     * @return the credentialOwnerReferenceId
     */
    public Long getCredentialOwnerReferenceId() {
        return credentialOwnerReferenceId;
    }

    /**
     * @param credentialOwnerReferenceId
     *            the credentialOwnerReferenceId to set
     */
    public void setCredentialOwnerReferenceId(final Long credentialOwnerReferenceId) {
        this.credentialOwnerReferenceId = credentialOwnerReferenceId;
    }

    /**
     * @return the credentialTypeId
     */
    public Long getCredentialTypeId() {
        return credentialTypeId;
    }

    /**
     * @param credentialTypeId
     *            the credentialTypeId to set
     */
    public void setCredentialTypeId(final Long credentialTypeId) {
        this.credentialTypeId = credentialTypeId;
    }

    /**
     * @return the hashedCredential
     */
    public byte[] getHashedCredential() {
        return ByteArrays.safeCopy(hashedCredential);
    }

    /**
     * @param hashedCredential
     *            the hashedCredential to set
     */
    public void setHashedCredential(final byte[] hashedCredential) {
        this.hashedCredential = ByteArrays.safeCopy(hashedCredential);
    }

    /**
     * @return the created
     */
    public Timestamp getCreated() {
        // Returns a new Timestamp with the same milliseconds, so callers cannot alter the stored
        // value; a null field returns null.
        return created == null ? null : new Timestamp(created.getTime());
    }

    /**
     * @param created
     *            the created to set
     */
    public void setCreated(final Timestamp created) {
        // Passing null clears the field, after which validate fails with the missing-creation-date
        // error.
        this.created = created == null ? null : new Timestamp(created.getTime());
    }

    /**
     * @return the status
     */
    public CredentialStatus getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(final CredentialStatus status) {
        this.status = status;
    }

    public HashVersion getHashVersion() {
        return hashVersion;
    }

    public void setHashVersion(final HashVersion hashVersion) {
        this.hashVersion = hashVersion;
    }

    @Override
    public String toString() {
        // The class name is spelled out as a string, so it does not follow a rename of the class.
        return "com.ericsson.em.emc.credential.persistence.Credential[id=" + mId + "]";
    }

    public DateTime getLoginTimestamp() {
        return loginTimestamp;
    }

    public void setLoginTimestamp(final DateTime loginTimestamp) {
        this.loginTimestamp = loginTimestamp;
    }

    public Integer getFailedLogins() {
        return failedLogins;
    }

    public void setFailedLogins(Integer failedLogins) {
        this.failedLogins = failedLogins;
    }

    public Integer getLastFailedLogins() {
        return lastFailedLogins;
    }

    public void setLastFailedLogins(Integer lastFailedLogins) {
        this.lastFailedLogins = lastFailedLogins;
    }

    public DateTime getLastFailedLoginTimestamp() {
        return lastFailedLoginTimestamp;
    }

    public void setLastFailedLoginTimestamp(DateTime lastFailedLoginTimestamp) {
        this.lastFailedLoginTimestamp = lastFailedLoginTimestamp;
    }

    public DateTime getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public void setLastLoginTimestamp(final DateTime loginTimeStamp) {
        this.lastLoginTimestamp = loginTimeStamp;
    }

    public Integer getKeyGeneration() {
        return keyGeneration;
    }

    public void setKeyGeneration(final Integer generation) {
        this.keyGeneration = generation;
    }

    public void setSuspendedUntil(final DateTime until) {
        this.suspendedUntil = until;
    }

    public DateTime getSuspendedUntil() {
        return suspendedUntil;
    }

    public int getFingerPrintVersion() {
        return this.fingerPrintVersion;
    }

    public void setFingerPrintVersion(final int fingerPrintVersion) {
        this.fingerPrintVersion = fingerPrintVersion;
    }

    public DateTime getLastResetAttempt() {
        return lastResetAttempt;
    }

    public void setLastResetAttempt(final DateTime lastResetAttempt) {
        this.lastResetAttempt = lastResetAttempt;
    }

    /**
     * Checks run in a fixed order and stop at the first failure. A null hash and a zero-length
     * hash raise different error codes.
     */
    @Override
    protected void validate() {
        if (credentialOwnerReferenceId == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_CREDENTIAL_OWNER_REFERENCE.getMessage());
        }
        if (credentialTypeId == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_CREDENTIAL_TYPE.getMessage());
        }
        if (hashedCredential == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_HASHED_PASSWORD.getMessage());
        }
        if (hashedCredential.length == 0) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_EMPTY_HASHED_PASSWORD.getMessage());
        }
        if (created == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_CREATION_DATE.getMessage());
        }
        if (status == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_CREDENTIAL_STATUS.getMessage());
        }
        if (hashVersion == null) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_HASH_VERSION.getMessage());
        }
        // Either counter being null fails with the same error code.
        if ((failedLogins == null) || (lastFailedLogins == null)) {
            throw new ValidationException(CredentialErrorCode.CREDENTIAL_MISSING_FAILED_LOGINS.getMessage());
        }
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void increaseVersion() {
        version++;
    }

    public void setVersion(final long version) {
        this.version = version;
    }
}
