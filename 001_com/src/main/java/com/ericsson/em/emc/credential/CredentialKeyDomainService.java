package com.ericsson.em.emc.credential;

/**
 * Gives the alias of the credential protection key; aliases have the form
 * "<basename>.<generation>".
 */
public interface CredentialKeyDomainService {

    String getCurrentCredentialKeyAlias();

    /**
     * Retrieves the alias of the encryption/hmac key with a given <code>generation</code>
     */
    String getCredentialKeyAliasWithGeneration(Integer generation);

    Integer getCredentialKeyGeneration();
}
