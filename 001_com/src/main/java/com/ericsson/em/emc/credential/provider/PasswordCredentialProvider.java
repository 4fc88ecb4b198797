package com.ericsson.em.emc.credential.provider;

import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.em.emc.credential.CredentialTypeProvider;
import com.ericsson.lwac.deployer.ApplicationContext;

import jakarta.annotation.Resource;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Password Credential Provider.
 * <p>
 * This class provides a password specific validation code to the abstract base class.
 */
@Local(CredentialTypeProvider.class)
@Singleton
public class PasswordCredentialProvider extends AbstractCredentialProvider implements CredentialTypeProvider {

    @Resource
    private ApplicationContext applicationContext;

    @Override
    protected Logger getLogger() {
        // The logger is named after the concrete class.
        return LoggerFactory.getLogger(getClass());
    }

    /**
     * Post construct of password credential provider,
     * register with the credential manager
     */
    @Override
    public void onPostConstruct() {

        // The container proxy from getThis is registered rather than this, so calls go through the
        // container.
        this.getCredentialManager().registerCredentialTypeProvider(getCredentialTypeName(),
                (CredentialTypeProvider) applicationContext.getThis());

    }

    @Override
    protected String getCredentialTypeName() {
        return "password";
    }

    @Override
    protected void validateSecret(CredentialOwner credentialOwner, String credentialSecret) {
        // The password rules are delegated to the credential manager.
        getCredentialManager().validateSecret(credentialOwner, credentialSecret);
    }
}
