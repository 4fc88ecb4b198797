package com.ericsson.lwac.security.service;

/**
 * Implementations are notified through addSecurityProviderListener after the provider restarts.
 */
public interface SecurityProviderListener {

    /**
     * Informs that the security provider has been restarted.
     */
    void onRestart();

}
