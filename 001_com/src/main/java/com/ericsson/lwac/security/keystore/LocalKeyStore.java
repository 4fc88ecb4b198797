/*
 * Exposes a key store file's path, type and password for loading.
 */
package com.ericsson.lwac.security.keystore;

import java.nio.file.Path;

public interface LocalKeyStore {
    Path getKeyStorePath();

    String getKeyStoreType();

    char[] getKeyStorePassword();
}
