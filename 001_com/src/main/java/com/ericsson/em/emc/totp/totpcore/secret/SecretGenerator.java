package com.ericsson.em.emc.totp.totpcore.secret;

/**
 * Interface for all implementations on generating a secret.
 */
public interface SecretGenerator {

    /**
     * Generates a random secret.
     *
     * @return base 32 secret
     */
    String generateSecret();
}
