package com.ericsson.lwac.remote;

import com.ericsson.lwac.security.authentication.AuthenticationErrorException;
import com.ericsson.lwac.security.authentication.AuthenticationFailedException;
import com.ericsson.lwac.security.authentication.ChangeCredentialException;
import com.ericsson.lwac.security.authentication.InvalidCredentialException;
import com.ericsson.lwac.security.authentication.Secret;
import com.ericsson.lwac.security.authentication.SessionLimitExceededException;
import com.ericsson.lwac.security.session.AuthenticationResult;

/**
 * Interface to authentication core component.
 */
public interface AuthenticationManager {

    /**
     * Verify the secret of user.
     *
     * @param userName user
     * @param secret credential supplied by user
     *
     * @return the authentication result in case of success
     * @throws AuthenticationFailedException authentication failed
     * @throws AuthenticationErrorException   infrastructure error during user authentication
     * @throws SessionLimitExceededException  maximum number of opened sessions exceeded
     */
    AuthenticationResult primaryLogin(String userName, Secret secret) throws AuthenticationFailedException, AuthenticationErrorException, SessionLimitExceededException;

    /**
     * Verify a secondary secret during a session.
     * The secret is decoupled from an identity
     *
     * @param secret authentication code
     *
     * @return the status and subject if the result is successful
     * @throws AuthenticationFailedException authentication failed
     * @throws AuthenticationErrorException   infrastructure error during user authentication
     * @throws SessionLimitExceededException  the number of sessions went beyond the supported one
     */
    AuthenticationResult secondaryLogin(Secret secret) throws AuthenticationFailedException, AuthenticationErrorException, SessionLimitExceededException;

    /**
     * Logout from the current session.
     *
     * @throws AuthenticationErrorException in case of internal error
     */
    void logout() throws AuthenticationErrorException;


    /**
     * Resume the last login.
     *
     * @throws AuthenticationErrorException in case of internal error
     */
    void resumeSession() throws AuthenticationErrorException;


    /**
     * Change credential for the current user.
     *
     * @param oldSecret  current credential
     * @param newSecret  user new credential
     *
     * @return authentication result in case of success
     * @throws AuthenticationFailedException     authentication failed
     * @throws ChangeCredentialException        the credential change was rejected
     * @throws AuthenticationErrorException      infrastructure error during user authentication
     * @throws SessionLimitExceededException     maximum number of opened sessions exceeded
     * @throws InvalidCredentialException        invalid credential
     */
    AuthenticationResult changeCredential(final Secret oldSecret, final Secret newSecret) throws AuthenticationFailedException, ChangeCredentialException, AuthenticationErrorException, SessionLimitExceededException, InvalidCredentialException;
}
