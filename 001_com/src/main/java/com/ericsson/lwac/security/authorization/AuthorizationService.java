package com.ericsson.lwac.security.authorization;

import com.ericsson.lwac.security.authentication.JwtAuthenticationProvider;
import com.ericsson.lwac.security.authentication.PermissionKey;

import java.util.List;

/**
 * The provision of authorization services
 *
 */
public interface AuthorizationService {


    /**
     * Ties an authentication provider to the given environment mapper name.
     */
    void register(String envMapperName, JwtAuthenticationProvider<? extends PermissionKey> authenticationProvider);

    /**
     * Removes the authentication provider tied to the given environment mapper name.
     */
    void unregister(String envMapperName);

    /**
     * Describes the entry point to the LWAC security service for user resumption from the login
     * entry point of an access token
     *
     * @param accessToken          a non null access token
     * @param acceptableX509Scopes is a set of scopes (permissions) that are mandatory parameters within the bearer token and must be declared
     *                             under an acceptable X509 scope namespace.
     */

    void resumeBearerToken(String accessToken, String... acceptableX509Scopes);

    /**
     * Describes the entry point to the LWAC security service for user resumption from the login
     * entry point of an access token
     *
     * @param accessToken          a non null access token
     * @param operationName        a non null name of intended operation
     * @param acceptableX509Scopes is a set of scopes (permissions) that are mandatory parameters within the bearer token and must be declared
     *                             under an acceptable X509 scope namespace.
     */
    default void validateOperationAndResumeBearerToken(String accessToken, String operationName, String... acceptableX509Scopes) {
        // Implementations must override this to support operation validation; by default every
        // call fails at run time.
        throw new UnsupportedOperationException("Validation of TOTP operation not supported.");
    }

    /**
     * @param accessToken          JWT access token
     * @param acceptableX509Scopes Array of acceptable required scopes within X509 certificate mechanism
     */
    void resumeUnauthenticatedBearerToken(String accessToken, String... acceptableX509Scopes);

    /**
     * Invalidates the refresh token. If the token is revoked when logged in then the user must authenticate again.
     * <p>
     * Usage of the word revoked is deliberate. Alternative words are deleted/invalidated.
     *
     * @param refreshToken the refresh token to be revoked
     * @return true if the refresh token was previously stored
     */
    boolean revokeRefreshToken(String refreshToken);

    /**
     * Gets a list of refresh tokens owned by the user.
     *
     * @param userId the user to get the refresh tokens for
     * @return the list of refresh tokens owned by the {@code userId}
     */
    List<String> getRefreshTokensForUser(String userId);

    /**
     * Gets a list of refresh tokens owned by the user.
     *
     * @param primaryAssertedAudience the principal type.
     * @param principalId             the primary user key
     * @return the list of refresh tokens owned by the given principal
     */
    List<String> getRefreshTokensForUserAndType(String primaryAssertedAudience, String principalId);
}
