/*
 * Contract for a handler of one credential type. CredentialManagerBean finds it by type name and
 * passes it credential creation, reset, update, login counting and authentication for that type.
 */
package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;

public interface CredentialTypeProvider {

    public Credential createCredential(CredentialOwner credentialOwner, String credentialSecret, CredentialStatus initialStatus);

    public Credential createCredential(CredentialOwner credentialOwner, String credentialSecret, String repeatedCredentialSecret, CredentialStatus initialStatus);

    /**
     * The manager calls this overload when it has no status, so the implementation chooses the
     * initial status.
     */
    public Credential createVoidCredential(CredentialOwner credentialOwner);

    public Credential createVoidCredential(CredentialOwner credentialOwner, CredentialStatus initialStatus);

    public void resetCredential(CredentialOwner credentialOwner, String credentialSecret, String repeatedSecret, CredentialStatus newStatus);

    public Credential updateCredential(CredentialOwner credentialOwner, String currentSecret, String newSecret, String repeatedSecret);

    public void registerSuccessfulLogin(CredentialOwner credentialOwner);

    public void registerUnsuccessfulLogin(CredentialOwner credentialOwner);

    public boolean authenticate(CredentialOwner credentialOwner, Credential credential, String providedSecret);

    public void registerUnsuccessfulReset(CredentialOwner credentialOwner);

    /**
     * Receives only the owner reference, because the manager picks the provider by type and the
     * type therefore follows from which provider is called.
     */
    public Credential findByCredentialOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference);

}
