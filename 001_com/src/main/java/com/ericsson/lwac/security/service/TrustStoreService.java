package com.ericsson.lwac.security.service;

import java.security.cert.X509Certificate;
import java.util.Map;

/**
 * Interface to a service that provides trust store content
 */
public interface TrustStoreService {

    /**
     * @return Map of certificates installed in the trust store by certificate alias
     */
    Map<String, X509Certificate> getTrustedCertificates();
}
