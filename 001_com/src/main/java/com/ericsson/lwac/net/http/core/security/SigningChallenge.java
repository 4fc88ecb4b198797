package com.ericsson.lwac.net.http.core.security;

/**
 * A unique challenge used as part of the authentication process.
 * <p>
 * This can be a server provided nonce or anything else used to check the claimed identity of an entity.
 */
public interface SigningChallenge {

    /**
     * The signing challenge.
     *
     * @return Signing challenge.
     */
    public String getChallenge();

}
