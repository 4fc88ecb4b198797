package com.ericsson.lwac.security.keystore;

import com.ericsson.lwac.actions.UnaryAction;
import com.ericsson.lwac.security.service.SecurityProviderException;

import java.io.IOException;
import java.security.KeyStore;

/**
 * A {@code RemoteKeyStore} represents a secure area of data within a persistence entity for example a secret or
 * key store.
 */

public interface RemoteKeyStore {
    /**
     * Applies the given action to write to the key store.
     */
    void writeKeyStore(UnaryAction.UnaryVoidAction<KeyStore, SecurityProviderException> voidAction)
            throws SecurityProviderException;

    /**
     * Returned as a char array so callers can clear it after use.
     */
    char[] getKeystorePassword();

    KeyStore getKeyStore();

    SSLContextDefinitionBuilder newSSLContextDefinitionBuilder();

    /**
     * May do I/O to expose the remote store as a local file path.
     */
    LocalKeyStore asLocalKeyStore() throws IOException;
    void registerListener(RenewableKeystoreListener parswBasedTlsContextFactory);
}
