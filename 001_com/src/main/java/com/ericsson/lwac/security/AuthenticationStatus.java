package com.ericsson.lwac.security;

/**
 * The outcome of an authentication step. Every value except SUCCESS means the client still has a
 * further step to complete.
 */
public enum AuthenticationStatus {
    /** Authentication is successful */
    SUCCESS,
    /** Authentication is valid but OTP is required */
    OTP_REQUIRED,
    /** Authentication challenge must be done */
    CHALLENGE_REQUIRED,
    /** The user credential has expired. A new credential needs to be set */
    CREDENTIAL_EXPIRED,
    /** User credential must be changed */
    CREDENTIAL_MUST_BE_CHANGED,
    /** User has to authenticate via time based one time password */
    TOTP_REQUIRED,
    /** User must re-generate new time based one time password */
    TOTP_REGENERATE,
    /** User has to do time based one time password setup */
    TOTP_SETUP
}
