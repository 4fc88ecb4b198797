package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialHistory;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;
import com.ericsson.em.emc.credential.persistence.CredentialType;
import com.ericsson.em.emc.credential.serviceprovider.PasswordServiceProvider;
import com.ericsson.lwac.security.session.Identity;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Local contract for password and other typed credentials of credential owners, including
 * lifecycle state, login tracking and secret rules.
 */
@Local
public interface CredentialManager {

    /**
     * Called to register a password service provider for the concrete type of the
     * credential owner.
     *
     * @param credentialOwnerClass A concrete class that implements the contract CredentialOwner
     * @param passwordServiceProvider A service provider for password credentials
     */
    void registerPasswordServiceProvider(final Class<? extends CredentialOwner> credentialOwnerClass, final PasswordServiceProvider passwordServiceProvider);

    /**
     * Registers a credential type provider for a credential type.
     */
    void registerCredentialTypeProvider(final String credentialType, final CredentialTypeProvider credentialTypeProvider);

    /**
     * Creates a credential for a credential owner.
     *
     * @param credentialType
     *            The credential type.
     * @param secret
     *            The secret to store.
     *
     * @see CredentialOwner
     * @return The created credential.
     */
    Credential createCredential(CredentialOwner credentialOwner, CredentialType credentialType, String secret);

    /**
     * Creates a credential for a credential owner.
     *
     * @param credentialType
     *            The credential type.
     * @param secret
     *            The secret to store.
     * @param secretSalt
     *            The salt value to use for hashing the secret.
     * @return The created credential.
     */
    Credential createCredential(CredentialOwner credentialOwner, CredentialType credentialType, String secret, String secretSalt);

    /**
     * Creates a credential for a credential owner.
     *
     * @param credentialOwner
     *            The credential owner.
     * @param credentialTypeName
     *            The name of the credential type.
     * @param secret
     *            The secret to store.
     * @return The created credential.
     */
    Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String secret);

    /**
     * Creates a credential for a credential owner.
     *
     * @param credentialTypeName
     *            The name of the credential type.
     * @param secret
     *            The secret to store.
     * @param secretSalt
     *            The salt value to use for hashing the secret.
     * @return The created credential.
     */
    Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String secret, String secretSalt);

    /**
     * Creates a credential for a credential owner.
     *
     * @param credentialTypeName
     *            The name of the credential type.
     * @param secret
     *            The secret to store.
     * @param status
     *            The credential status.
     * @return The created credential.
     */
    Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String secret, CredentialStatus status);

    /**
     * Creates a credential for a credential owner.
     *
     * @param credentialTypeName
     *            The name of the credential type.
     * @param secret
     *            The secret to store.
     * @param secretSalt
     *            The salt value to use for hashing the secret.
     * @param status
     *            The credential status.
     * @return The created credential.
     */
    Credential createCredential(CredentialOwner credentialOwner, String credentialTypeName, String secret, String secretSalt, CredentialStatus status);

    /**
     * Updates an existing credential for a credential owner which matches the credential type.
     *
     * @return The updated credential.
     */
    Credential updateCredential(CredentialOwner credentialOwner, String credentialTypeName, String oldSecret, String secret, String secretConfirmation);

    /**
     * Updates an existing credential for a credential owner which matches the credential type.
     *
     * @return The updated credential.
     */
    Credential updateCredentialAndAuditLog(Identity identity, CredentialOwner credentialOwner, String credentialTypeName, String oldSecret, String secret, String secretConfirmation);

    /**
     * Gets all of the credentials for a credential owner.
     *
     * @param credentialOwner
     *            An instance implementing the CredentialOwner interface.
     * @return A list of credentials.
     */
    List<Credential> getCredentialsByOwner(CredentialOwner credentialOwner);

    /**
     * Gets a credential for a credential owner for a credential type.
     *
     * @param credentialOwner
     *            An instance implementing the CredentialOwner interface.
     * @param credentialType
     *            The credential type.
     * @return A credential if it exists
     */
    Credential getCredentialByOwnerAndCredentialType(CredentialOwner credentialOwner, CredentialType credentialType);

    /**
     * Gets a credential for a credential owner for a credential type.
     *
     * @param credentialOwner
     *            An instance implementing the CredentialOwner interface.
     * @param credentialTypeName
     *            The name of the credential type.
     * @return A credential if it exists
     */
    Credential getCredentialByOwnerAndCredentialType(CredentialOwner credentialOwner, String credentialTypeName);

    /**
     * Gets a credential for a credential owner reference for a credential type.
     *
     * @param credentialOwnerReference
     *            An instance of CredentialOwnerReference.
     * @param credentialType
     *            The credential type.
     * @return A credential if it exists
     */
    Credential getCredentialByOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference, CredentialType credentialType);

    /**
     * Get the latest <code>historySize</code> entries from the password history for <code>credentialOwner</code> with <code>credentialType</code>
     */
    List<CredentialHistory> getLatestByCredentialOwnerAndCredentialType(CredentialOwner credentialOwner, CredentialType credentialType, int historySize);

    /**
     * Gets an instance of credential type for a given credential type name.
     *
     * @return A CredentialType if it exists
     */
    CredentialType getCredentialType(String credentialTypeName);

    /**
     * Blocks an existing credential.
     *
     * @param credential
     *            The credential.
     * @param blockedReason
     *            The reason for blocking the credential.
     */
    Credential block(Credential credential, String blockedReason);

    /**
     * Unblocks an existing credential.
     *
     * @param credential
     *            The credential.
     */
    Credential unblock(Credential credential);

    /**
     * Inactivates an existing credential.
     *
     * @param credential
     *            The credential.
     */
    Credential inactivate(Credential credential);

    /**
     * Activates an inactive credential.
     *
     * @param credential
     *            The credential.
     */
    Credential activate(Credential credential);

    /** Call this hook when the login is successful. */
    void registerSuccessfulLogin(final CredentialOwner credentialOwner, final String credentialType);

    void registerUnsuccessfulLogin(final CredentialOwner credentialOwner, final String credentialType);

    /**
     * Creates a void credential for a credential owner.
     *
     * @param credentialType
     *            The credential type.
     * @return The created credential.
     */
    Credential createVoidCredential(CredentialOwner credentialOwner, CredentialType credentialType);

    /**
     * Same as the two-argument form but with an explicit initial status.
     */
    Credential createVoidCredential(CredentialOwner credentialOwner, CredentialType credentialType, CredentialStatus status);

    void registerUnsuccessfulReset(final CredentialOwner credentialOwner, final String credentialType);

    /**
     * Checks a secret against the owner's rules; strength is checked separately by
     * validateSecretStrength.
     */
    void validateSecret(final CredentialOwner credentialOwner, final String secret);

    void validateSecretStrength(final CredentialOwner credentialOwner, final String secret);

    String generateRandomSecret(CredentialOwner credentialOwner);

    void resetCredential(final CredentialOwner credentialOwner, final String credentialType, final String oldSecret, final String newSecret, final CredentialStatus status);

    /**
     * Authenticates a password against a credential.
     */
    boolean authenticate(CredentialOwner credentialOwner, Credential credential, String password);

    /**
     * Same as the three-argument form with an explicit salt.
     */
    boolean authenticate(CredentialOwner credentialOwner, Credential credential, String password, String salt);

    /**
     * Registers a handler to be called for credential resets.
     */
    void registerOnResetHandler(final CredentialResetHandler resetHandler);

}
