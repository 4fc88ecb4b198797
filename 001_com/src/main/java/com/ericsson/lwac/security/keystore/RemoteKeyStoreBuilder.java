/*
 * Fluent builder that collects secret paths for the password and the key store, a store type and a
 * create-on-demand flag before build.
 */
package com.ericsson.lwac.security.keystore;

import com.ericsson.lwac.kubernetes.SecretPath;

public interface RemoteKeyStoreBuilder {
    RemoteKeyStoreBuilder passwordPath(SecretPath securityPasswordPath);

    RemoteKeyStoreBuilder keyStorePath(SecretPath secretsPathProvider);

    RemoteKeyStoreBuilder keyStoreType(String keyStoreType);

    RemoteKeyStoreBuilder createOnDemand(boolean createOnDemand);

    RemoteKeyStore build();
}
