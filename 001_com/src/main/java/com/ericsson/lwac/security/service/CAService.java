package com.ericsson.lwac.security.service;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.concurrent.CompletableFuture;

/**
 * Provides the PKI subsystem
 */
public interface CAService {

    /**
     * Signing request label in secrets
     */
    String SIGNING_REQUEST_LABEL = "com.ericsson.em.lwac/certificate-signing-request";

    /**
     * Signed certificate name label
     */
    String SIGNING_RESPONSE_SECRET_NAME_LABEL = "com.ericsson.em.lwac/generated-secret-name";

    /**
     * Validity in days
     */
    String SIGNING_OPTIONS_VALIDITY_DAYS = "com.ericsson.em.lwac/validity-days";

    /**
     * Client auth
     */
    String SIGNING_OPTIONS_CLIENT_AUTH = "com.ericsson.em.lwac/client-auth";

    /**
     * Server auth
     */
    String SIGNING_OPTIONS_SERVER_AUTH = "com.ericsson.em.lwac/server-auth";

    /**
     * Issue Certificate
     *
     * @param signingRequest - Base 64 URL encoded PKCS10 certificate request
     * @param issuersCredentials - KeyPair for CA signing
     * @param secretName - Name of secret
     * @param signingOptions - the CertificateSigningOptions
     * @return - Holds public key of the certificate
     */
    CompletableFuture<X509Certificate[]> issue(String signingRequest, KeyStore.PrivateKeyEntry issuersCredentials, String secretName, CertificateSigningOptions signingOptions);

    /**
     * Accessor for the internal CA certificate
     *
     * @return - Holds public key of the certificate
     */
    X509Certificate getInternalCA();
}
