// Stand-in for the application container's security module (the container is a host program, not
// in the tree): hands out the key store that holds the secret keys. This one is an in-memory
// PKCS12 store, so keys live only as long as the process.
package com.ericsson.lwac.crypto.securitymodule;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

public class KeyStoreManager {

    private final KeyStore keyStore;

    public KeyStoreManager() {
        try {
            keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(null, null);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("Cannot create the key store", e);
        }
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }
}
