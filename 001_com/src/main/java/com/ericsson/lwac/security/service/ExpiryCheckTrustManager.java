package com.ericsson.lwac.security.service;

import jakarta.ejb.Local;

import javax.net.ssl.X509ExtendedTrustManager;

/**
 * Interface defining a factory for building X509ExtendedTrustManagers that verify a certificate not only against the trust chain,
 * but also the expiry.
 */
@Local
public interface ExpiryCheckTrustManager {

    /**
     * Get a trust manager built on the given trust manager
     *
     * @param other the trust manager to build on
     * @return the trust manager
     */
    X509ExtendedTrustManager getTrustManager(X509ExtendedTrustManager other);

}
