package com.ericsson.lwac.security.protectedstorage;

/**
 * Read access to stored secrets
 */
@Deprecated
public interface SecretReadAccess {
    /**
     * Get a secret from the keystore
     *
     * @param secretName name of the secret
     * @return unencrypted secret
     */
    byte[] getSecret(String secretName)
            throws SecretReadAccessException;

    /**
     * Get a secret string from the keystore
     *
     * @param secretName name of the secret
     * @return unencrypted secret
     */
    String getSecretString(String secretName) throws SecretReadAccessException;
}
