/*
 * Implements the shared life cycle of a stored credential of one type: creating it with a hashed
 * secret, authenticating against it, resetting or changing its secret, and recording login and
 * reset attempts. Subclasses supply the type name, the logger and optional secret validation. The
 * type entity is looked up lazily from the credential manager by that name and then cached. Each
 * path that hashes a secret stamps the credential with the current hash version and key
 * generation. postConstruct must run before any login is registered, because it reads the
 * last-login resolution and creates the read-write lock that guards it.
 */
package com.ericsson.em.emc.credential.provider;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.credential.CredentialKeyDomainService;
import com.ericsson.em.emc.credential.CredentialManager;
import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.em.emc.credential.CredentialStatus;
import com.ericsson.em.emc.credential.CredentialTypeProvider;
import com.ericsson.em.emc.credential.exception.CredentialErrorCode;
import com.ericsson.em.emc.credential.exception.CredentialException;
import com.ericsson.em.emc.credential.hash.HashManager;
import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialDAO;
import com.ericsson.em.emc.credential.persistence.CredentialHistory;
import com.ericsson.em.emc.credential.persistence.CredentialHistoryDAO;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;
import com.ericsson.em.emc.credential.persistence.CredentialType;
import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.cli.ApplicationPropertyChangeListener;
import com.ericsson.lwac.locks.LockService;
import com.ericsson.lwac.security.HashVersion;
import com.ericsson.utils.StringUtilities;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;

import java.sql.Timestamp;
import java.util.concurrent.locks.ReadWriteLock;

import org.joda.time.DateTime;
import org.slf4j.Logger;

/**
 * Abstract Credential Provider suitable for extending to implement specific credential types.
 */
