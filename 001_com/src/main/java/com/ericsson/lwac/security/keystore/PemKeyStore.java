/*
 * Supplies SSL context definition builders and accepts key store change listeners.
 */
package com.ericsson.lwac.security.keystore;

public interface PemKeyStore {
    SSLContextDefinitionBuilder newSSLContextDefinitionBuilder();

    void registerListener(RenewableKeystoreListener parswBasedTlsContextFactory);
}
