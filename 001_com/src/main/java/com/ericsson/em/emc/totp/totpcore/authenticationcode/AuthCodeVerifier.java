package com.ericsson.em.emc.totp.totpcore.authenticationcode;

/**
 * Interface for verifying authentication codes.
 */
public interface AuthCodeVerifier {

    /**
     * Sets the time period to verify the one-time password for.
     *
     * @param timePeriod
     */
    void setTimePeriod(int timePeriod);

    /**
     * Sets the allowed number of epochs to check the given authentication code for.
     * <p>
     * Allowed node time clock drift
     * </p>
     *
     * @param allowedTimePeriodDiscrepancy
     */
    void setAllowedTimePeriodDiscrepancy(int allowedTimePeriodDiscrepancy);

    /**
     * Verifies given authentication code, with the secret and current time.
     *
     * @param base32Secret
     *            secret in base 32
     * @param authCode
     *            the authentication code to be verified
     *
     * @return true if the authentication code is valid false otherwise
     */
    boolean isValidAuthCode(final String base32Secret, final String authCode);
}
