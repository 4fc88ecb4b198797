/*
 * Acts as the single entry point for credential work: calls that name a credential type go to the
 * CredentialTypeProvider registered under that type's name. Password checks and password
 * generation go to the PasswordServiceProvider registered for the owner's exact class. Status
 * changes are made here and saved through CredentialDAO. Providers and reset handlers sit in
 * concurrent collections filled by the register methods, so a provider must be registered before
 * any call that needs it, or that call throws. Credential types read by name are cached after the
 * first successful lookup, and reset handlers run after each reset that returns normally.
 */
package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.credential.exception.CredentialErrorCode;
import com.ericsson.em.emc.credential.exception.CredentialException;
import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialDAO;
import com.ericsson.em.emc.credential.persistence.CredentialHistory;
import com.ericsson.em.emc.credential.persistence.CredentialHistoryDAO;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;
import com.ericsson.em.emc.credential.persistence.CredentialType;
import com.ericsson.em.emc.credential.persistence.CredentialTypeDAO;
import com.ericsson.em.emc.credential.serviceprovider.PasswordServiceProvider;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLog;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogContext;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogger;
import com.ericsson.lwac.security.session.Identity;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One container-managed instance serves every caller, so the provider maps, the type cache and the
 * handler list below are shared by all threads and are held in concurrent collections.
 */
@Singleton
public class CredentialManagerBean implements CredentialManager {

    @EJB
    private CredentialDAO credentialDAO;

    @EJB
    private CredentialTypeDAO credentialTypeDAO;

    @EJB
    private CredentialHistoryDAO credentialHistoryDAO;

    /**
     * Cache of credential types by name, filled only by getCredentialType and never emptied; a
     * name the DAO does not know is never stored, so each lookup of it reaches the DAO again.
     */
    private final ConcurrentHashMap<String, CredentialType> credentialTypes = new ConcurrentHashMap<>(2, 0.75f, 2);
    /**
     * Keyed by the exact owner class, because lookups use getClass(): a provider registered for a
     * superclass or interface is not found for a subclass instance.
     */
    private final ConcurrentHashMap<Class<? extends CredentialOwner>, PasswordServiceProvider> passwordServiceProviders = new ConcurrentHashMap<>();
    /**
     * Keyed by the same string that CredentialType.getName() returns, since
     * getProvider(CredentialType) looks entries up by that name.
     */
    private final ConcurrentHashMap<String, CredentialTypeProvider> credentialTypeProviders = new ConcurrentHashMap<>(2, 0.75f, 2);
    /**
     * Copy-on-write, so resetCredential iterates a snapshot even while other threads register
     * handlers.
     */
    private final List<CredentialResetHandler> resetHandlers = new CopyOnWriteArrayList<>();

    @Override
    public void registerPasswordServiceProvider(Class<? extends CredentialOwner> credentialOwner, PasswordServiceProvider provider) {
        // A second registration for the same class replaces the first; ConcurrentHashMap throws
        // NullPointerException for a null key or value.
        passwordServiceProviders.put(credentialOwner, provider);
    }

    @Override
    public void registerCredentialTypeProvider(String credentialType, CredentialTypeProvider provider) {
        // Last registration for a type name wins.
        credentialTypeProviders.put(credentialType, provider);
    }

    private PasswordServiceProvider getPasswordServiceProvider(CredentialOwner credentialOwner) {
        // Returns null rather than throwing when nothing is registered; the three callers turn
        // that into CREDENTIAL_MISSING_PROVIDER. A null owner fails here with NullPointerException
        // from getClass().
        return passwordServiceProviders.get(credentialOwner.getClass());
    }

