package com.ericsson.lwac.security.keystore;

/**
 * Builder to create SSLContextDefinition.
 *
 */
public interface SSLContextDefinitionBuilder {
    /**
     * Adds cipher string to cipher list.
     *
     * @param cipher the cipher to add
     *
     * @return this instance
     */
    SSLContextDefinitionBuilder enableCipher(String cipher);

    /**
     * Adds cipher strings to cipher list.
     *
     * @param ciphers the ciphers to add
     * @return this instance
     */
    SSLContextDefinitionBuilder enabledCiphers(String... ciphers);

    /**
     * Adds protocol string to protocol list.
     *
     * @param protocol the protocol to add
     * @return this instance
     */
    SSLContextDefinitionBuilder enableProtocols(String protocol);

    /**
     * Adds protocol strings to protocol list.
     *
     * @param protocols the protocols to add
     * @return this instance
     */
    SSLContextDefinitionBuilder enabledProtocols(String... protocols);

    /**
     * Sets whether to require client authentication or not.
     *
     * @param clientAuthentication whether client authentication is required
     *
     * @return this instance
     */
    SSLContextDefinitionBuilder requireClientAuthentication(boolean clientAuthentication);

    /**
     * The cipher and protocol methods add to lists rather than replacing them, so repeated calls
     * pile up entries.
     */
    SSLContextDefinition build();
}
