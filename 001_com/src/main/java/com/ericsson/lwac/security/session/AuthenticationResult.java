package com.ericsson.lwac.security.session;

import com.ericsson.lwac.security.AuthenticationStatus;

/**
 * Result of a primary or secondary login; callers keep the session token to resume the session
 * later.
 */
public interface AuthenticationResult {

    /**
     * Returns the unique session token which can be used later to resume the newly created session using one of the resume methods
     */
    public String getSessionToken();

    /**
     * Returns the status of the secondary authentication process
     */
    public AuthenticationStatus getAuthenticationStatus();

    /**
     * In case of a successful primary authentication the challenge word of the given user is returned here (if any)
     */
    public String getChallenge();

}
