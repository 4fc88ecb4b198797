package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;
import com.ericsson.em.emc.credential.persistence.CredentialType;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Optional;

/**
 * Interface which provides access to the Credential entity with an emphasis on queries.
 */
@Local
public interface CredentialLookupManager {

    /**
     * Find the credential for the given owner and type or return an empty optional if it doesn't exist.
     *
     * @param credentialOwnerReference a reference to explicitly identify the owner of the credential.
     * @param credentialType the type of the credential.
     * @return the credential for the given owner and type or an empty optional.
     */
    Optional<Credential> findByCredentialOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference,
                                                                         CredentialType credentialType);

    /**
     * Find the credential for the given type name and owner and return an empty optional if it doesn't exist.
     *
     * @param credentialOwnerReference a reference to explicitly identify the owner of the credential.
     * @param credentialTypeName  the name of the credential type.
     * @return the credential for the given type and owner or an empty optional.
     */
    Optional<Credential> findByCredentialOwnerReferenceAndCredentialTypeName(CredentialOwnerReference credentialOwnerReference,
    		String credentialTypeName);

    /**
     * Fetch all the {@link Credential Credentials} for the given {@link CredentialOwnerReference}, or an empty list if none have been created.
     *
     * @param credentialOwnerReference the credential owner reference.
     * @return a list of credentials, never null, may be empty.
     */
    List<Credential> findByCredentialOwnerReference(CredentialOwnerReference credentialOwnerReference);

    /**
     * Retrieves a credential by its id; the credential owner reference must not be null.
     *
     * @param credentialId the id of the credential
     * @param credentialOwnerReference the credential owner reference
     * @return a optional credential if found otherwise empty optional
     */
    Optional<Credential> findById(long credentialId, CredentialOwnerReference credentialOwnerReference);

    /**
     * Get the credential for the given owner and type or throw an exception if it doesn't exist.
     *
     * @param credentialOwner the owner of the credential.
     * @param credentialType the type of the credential.
     * @return the credential for the given owner and type.
     * @throws CredentialException with {@link CredentialErrorCode#CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST}
     * if a credential with this type does not already exist.
     */
    Credential getByOwnerAndCredentialType(CredentialOwner credentialOwner, CredentialType credentialType);

    /**
     * Get the credential for the given owner and type or throw an exception if it doesn't exist.
     *
     * @param credentialOwner the owner of the credential.
     * @param credentialTypeName the name of the credential type.
     * @return the credential for the given owner and typeName.
     * @throws CredentialException with {@link CredentialErrorCode#CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST}
     * if a credential with this type name does not already exist.
     */
    Credential getByOwnerAndCredentialType(CredentialOwner credentialOwner, String credentialTypeName);

    /**
     * Get the credential for the given {@link CredentialOwnerReference} and {@link CredentialType} or throw an exception if it doesn't exist.
     *
     * @param credentialOwnerReference the credential owner reference.
     * @param credentialType the type of the credential.
     * @return the credential for the given owner reference and type.
     * @throws CredentialException with {@link CredentialErrorCode#CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST}
     * if a credential with this type does not already exist.
     */
    Credential getByOwnerReferenceAndCredentialType(CredentialOwnerReference credentialOwnerReference, CredentialType credentialType);
}
