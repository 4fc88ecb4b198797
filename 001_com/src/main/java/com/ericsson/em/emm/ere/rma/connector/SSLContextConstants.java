/*
 * Holds fixed, immutable defaults for TLS setup: a set of nine cipher suite names and a protocol
 * set that contains only TLSv1.3. The private constructor prevents instantiation.
 */
package com.ericsson.em.emm.ere.rma.connector;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class SSLContextConstants {

    public static final Set<String> defaultCiphers = ImmutableSet.of("TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256",
            "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256", "TLS_AES_128_GCM_SHA256", "TLS_AES_256_GCM_SHA384",
            "TLS_CHACHA20_POLY1305_SHA256");

    public static final Set<String> defaultProtocols = ImmutableSet.of("TLSv1.3");

    private SSLContextConstants() {
    }

}
