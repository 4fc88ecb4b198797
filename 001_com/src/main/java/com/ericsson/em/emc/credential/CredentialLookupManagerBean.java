/*
 * Answers credential queries by owner reference, owner, type, type name or id, on top of the
 * credential DAO. Every public method first rejects each null object argument with a
 * CredentialException coded CREDENTIAL_ILLEGAL_ARGUMENT that names the argument. The find methods
 * return an empty Optional when nothing matches, while the get methods turn that empty result into
 * CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST. Methods that take a type name first resolve it to
 * a CredentialType through resolveCredentialType and then delegate to the type-based method, so
 * every lookup by type ends in the same DAO query.
 */
package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.exception.CredentialErrorCode;
import com.ericsson.em.emc.credential.exception.CredentialException;
import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.credential.persistence.CredentialDAO;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;
import com.ericsson.em.emc.credential.persistence.CredentialType;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class CredentialLookupManagerBean implements CredentialLookupManager {

    @EJB
    private CredentialDAO credentialDAO;

    @EJB
    private CredentialTypeManager credentialTypeManager;

    private static final Logger logger = LoggerFactory.getLogger(CredentialLookupManagerBean.class);

    @Override
    public Optional<Credential> findByCredentialOwnerReferenceAndCredentialType(final CredentialOwnerReference credentialOwnerReference,
                                                                                final CredentialType credentialType) {
        if (credentialOwnerReference == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwnerReference");
        }
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }
        // Optional.ofNullable maps a null DAO answer to an empty Optional rather than failing.
        return Optional.ofNullable(credentialDAO.findByCredentialOwnerReferenceAndCredentialType(credentialOwnerReference, credentialType));
    }

    @Override
    public Optional<Credential> findByCredentialOwnerReferenceAndCredentialTypeName(final CredentialOwnerReference credentialOwnerReference,
                                                                                    final String credentialTypeName) {
        if (credentialOwnerReference == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwnerReference");
        }
        if (credentialTypeName == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialTypeName");
        }
        // An unknown type name counts as no match and gives an empty Optional, not an exception.
        final CredentialType credentialType = resolveCredentialType(credentialTypeName);
        if (credentialType == null) {
            return Optional.empty();
        } else {
            return findByCredentialOwnerReferenceAndCredentialType(credentialOwnerReference, credentialType);
        }
    }

    /**
     * Any exception from the storage lookup is swallowed, so a storage failure and a null answer
     * both lead to the cached lookup. This returns null only when both lookups come up empty. For
     * a name neither knows, the storage call gives null, findCredentialType gives an empty
     * Optional, and null reaches the caller, which reads it as no such type.
     */
    private CredentialType resolveCredentialType(final String credentialTypeName) {
        // Look the type up in storage first; if that fails or finds nothing, fall back to the type manager's cache.
        try {
            final CredentialType storageCredentialType = credentialTypeManager.getStorageCredentialType(credentialTypeName);
            if(storageCredentialType != null) {
                return storageCredentialType;
            }
        } catch(final Exception e) {
            // ignored, the cached type is used instead
        }
        return credentialTypeManager.findCredentialType(credentialTypeName).orElse(null);
    }

    @Override
    public List<Credential> findByCredentialOwnerReference(final CredentialOwnerReference credentialOwnerReference) {
        if (credentialOwnerReference == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwnerReference");
        }
        // Returns the DAO's list as is; nothing is copied or filtered here.
        return credentialDAO.findByCredentialOwnerReference(credentialOwnerReference);
    }

    @Override
    public Optional<Credential> findById(final long credentialId, final CredentialOwnerReference credentialOwnerReference) {
        if (credentialOwnerReference == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwnerReference");
        }
        // The credential is found by id alone and kept only if it appears in the owner's
        // credential list. That check uses List.contains and therefore Credential's equals. An id
        // that belongs to another owner gives the same empty result as an unknown id. The owner's
        // list is fetched only when the id matched, because filter does not run on an empty
        // Optional.
        return Optional.ofNullable(credentialDAO.find(credentialId))
                .filter(credential -> credentialDAO.findByCredentialOwnerReference(credentialOwnerReference).contains(credential));
    }

    @Override
    public Credential getByOwnerAndCredentialType(final CredentialOwner credentialOwner, final CredentialType credentialType) {
        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }

        // If the owner returns a null reference, the delegated find throws
        // CREDENTIAL_ILLEGAL_ARGUMENT naming credentialOwnerReference rather than credentialOwner.
        return findByCredentialOwnerReferenceAndCredentialType(credentialOwner.getCredentialOwnerReference(), credentialType)
                .orElseThrow(() -> new CredentialException(CredentialErrorCode.CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST));
    }

    @Override
    public Credential getByOwnerAndCredentialType(final CredentialOwner credentialOwner, final String credentialTypeName) {
        if (credentialOwner == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwner");
        }

        if (credentialTypeName == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialTypeName");
        }

        // An unresolvable type name raises the same CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST
        // code as a missing credential, so callers cannot tell the two cases apart.
        final CredentialType credentialType = resolveCredentialType(credentialTypeName);
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST);
        }

        return getByOwnerAndCredentialType(credentialOwner, credentialType);
    }

    @Override
    public Credential getByOwnerReferenceAndCredentialType(final CredentialOwnerReference credentialOwnerReference, final CredentialType credentialType) {
        if (credentialOwnerReference == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialOwnerReference");
        }
        if (credentialType == null) {
            throw new CredentialException(CredentialErrorCode.CREDENTIAL_ILLEGAL_ARGUMENT, "credentialType");
        }

        // Same as the owner-based get, but takes the owner reference directly.
        return findByCredentialOwnerReferenceAndCredentialType(credentialOwnerReference, credentialType)
                .orElseThrow(() -> new CredentialException(CredentialErrorCode.CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST));
    }
}
