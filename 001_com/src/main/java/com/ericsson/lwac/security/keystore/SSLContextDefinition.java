package com.ericsson.lwac.security.keystore;

import javax.net.ssl.SSLContext;

/**
 * An SSL context made by a {@link SSLContextDefinitionBuilder} from a key store.
 */
public interface SSLContextDefinition {
    SSLContext getSSLContext();
}
