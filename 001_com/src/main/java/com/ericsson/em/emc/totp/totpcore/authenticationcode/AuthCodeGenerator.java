package com.ericsson.em.emc.totp.totpcore.authenticationcode;

import com.ericsson.em.emc.totp.totpcore.authenticationcode.exception.AuthCodeGenerationException;

/**
 * Interface for all implementations to generate a time based authentication code.
 */
public interface AuthCodeGenerator {

    /**
     * Generates time based authentication code from a base 32 secret and a given time.
     *
     * @param base32Secret
     *            the secret encoded in base 32 {@link java.lang.String}
     * @param t
     *            seconds since the epoch(can be positive or negative)
     *
     * @return base 32 authentication code
     *
     * @throws com.ericsson.em.emc.totp.totpcore.authenticationcode.exception.AuthCodeGenerationException
     *             thrown when any general security or base32 encoding or decoding
     *             error occurs
     */
    String generateAuthCode(String base32Secret, long t) throws AuthCodeGenerationException;
}
