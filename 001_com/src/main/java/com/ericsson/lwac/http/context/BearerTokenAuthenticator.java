package com.ericsson.lwac.http.context;

/**
 * Separated authentication plugin for bearer tokens.
 */
public interface BearerTokenAuthenticator {

    /**
     * Checks if the authenticator can handle the token.
     *
     * @param token The bearer token.
     * @return True, if the token can be authenticated.
     */
    default boolean canAuthenticate(final String token) {
        // Declines every token by default; an implementation must override this to accept any.
        return false;
    }
}
