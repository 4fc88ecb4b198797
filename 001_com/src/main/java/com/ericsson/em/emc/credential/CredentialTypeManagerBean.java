/*
 * Creates credential types from names and reads them from CredentialTypeDAO by id or by name. It
 * keeps no cache, so every lookup reaches the DAO.
 */
package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.CredentialType;
import com.ericsson.em.emc.credential.persistence.CredentialTypeDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Arrays;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class CredentialTypeManagerBean implements CredentialTypeManager {

    private static final Logger logger = LoggerFactory.getLogger(CredentialTypeManagerBean.class);

    @EJB
    private CredentialTypeDAO credentialTypeDAO;

    @Override
    public void createCredentialTypes(String... credentialTypes) {
        logger.info("Creating CredentialTypes records.");
        // Each name becomes one new CredentialType described as "Credential Type " plus the name;
        // names that are already stored, or repeated in the arguments, are not checked for.
        Arrays.stream(credentialTypes)
                .map(c -> new CredentialType(c, "Credential Type " + c))
                .forEach(credentialTypeDAO::create);
    }

    @Override
    public CredentialType find(long id) {
        return credentialTypeDAO.find(id);
    }

    @Override
    public CredentialType getStorageCredentialType(final String credentialTypeName) {
        return credentialTypeDAO.findByName(credentialTypeName);
    }

    @Override
    public Optional<CredentialType> findCredentialType(final String credentialTypeName) {
        // Wraps the nullable DAO result, so an unknown name gives an empty Optional.
        return Optional.ofNullable(credentialTypeDAO.findByName(credentialTypeName));
    }
}
