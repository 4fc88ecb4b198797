package com.ericsson.lwac.security.authentication;

import java.util.Optional;

/**
 * This is the interface that is implemented by classes that authenticate, create and verify sessions for users of service using the interface.
 * <p>
 * An application using the RestFulController should <b>not</b> directly implement this class but instead implement {@link JwtAuthenticationProvider} or
 * {@link LazyLoadAuthenticationProvider} !!!!
 */
public interface AuthenticationProvider {

    /**
     * Authenticates a user based on an identityType and a secret.
     *
     * @param userId
     *            of the user in the form of other values of identity type eg users/login, users/qtel, etc
     * @param userIdType
     *            the type of the userId eg users/login, users/qtel, etc
     * @param secret
     *            of the user credential to authentication with
     * @return if the authentication was successful and of what type it was
     */
    AuthenticationProviderResult authenticatePrimary(String userId, String userIdType, Secret secret) throws AuthenticationErrorException,
            AuthenticationFailedException;

    /**
     * Authenticates a user based on session token and a second credential.
     *
     * @param primarySessionToken
     *            the session token returned by previous authentication attempt
     * @param secondaryCredential
     *            secondaryCredential to determine the userid. credential type should be the type that can be managed by {@link UserStorage}
     * @return if the authentication was successful and of what type it was
     */
    AuthenticationProviderResult authenticateSecondary(String primarySessionToken, Secret secondaryCredential) throws AuthenticationErrorException,
            AuthenticationFailedException;

    /**
     * Authenticate user based on session token, secondary credential and secondary credential type. This method has to be used when multiple secondary
     * credential types are expected and {@link UserStorage} is not used. The default implementation is not supported.
     *
     *
     * @param sessionId
     *            the session token returned by previous authentication attempt. The session token will contain the user identification.
     * @param secret
     *            secondary credential to determine the userid. secondary(OTP / TOTP)
     * @param secretType
     *            type of the secondary credential
     * @return if the authentication was successful and of what type it was
     */
    default AuthenticationProviderResult authenticateSecondary(String sessionId, Secret secret, String secretType)
                                                                                                                                                       throws AuthenticationErrorException,
                                                                                                                                                       AuthenticationFailedException {
        // Throws an unchecked exception rather than the declared authentication exceptions.
        // Providers that accept several secondary secret types must override this method.
        throw new UnsupportedOperationException("TOTP authentication not supported by authentication provider");
    }

    /**
     * Change credential for user.
     * <p>
     * The implementer then needs to persist the new credential. How this is done and any validation of the new credential is up to the implementer.
     *
     * @param sessionToken
     *            the session token of the current session
     * @param userId
     *            identifying the user to set credential for
     * @param oldSecret
     *            to validate that they user is the same as an attempt (most likely but not necessarily previous successful authentication) authentication is
     *            done with this secret. If this parameter is <code>null</code> then userId must corresponds to current session otherwise throw exception
     * @param newSecret
     *            to be set for this user.
     * @param confirmSecret
     *            confirmation of the new secret
     * @throws ChangeCredentialException
     *             if for some reason the credential could not be change
     */
    void changeCredential(String sessionToken, String userId, Secret oldSecret, Secret newSecret, Secret confirmSecret)
                                                                                                                       throws ChangeCredentialException,
                                                                                                                       AuthenticationErrorException,
                                                                                                                       AuthenticationFailedException,
                                                                                                                       InvalidCredentialException;

    /**
     * Whether {@link #changeCredential(String, String, Secret, Secret, Secret)} requires {@link #authenticatePrimary(String, String, Secret)} to have been
     * called
     *
     * @return true if require session
     */
    boolean requireSessionForChangingCredential();

    /**
     * Some providers can support many different secret types but exactly which Secret(s) can be used may be determined at runtime on a per instance basis.
     * By implementing this method and checking this in {@link #authenticatePrimary(String, String, Secret)} and
     * {@link #authenticateSecondary(String, Secret)} only supported secrets are sent to the provider. The default implementation accepts every secret.
     *
     * @param secret
     *            the secret used to authenticate
     * @return true if this instance of provider supports the secret used
     */
    default boolean isSupportedSecret(Secret secret) {
            // By default every secret is accepted, so a provider that handles only some secret
            // types must override this to filter them.
            return true;
        }

    /**
     * The session token from call {@link #authenticatePrimary(String, String, Secret)} can be additionally validated via this method. The default
     * implementation always fails.
     *
     * @param sessionToken
     *            generated from previous authentication session
     * @return the result of verifying the session token
     * @throws AuthenticationFailedException
     *             if something went wrong during checking the session token
     */
    default AuthenticationProviderResult verifyUnauthenticatedSession(String sessionToken) throws AuthenticationFailedException {
        // By default no unauthenticated session token ever verifies; every call throws
        // AuthenticationFailedException.
        throw new AuthenticationFailedException();
    }

    /**
     * This is called to indicate that a session has been resumed and returns if the user is still allowed to continue using the session.
     *
     * @param sessionId
     *            the session
     * @param userid
     *            is the id of the user owning the session
     * @return {@code true} if the authentication should be continued and {@code false} if it should be terminated. Default behavior is that every resumption
     *         is accepted.
     */
    default boolean onResumeSession(String sessionId, String userid) {
        // The default keeps every resumed session alive; override this to end sessions, for
        // example for users who have since been disabled.
        return true;
    }

    /**
     * Returns the allowed number of tokens for a specified user.
     *
     * @param userId
     *            the user to get the allowed number of tokens for
     * @return number of tokens allowed. Optional.empty() if not specified.
     */
    default Optional<Integer> getAllowedNumberOfTokens(String userId) {
            // An empty result means this provider sets no token limit for the user.
            return Optional.empty();
        }

    /**
     * Use this method to determine whether the authentication provider supports time based one-time passwords.
     *
     * @return boolean {@code true} if the functionality is supported by the authentication provider, false if it is not supported.
     */
    default boolean isTotpSupportEnabled() {
        // TOTP is off unless a provider overrides this; the three-argument authenticateSecondary
        // also throws by default.
        return false;
    }
}
