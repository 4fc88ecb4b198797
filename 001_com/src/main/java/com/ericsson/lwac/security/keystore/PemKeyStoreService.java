package com.ericsson.lwac.security.keystore;

import java.security.cert.X509Certificate;

/**
 * Provides access to PEM based keystores.
 * {@link PemKeyStore} provides a SSL certificate and private key.
 * {@link PemKeyStore} is available for both server and client use.
 */
public interface PemKeyStoreService {
    /**
     * Creates a new PemKeyStoreBuilder to build a {@link PemKeyStore}.
     * @return a new PemKeyStoreBuilder
     */
    PemKeyStoreBuilder newPemKeyStoreBuilder();

    /**
     * Returns the SIP_TLS certificate authority.
     * @return the SIP_TLS certificate authority
     */
    X509Certificate getSipTlsCertificateAuthority();

    /**
     * Type of PEM keystore.
     */
    enum KeyStoreType {
        /**
         * Keystore used by the client.
         */
        CLIENT,

        /**
         * Keystore used by the server.
         */
        SERVER
    }
}