public abstract class AbstractCredentialProvider implements CredentialTypeProvider,
        ApplicationPropertyChangeListener {

    /**
     * Resolves the credential type by name here; subclasses reach it through getCredentialManager.
     */
    @EJB
    private CredentialManager credentialManager;
    /**
     * Persists Credential rows; callers keep the instance returned by create or update rather than
     * the one they built.
     */
    @EJB
    private CredentialDAO credentialDAO;
    @EJB
    private CredentialHistoryDAO credentialHistoryDAO;
    /**
     * Supplies the current hash version, computes hashes and validates a secret against a stored
     * hash for an owner reference id and key generation.
     */
    @EJB
    private HashManager hashManager;
    @Resource
    private LockService lockService;
    /**
     * Supplies the key generation stamped on each newly hashed credential.
     */
    @Resource
    private CredentialKeyDomainService credentialKeyService;
    @Resource
    private ApplicationProperties applicationProperties;

    /**
     * Application properties this provider listens to; each constant pairs its property key with
     * the default value it reports.
     */
    enum CredentialApplicationProperty implements ApplicationProperties.ApplicationProperty {

        // Sets the resolution of the last login timestamp when a user logs in.
        // This can be set to MILLISECONDS or MINUTES.
        LAST_LOGIN_RESOLUTION("credential.last_login_resolution", "MILLISECONDS");

        private final String propertyName;
        private final String defaultValue;

        private CredentialApplicationProperty(String propertyName, String defaultValue) {
            this.propertyName = propertyName;
            this.defaultValue = defaultValue;
        }

        @Override
        public String getPropertyName() {
            return propertyName;
        }

        @Override
        public String getDefaultValue() {
            return defaultValue;
        }
    }

    /**
     * Parsed with valueOf, so a property value must match a constant name exactly, e.g. MINUTES;
     * any other text throws IllegalArgumentException.
     */
    private enum LastLoginResolution {

        MILLISECONDS, MINUTES
    }
    // Default value is milliseconds.
    private LastLoginResolution resolution = LastLoginResolution.MILLISECONDS;
    /**
     * Created in postConstruct. registerSuccessfulLogin takes the read side and onPropertyChanged
     * the write side, so a resolution change never lands while a login is deciding whether to
     * write.
     */
    private ReadWriteLock lock;
    /**
     * Cached by getCredentialType after the first successful lookup; null until then.
     */
    protected CredentialType credentialType;

    /**
     * Call back to get a logger
     *  
     * @return a logger
     */
    abstract protected Logger getLogger();

    /**
     * Call back to get the {@link CredentialType} name.
     * 
     * @return the name of the credential type
     */
    abstract protected String getCredentialTypeName();

    /**
     * Call back to validate the credential secret
     * 
     * @param credentialOwner
     *      the CredentialOwner
     * @param credentialSecret
     *      the credentialSecret
     */
    protected void validateSecret(CredentialOwner credentialOwner, String credentialSecret) {
    }

    /**
     * Post construct call back
     */
    @PostConstruct
    public final void postConstruct() {
        // Registers for change callbacks first and then reads the current value.
        applicationProperties.registerApplicationPropertyChangeListener(this,
                CredentialApplicationProperty.LAST_LOGIN_RESOLUTION);

        // An unrecognised configured value throws here and aborts construction.
        resolution = LastLoginResolution.valueOf(applicationProperties
                .getProperty(CredentialApplicationProperty.LAST_LOGIN_RESOLUTION));
        lock = lockService.createReadWriteLock("credential-update-lock");
        // The subclass hook runs last, so the lock and resolution are already set when it runs.
        onPostConstruct();
    }

    /**
     * Call back for post construct logic. Can be used by extending classes to initialize their own fields.
     */
    abstract public void onPostConstruct();

    /**
     * Get the credentialManager
     * 
     * @return the credentialManager
     * @see #credentialManager
     */
    protected CredentialManager getCredentialManager() {
        return credentialManager;
    }

    /**
     * Resolves and caches the type on first use. When the manager returns null it throws, and the
     * cache stays null, so a later call tries the lookup again.
     */
    private CredentialType getCredentialType() {

        if (credentialType != null) {
            return credentialType;
        }
        credentialType = credentialManager.getCredentialType(getCredentialTypeName());
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialTypeName");
        }
        return credentialType;
    }

    /**
     * Builds and stores a new credential. The hash is computed with the current hash version and
     * key generation, and the same two values are written to the entity so later validation can
     * use them. Returns the instance returned by the DAO create.
     */
    protected Credential createCredentialEntity(CredentialOwner credentialOwner, String credentialSecret,
            CredentialStatus initialStatus) {

        Credential credential = new Credential();
        credential.setCredentialOwnerReferenceId(credentialOwner.getCredentialOwnerReference().getId());
        credential.setCredentialTypeId(getCredentialType().getId());

        // Set hash version.
        HashVersion hashVersion = hashManager.getCurrentHashVersion();
        credential.setHashVersion(hashVersion);

        Integer credentialKeyGeneration = credentialKeyService.getCredentialKeyGeneration();
        credential.setKeyGeneration(credentialKeyGeneration);

        // Hash password.
        credential.setHashedCredential(getHashedSecret(credentialOwner, credentialSecret, hashVersion,
                credentialKeyGeneration));

        credential.setStatus(initialStatus);

        // Store in DB.
        credential = credentialDAO.create(credential);

        return credential;
    }

    /**
     * Validates the secret against the stored hash using the credential's own hash version and key
     * generation. When the check succeeds but the hash version is outdated, the plaintext secret
     * is rehashed with the current version and key generation and saved, so old hashes migrate at
     * login. A failed check changes nothing.
     */
    @Override
    public boolean authenticate(CredentialOwner credentialOwner, Credential credential, String secret) {

        boolean result = hashManager.validate(credentialOwner.getCredentialOwnerReference().getId(), secret,
                credential.getHashVersion(), credential.getHashedCredential(), credential.getKeyGeneration());

        // Reference comparison. A credential already at the current version is not rewritten, even
        // if the key generation has since changed.
        if (result && (credential.getHashVersion() != hashManager.getCurrentHashVersion())) {

            // Set hash version.
            HashVersion hashVersion = hashManager.getCurrentHashVersion();

            Integer credentialKeyGeneration = credentialKeyService.getCredentialKeyGeneration();

            credential.setHashVersion(hashVersion);
            credential.setKeyGeneration(credentialKeyGeneration);
            // Hash password.
            credential.setHashedCredential(getHashedSecret(credentialOwner, secret, hashVersion, credentialKeyGeneration));
            // Store in DB.
            credentialDAO.update(credential);
        }
        return result;
    }

    /**
     * Subclasses may override this to change how a secret is hashed. The create, reset, update and
     * rehash paths all go through it, while authenticate validates through hashManager directly.
     */
    protected byte[] getHashedSecret(CredentialOwner credentialOwner, String credentialSecret, HashVersion hashVersion,
            Integer credentialKeyGeneration) {
        return hashManager.getHashedCredential(credentialOwner.getCredentialOwnerReference().getId(),
                credentialSecret, hashVersion, credentialKeyGeneration);
    }

    /**
     * Method to compare the credential with the secret, if no match throw exception
     * 
     * @param credentialOwner
     *                credential owner
     * @param credential
     *                credential
     * @param currentSecret
     *                secret
     */
    protected void authenticateCredential(CredentialOwner credentialOwner, Credential credential,
            String currentSecret) {

        // Calls the overridable authenticate, so a subclass's extra checks also run here. A
        // mismatch becomes an INCORRECT_PASSWORD user error.
        if (!authenticate(credentialOwner, credential, currentSecret)) {

            throw new UserExceptionBuilder(CoreUserErrorCode.INCORRECT_PASSWORD).create();
        }

    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, String credentialSecret,
            String repeatedCredentialSecret, CredentialStatus initialStatus) {

        // Checked before the owner null check, so a mismatch is reported even when the owner is
        // null.
        if (!validateRepeatedSecret(credentialSecret, repeatedCredentialSecret)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.CREDENTIAL_REPEATED_SECRET_DOES_NOT_MATCH).create();
        }

        return createCredential(credentialOwner, credentialSecret, initialStatus);
    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, String credentialSecret,
            CredentialStatus initialStatus) {

        // A null owner is rejected before any validation, hashing or database access.
        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }

        // Subclass validation may throw to reject the secret; nothing is stored in that case.
        validateSecret(credentialOwner, credentialSecret);

        Credential credential = createCredentialEntity(credentialOwner, credentialSecret, initialStatus);
        if (getLogger().isDebugEnabled()) {
            getLogger().debug("Created credentials of type {} for credential reference: {}",
                    getCredentialType().getName(), credentialOwner.getCredentialOwnerReference().getId());

        }

        return credential;
    }

    @Override
    public Credential createVoidCredential(CredentialOwner credentialOwner) {
        return createVoidCredential(credentialOwner, CredentialStatus.ACTIVE);
    }

    /**
     * Stores a credential that has no usable secret. It gets the current hash version and a fixed
     * placeholder hash that was not computed from any input.
     */
    @Override
    public Credential createVoidCredential(CredentialOwner credentialOwner, CredentialStatus initialStatus) {

        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }

        // The warning text treats this call as recovery for an owner who has no credential of this
        // type.
        getLogger().warn("Missing credentials of type {} for credential reference {}. Creating void credentials.",
                getCredentialType().getName(),
                credentialOwner.getCredentialOwnerReference().getId());

        Credential credential = new Credential();
        credential.setCredentialOwnerReferenceId(credentialOwner.getCredentialOwnerReference().getId());
        credential.setCredentialTypeId(getCredentialType().getId());
        credential.setHashVersion(hashManager.getCurrentHashVersion());

        // Placeholder hash, void credentials have no secret.
        credential.setHashedCredential(new byte[] { 0 });

        credential.setStatus(initialStatus);
        credential = credentialDAO.create(credential);

        if (getLogger().isDebugEnabled()) {
            getLogger().debug("Created credentials of type {} for credential reference: {}",
                    getCredentialType().getName(), credentialOwner.getCredentialOwnerReference().getId());

        }
        return credential;
    }

    /**
     * Sets a new secret without checking the current one. Unlike updateCredential, any status
     * except INACTIVE is accepted, and the caller chooses the new status.
     */
    @Override
    public void resetCredential(CredentialOwner credentialOwner, String credentialSecret, String repeatedSecret,
            CredentialStatus newStatus) {

        // Checks run in this order: repeat match, owner, then secret validation. No database work
        // happens until all three pass.
        if (!validateRepeatedSecret(credentialSecret, repeatedSecret)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.CREDENTIAL_REPEATED_SECRET_DOES_NOT_MATCH).create();
        }

        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }

        validateSecret(credentialOwner, credentialSecret);

        Credential credential = findByCredentialOwnerReferenceAndCredentialType(credentialOwner
                .getCredentialOwnerReference());

        // INACTIVE credentials cannot be reset; the error carries the current status.
        if (CredentialStatus.INACTIVE == credential.getStatus()) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_INCORRECT_STATUS, credential.getStatus());
        }

        // Save old password in history
        saveCredentialHistory(credential);

        // Set hash version.
        HashVersion hashVersion = hashManager.getCurrentHashVersion();
        // Fields are overwritten only after the previous hash and version have been copied into
        // history.
        credential.setHashVersion(hashVersion);

        Integer credentialKeyGeneration = credentialKeyService.getCredentialKeyGeneration();

        credential.setKeyGeneration(credentialKeyGeneration);

        // Hash new password.
        credential.setHashedCredential(getHashedSecret(credentialOwner, credentialSecret, hashVersion,
                credentialKeyGeneration));

        credential.setStatus(newStatus);
        // created is reset to now, marking when the current secret was set.
        credential.setCreated(new Timestamp(System.currentTimeMillis()));
        credentialDAO.update(credential);

        if (getLogger().isDebugEnabled()) {
            getLogger().debug("Reset credentials of type {} for credential reference: {}", getCredentialType(),
                    credentialOwner.getCredentialOwnerReference().getId());
        }
    }

    /**
     * A null secret gives false. A null repeat gives true, so callers that pass no repetition skip
     * the check. Otherwise the strings must be exactly equal, e.g. ("a1", null) is true and ("a1",
     * "A1") is false.
     */
    protected boolean validateRepeatedSecret(String credentialSecret, String repeatedSecret) {
        return (credentialSecret != null) && ((repeatedSecret == null) || (credentialSecret.equals(repeatedSecret)));
    }

    /**
     * Changes the secret after the current one is proved. Only ACTIVE and ACTIVE_MUST_BE_CHANGED
     * credentials qualify, and a successful change turns ACTIVE_MUST_BE_CHANGED into ACTIVE.
     * Returns the entity returned by the DAO update.
     */
    @Override
    public Credential updateCredential(CredentialOwner credentialOwner, String currentSecret, String newSecret,
            String repeatedSecret) {

        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }
        if (StringUtilities.isBlank(currentSecret)) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "currentSecret");
        }
        if (StringUtilities.isBlank(newSecret)) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "newSecret");
        }

        // Looked up directly through the DAO so that a missing credential is reported as
        // CREDENTIALS_NOT_FOUND.
        Credential credential = credentialDAO.findByCredentialOwnerReferenceAndCredentialType(
                credentialOwner.getCredentialOwnerReference(), getCredentialType());
        if (credential == null) {
            throw new UserExceptionBuilder(CoreUserErrorCode.CREDENTIALS_NOT_FOUND).create();
        }

        if (credential.getStatus() != CredentialStatus.ACTIVE &&
                credential.getStatus() != CredentialStatus.ACTIVE_MUST_BE_CHANGED) {
            throw new UserExceptionBuilder(CoreUserErrorCode.CREDENTIAL_NOT_ACTIVE).create();
        }

        if (!validateRepeatedSecret(newSecret, repeatedSecret)) {
            throw new UserExceptionBuilder(CoreUserErrorCode.CREDENTIAL_REPEATED_SECRET_DOES_NOT_MATCH).create();
        }

        // A wrong current secret aborts with the UserException from authenticateCredential. The
        // exception is a PINCODE_HAS_EXPIRED error, which is swallowed so an owner with an expired
        // code can still set a new one.
        try {
            authenticateCredential(credentialOwner, credential, currentSecret);
        } catch (UserException ue) {
            UserErrorCode errorCode = ue.getErrorCode();
            if (CoreUserErrorCode.PINCODE_HAS_EXPIRED != errorCode) {
                throw ue;
            }
        }

        // The new secret is validated only after the current one is proved, and history is saved
        // before the hash is replaced.
        validateSecret(credentialOwner, newSecret);
        saveCredentialHistory(credential);

        HashVersion hashVersion = hashManager.getCurrentHashVersion();

        Integer keyGeneration = credentialKeyService.getCredentialKeyGeneration();

        // Hash, version and key generation all come from the same current values, so the stored
        // set stays consistent for hashManager.validate.
        credential.setHashedCredential(getHashedSecret(credentialOwner, newSecret, hashVersion, keyGeneration));
        credential.setHashVersion(hashVersion);
        credential.setKeyGeneration(keyGeneration);
        credential.setCreated(new Timestamp(System.currentTimeMillis()));

        if (credential.getStatus() == CredentialStatus.ACTIVE_MUST_BE_CHANGED) {
            credential.setStatus(CredentialStatus.ACTIVE);
        }
        credential = credentialDAO.update(credential);

        return credential;
    }

    /**
     * A missing credential is ignored, so an owner without a credential of this type has nothing
     * recorded.
     */
    @Override
    public void registerSuccessfulLogin(CredentialOwner credentialOwner) {
        Credential credential = findByCredentialOwnerReferenceAndCredentialType(credentialOwner
                .getCredentialOwnerReference());

        if (credential != null) {
            registerSuccessfulLogin(credential);
        }
    }

    @Override
    public void registerUnsuccessfulLogin(CredentialOwner credentialOwner) {
        Credential credential = findByCredentialOwnerReferenceAndCredentialType(credentialOwner
                .getCredentialOwnerReference());

        if (credential != null) {
            registerUnsuccessfulLogin(credential);
        }
    }

    /**
     * Records only the time of the failed reset; no counter changes.
     */
    @Override
    public void registerUnsuccessfulReset(CredentialOwner credentialOwner) {
        Credential credential = findByCredentialOwnerReferenceAndCredentialType(credentialOwner
                .getCredentialOwnerReference());

        if (credential != null) {
            credential.setLastResetAttempt(new DateTime());
            credentialDAO.update(credential);
        }
    }

    /**
     * Counts one more failure and stamps its time. Within this class the counter returns to 0 only
     * on a successful login.
     */
    private void registerUnsuccessfulLogin(Credential credential) {
        credential.setFailedLogins(credential.getFailedLogins() + 1);
        credential.setLastFailedLoginTimestamp(new DateTime());
        credentialDAO.update(credential);
    }

    /**
     * Shifts the counters and timestamps. The current failure count moves into lastFailedLogins
     * and is set to 0, and the previous login time moves into lastLoginTimestamp before
     * loginTimestamp becomes now.
     */
    private void registerSuccessfulLogin(Credential credential) {
        Integer oldFailedLogins = credential.getFailedLogins();
        Integer oldLastFailedLogins = credential.getLastFailedLogins();
        DateTime oldLastLoginTimestamp = credential.getLastLoginTimestamp();

        credential.setLastFailedLogins(credential.getFailedLogins());
        credential.setFailedLogins(0);
        credential.setLastLoginTimestamp(credential.getLoginTimestamp());
        credential.setLoginTimestamp(new DateTime());
        // True only when both old counts were 0. In that case only the timestamps changed, and
        // updateUnsafe is used under the read lock. Any nonzero count, e.g. two failures, goes
        // through update instead.
        if (credential.getFailedLogins().equals(oldFailedLogins) &&
                credential.getLastFailedLogins().equals(oldLastFailedLogins)) {
            // The read lock keeps resolution fixed while it is tested and the write is issued.
            lock.readLock().lock();
            try {
                // A login with no earlier lastLoginTimestamp is always written.
                if (resolution == LastLoginResolution.MILLISECONDS || oldLastLoginTimestamp == null) {
                    credentialDAO.updateUnsafe(credential);
                } else {
                    // With MINUTES, both timestamps are truncated to the minute. A new
                    // lastLoginTimestamp of 10:05:40 against an old one of 10:05:10 both become
                    // 10:05, so nothing is written; 10:06:02 would be written.
                    if (!(credential.getLastLoginTimestamp().minuteOfHour().roundFloorCopy()
                            .equals(oldLastLoginTimestamp.minuteOfHour().roundFloorCopy()))) {
                        credentialDAO.updateUnsafe(credential);
                    }
                }
            } finally {
                lock.readLock().unlock();
            }

        } else {
            credentialDAO.update(credential);
        }

    }

    /**
     * Save old credential in the credential history
     * 
     * @param credential
     *                Credential to save in history
     * 
     */
    private void saveCredentialHistory(Credential credential) {

        // Copies the current owner, type, hash and hash version, stamped with the current time, so
        // it must be called before those fields are overwritten.
        CredentialHistory credentialHistory = new CredentialHistory();

        credentialHistory.setCredentialOwnerReferenceId(credential.getCredentialOwnerReferenceId());
        credentialHistory.setCredentialTypeId(credential.getCredentialTypeId());
        credentialHistory.setHashedPassword(credential.getHashedCredential());
        credentialHistory.setHashVersion(credential.getHashVersion());
        credentialHistory.setChangeDate(new Timestamp(System.currentTimeMillis()));

        credentialHistoryDAO.create(credentialHistory);
    }

    /**
     * May return null when no credential exists, which the registration methods above check for.
     */
    @Override
    public Credential findByCredentialOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference) {

        return credentialDAO
                .findByCredentialOwnerReferenceAndCredentialType(credentialOwnerReference, getCredentialType());
    }

    /**
     * Only the resolution property is handled; others are ignored. The write lock waits for
     * in-flight successful-login writes to finish. An invalid value throws from valueOf and leaves
     * the old resolution in place.
     */
    @Override
    public void onPropertyChanged(ApplicationProperties.ApplicationProperty property, String newValue) {
        if (property == CredentialApplicationProperty.LAST_LOGIN_RESOLUTION) {
            lock.writeLock().lock();
            try {
                resolution = LastLoginResolution.valueOf(newValue);
            } finally {
                lock.writeLock().unlock();
            }
        }
    }

}
