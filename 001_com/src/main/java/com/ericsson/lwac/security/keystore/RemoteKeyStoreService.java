package com.ericsson.lwac.security.keystore;

/**
 * Provides access to remote KeyStores.
 */
public interface RemoteKeyStoreService {
    RemoteKeyStoreBuilder newRemoteKeyStoreBuilder();

    /**
     * Gives the shared generic TLS key store rather than building a new one.
     */
    RemoteKeyStore getGenericTlsKeystore();

}
