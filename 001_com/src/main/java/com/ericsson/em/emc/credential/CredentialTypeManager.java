package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.CredentialType;

import jakarta.ejb.Local;

import java.util.Optional;

@Local
public interface CredentialTypeManager {

    /**
     * Initial setup of the credential types.
     */
    public void createCredentialTypes(String... credentialTypeNames);

    /**
     * Finds a credential type by the given identifier.
     *
     * @param id
     *            - the identifier of the credential type
     *
     * @return the credential type with given identifier
     */
    public CredentialType find(long id);

    /**
     * Reads a credential type by its name from storage.
     *
     * @return the stored credential type, or null when none has the name
     */
    public CredentialType getStorageCredentialType(String credentialTypeName);

    /**
     * Finds a credential type by its name.
     */
    public Optional<CredentialType> findCredentialType(String credentialTypeName);
}
