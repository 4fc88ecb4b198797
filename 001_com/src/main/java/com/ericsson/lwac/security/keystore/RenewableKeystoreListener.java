/*
 * Callback that receives the previous and the replacement key store when a store changes.
 */
package com.ericsson.lwac.security.keystore;

import java.security.KeyStore;

public interface RenewableKeystoreListener {
    void onChange(KeyStore oldKeyStore, KeyStore newKeyStore);
}