    private CredentialTypeProvider getProvider(CredentialType credentialType) {
        // Unknown type names arrive here as null from getCredentialType: createCredential(owner,
        // "x", secret) with no stored type "x" ends in CREDENTIAL_ILLEGAL_ARGUMENT, not
        // CREDENTIAL_TYPE_NOT_FOUND.
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }
        return getProvider(credentialType.getName());
    }

    private CredentialTypeProvider getProvider(String credentialType) {
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }
        CredentialTypeProvider credentialTypeProvider = credentialTypeProviders.get(credentialType);
        // A type that exists in storage but has no registered provider is reported as a user
        // error, CREDENTIAL_TYPE_NOT_FOUND, unlike the CredentialException thrown for a null name.
        if (credentialTypeProvider == null) {
            throw new UserExceptionBuilder(CoreUserErrorCode.CREDENTIAL_TYPE_NOT_FOUND).create();
        }
        return credentialTypeProvider;
    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, CredentialType credentialType, String credentialSecret) {
        // The overloads without a status create ACTIVE credentials. Every overload ends in one of
        // the two private methods, which differ only in whether a repeated secret is passed on to
        // the provider.
        return createCredential(credentialOwner, credentialType, credentialSecret, CredentialStatus.ACTIVE);
    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, CredentialType credentialType, String credentialSecret, String repeatedCredentialSecret) {
        return createCredential(credentialOwner, credentialType, credentialSecret, repeatedCredentialSecret, CredentialStatus.ACTIVE);
    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String credentialSecret) {
        return createCredential(credentialOwner, credentialTypeName, credentialSecret, CredentialStatus.ACTIVE);
    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String credentialSecret, String repeatedSecret) {
        return createCredential(credentialOwner, credentialTypeName, credentialSecret, repeatedSecret, CredentialStatus.ACTIVE);
    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String credentialSecret, CredentialStatus initialStatus) {
        // An unknown name gives null here, and getProvider rejects that null.
        CredentialType credentialType = getCredentialType(credentialTypeName);
        return createCredential(credentialOwner, credentialType, credentialSecret, initialStatus);

    }

    @Override
    public Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String credentialSecret, String repeatedCredentialSecret, CredentialStatus initialStatus) {
        CredentialType credentialType = getCredentialType(credentialTypeName);
        return createCredential(credentialOwner, credentialType, credentialSecret, repeatedCredentialSecret, initialStatus);
    }

    private Credential createCredential(CredentialOwner credentialOwner, CredentialType credentialType, String credentialSecret, String repeatedCredentialSecret, CredentialStatus initialStatus) {
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialType);
        return credentialTypeProvider.createCredential(credentialOwner, credentialSecret, repeatedCredentialSecret, initialStatus);
    }

    private Credential createCredential(CredentialOwner credentialOwner, CredentialType credentialType, String credentialSecret, CredentialStatus initialStatus) {
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialType);
        return credentialTypeProvider.createCredential(credentialOwner, credentialSecret, initialStatus);
    }

    @Override
    public Credential createVoidCredential(CredentialOwner credentialOwner, CredentialType credentialType) {
        // No secret is passed, and the provider chooses the initial status.
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialType);
        return credentialTypeProvider.createVoidCredential(credentialOwner);

    }

    @Override
    public Credential createVoidCredential(CredentialOwner credentialOwner, CredentialType credentialType, CredentialStatus initialStatus) {
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialType);
        return credentialTypeProvider.createVoidCredential(credentialOwner, initialStatus);

    }

    @Override
    public void resetCredential(CredentialOwner credentialOwner, String credentialType, String credentialSecret, String repeatedSecret, CredentialStatus newStatus) {
        // The provider performs the reset; if it throws, no handler is notified.
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialType);
        credentialTypeProvider.resetCredential(credentialOwner, credentialSecret, repeatedSecret, newStatus);

        // After successful reset, notify any registered callbacks
        for (CredentialResetHandler handler : resetHandlers) {
            // Handlers run in registration order on the caller's thread. An exception from one
            // handler skips the remaining handlers and reaches the caller, although the provider
            // has already finished the reset.
            handler.onReset(credentialOwner);
        }
    }

    @Override
    public void registerOnResetHandler(CredentialResetHandler handler) {
        // Removing first stops an equal handler from being listed twice: registering it again
        // moves it to the end, so it is notified once, and last.
        resetHandlers.remove(handler);
        resetHandlers.add(handler);
    }

    @Override
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord",
            transactionType = "ChangePassword",
            flags = "forcelog",
            recordVersion = 1)
    public Credential updateCredentialAndAuditLog(Identity auditLogIdentity, CredentialOwner credentialOwner, String credentialTypeName, String currentSecret, String newSecret, String repeatedSecret){
        // The initiating user is set on the current audit logger only when an identity is
        // supplied.
        if (auditLogIdentity != null) {
            final AuditTrailLogger auditTrailLogger = AuditTrailLogContext.getLogger();
            auditTrailLogger.initiatingUser(auditLogIdentity.getIdentifier());
        }

        // The current and new secrets must both be non-null, while the repeated secret may be null
        // and is passed on as given. Missing either one gives IllegalArgumentException, not a
        // CredentialException.
        if (null != currentSecret &&  null != newSecret) {
            return updateCredential(credentialOwner, credentialTypeName, currentSecret, newSecret, repeatedSecret);
        }

        throw new IllegalArgumentException("Missing secret.");
    }

    @Override
    public Credential updateCredential(CredentialOwner credentialOwner, String credentialTypeName, String currentSecret, String newSecret, String repeatedSecret) {
        // Unlike updateCredentialAndAuditLog, no null check is made on the secrets here.
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialTypeName);
        return credentialTypeProvider.updateCredential(credentialOwner, currentSecret, newSecret, repeatedSecret);

    }

    @Override
    public List<Credential> getCredentialsByOwner(CredentialOwner credentialOwner) {
        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }
        // Returns the owner's credentials of every type, read straight from the DAO without any
        // provider.
        return credentialDAO.findByCredentialOwnerReference(credentialOwner.getCredentialOwnerReference());
    }

    @Override
    public Credential getCredentialByOwnerAndCredentialType(CredentialOwner credentialOwner, CredentialType credentialType) {
        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }

        // The type only picks the provider, which then searches by owner reference alone.
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialType);
        return credentialTypeProvider.findByCredentialOwnerReferenceAndCredentialType(credentialOwner.getCredentialOwnerReference());
    }

    @Override
    public Credential getCredentialByOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference, CredentialType credentialType) {
        if (credentialOwnerReference == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_MISSING_CREDENTIAL_OWNER_REFERENCE, "credentialOwnerReference");
        }
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }
        // Queries the DAO directly with both keys, so no registered provider is needed; a missing
        // reference has its own error code.
        return credentialDAO.findByCredentialOwnerReferenceAndCredentialType(credentialOwnerReference, credentialType);
    }

    @Override
    public List<CredentialHistory> getLatestByCredentialOwnerAndCredentialType(CredentialOwner credentialOwner, CredentialType credentialType, int numOfEntries) {
        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }
        // numOfEntries reaches the DAO without a range check.
        return credentialHistoryDAO.findLatestByCredentialOwnerAndCredentialType(credentialOwner, credentialType, numOfEntries);
    }

    @Override
    public Credential getCredentialByOwnerAndCredentialType(CredentialOwner credentialOwner, String credentialTypeName) {
        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }
        if (credentialTypeName == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }

        // An unknown type name returns null here instead of throwing.
        CredentialType credentialType = getCredentialType(credentialTypeName);
        if (credentialType == null) {
            return null;
        }
        return getCredentialByOwnerAndCredentialType(credentialOwner, credentialType);
    }

    @Override
    public CredentialType getCredentialType(String credentialTypeName) {
        if (credentialTypeName == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialTypeName");
        }
        CredentialType credentialType = credentialTypes.get(credentialTypeName);
        if (credentialType == null) {
            credentialType = credentialTypeDAO.findByName(credentialTypeName);
            if (credentialType != null) {
                // putIfAbsent keeps the first instance stored when two threads miss at the same
                // time. The second thread drops its own DAO result and returns the cached one, so
                // all callers share one CredentialType object per name.
                CredentialType priorType = credentialTypes.putIfAbsent(credentialTypeName, credentialType);
                if (priorType != null) {
                    credentialType = priorType;
                }
            }
        }
        return credentialType;
    }

    @Override
    @RolesAllowed("ROLE_LOCK_ANY_ACCESSCHANNEL")
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord",
            transactionType = "BlockCredential",
            flags = "forcelog",
            recordVersion = 1)
    public Credential block(Credential credential, String userIdentity) {
        // Every status except INACTIVE can be blocked, including BLOCKED and SUSPENDED.
        if (credential.getStatus() == CredentialStatus.INACTIVE) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_NOT_ACTIVE);
        }
        final AuditTrailLogger auditTrailLogger = AuditTrailLogContext.getLogger();
        // Records the acting user's identity in the audit record before the change is saved.
        auditTrailLogger.log("Identity", userIdentity);

        credential.setStatus(CredentialStatus.BLOCKED);
        // A SUSPENDED credential that is blocked therefore keeps no suspension time.
        credential.setSuspendedUntil(null);
        return credentialDAO.update(credential);
    }

    @Override
    @RolesAllowed("ROLE_UNLOCK_ANY_ACCESSCHANNEL")
    public Credential unblock(Credential credential) {
        // Only INACTIVE is rejected; a credential in any other status, ACTIVE included, is set to
        // ACTIVE.
        if (credential.getStatus() == CredentialStatus.INACTIVE) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_NOT_BLOCKED);
        }
        credential.setStatus(CredentialStatus.ACTIVE);
        // The count is copied before it is zeroed: failedLogins 5 becomes lastFailedLogins 5 and
        // failedLogins 0. Swapping these two lines would lose the count.
        credential.setLastFailedLogins(credential.getFailedLogins());
        credential.setFailedLogins(0);
        credential.setSuspendedUntil(null);
        return credentialDAO.update(credential);
    }

    @Override
    public Credential inactivate(Credential credential) {
        // Only ACTIVE can be inactivated; ACTIVE_MUST_BE_CHANGED, BLOCKED and SUSPENDED all get
        // CREDENTIAL_NOT_ACTIVE.
        if (credential.getStatus() == CredentialStatus.ACTIVE) {
            credential.setStatus(CredentialStatus.INACTIVE);
            return credentialDAO.update(credential);
        }
        throw new CredentialException(CredentialErrorCode.CREDENTIAL_NOT_ACTIVE);
    }

    @Override
    public Credential activate(Credential credential) {
        // Only INACTIVE can be activated; every other status, BLOCKED included, gets
        // CREDENTIAL_NOT_INACTIVE.
        if (credential.getStatus() == CredentialStatus.INACTIVE) {
            credential.setStatus(CredentialStatus.ACTIVE);
            return credentialDAO.update(credential);
        }
        throw new CredentialException(CredentialErrorCode.CREDENTIAL_NOT_INACTIVE);
    }

    @Override
    public void registerSuccessfulLogin(CredentialOwner credentialOwner, String credentialTypeName) {
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialTypeName);
        credentialTypeProvider.registerSuccessfulLogin(credentialOwner);

    }

    @Override
    public void registerUnsuccessfulLogin(CredentialOwner credentialOwner, String credentialTypeName) {
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialTypeName);
        credentialTypeProvider.registerUnsuccessfulLogin(credentialOwner);
    }

    @Override
    public void registerUnsuccessfulReset(CredentialOwner credentialOwner, String credentialTypeName) {
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialTypeName);
        credentialTypeProvider.registerUnsuccessfulReset(credentialOwner);
    }

    @Override
    public void validateSecret(CredentialOwner credentialOwner, String password) {
        // The provider is chosen by the owner's class, not by credential type, so no
        // CredentialTypeProvider is needed.
        PasswordServiceProvider provider = getPasswordServiceProvider(credentialOwner);
        if (provider == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_MISSING_PROVIDER, credentialOwner.getClass().getName());
        }

        provider.validatePassword(credentialOwner, password);
    }

    @Override
    public void validateSecretStrength(CredentialOwner credentialOwner, String password) {
        PasswordServiceProvider provider = getPasswordServiceProvider(credentialOwner);
        if (provider == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_MISSING_PROVIDER, credentialOwner.getClass().getName());
        }

        // Only the password reaches the strength check, so the owner serves only to pick the
        // provider.
        provider.validatePasswordStrength(password);
    }

    @Override
    public String generateRandomSecret(CredentialOwner credentialOwner) {
        PasswordServiceProvider provider = getPasswordServiceProvider(credentialOwner);
        if (provider == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_MISSING_PROVIDER, credentialOwner.getClass().getName());
        }

        return provider.generateRandomPassword();
    }

    @Override
    public boolean authenticate(CredentialOwner credentialOwner, Credential credential, String providedSecret) {
        // The type is read by id from the DAO on every call, not from the name cache. An id with
        // no stored type gives null, and getProvider then throws CREDENTIAL_ILLEGAL_ARGUMENT.
        CredentialType credentialType = credentialTypeDAO.find(credential.getCredentialTypeId());
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialType);
        return credentialTypeProvider.authenticate(credentialOwner, credential, providedSecret);
    }

    @Override
    public boolean authenticate(CredentialOwner credentialOwner, Credential credential, String credentialTypeName, String providedSecret) {
        // The provider is picked by the given name, which is not compared with the credential's
        // own type id.
        CredentialTypeProvider credentialTypeProvider = getProvider(credentialTypeName);
        return credentialTypeProvider.authenticate(credentialOwner, credential, providedSecret);
    }
}
