// Stand-in for the application container's key store API (the container is a host program, not in the tree): the
// TLS context a key store's SSLContextDefinitionBuilder makes.
package com.ericsson.lwac.security.keystore;

import javax.net.ssl.SSLContext;

public interface SSLContextDefinition {

    SSLContext getSSLContext();
}
