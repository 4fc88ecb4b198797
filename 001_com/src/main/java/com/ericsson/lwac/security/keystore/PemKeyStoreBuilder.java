/*
 * Fluent builder that names a PEM key store and sets its client or server type.
 */
package com.ericsson.lwac.security.keystore;

public interface PemKeyStoreBuilder {
    PemKeyStoreBuilder name(String name);

    PemKeyStoreBuilder type(PemKeyStoreService.KeyStoreType type);

    PemKeyStore build();
}
