package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.CredentialType;

import jakarta.ejb.Local;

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
}
