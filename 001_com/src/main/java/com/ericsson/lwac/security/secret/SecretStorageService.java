package com.ericsson.lwac.security.secret;

import java.util.Optional;
import java.util.Set;

/**
 * Provides a storage service for private keys and passwords
 */
public interface SecretStorageService {

    /**
     * Set secret
     *
     * @param secretName the secret name
     * @param secret     the data
     */
    void setSecret(String secretName, String secret);

    /**
     * Set secret
     *
     * @param secretName the secret name
     * @param secret     the data
     */
    void setSecret(String secretName, byte[] secret);

    /**
     * Get secret
     *
     * @param secretName the secret name
     * @return the secret or Optional.empty()
     */
    Optional<String> getSecret(String secretName);

    /**
     * Get secret key names
     *
     * @return key names
     */
    Set<String> getKeyNames();
}
