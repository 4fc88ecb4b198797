package com.ericsson.lwac.security.service;

/**
 * Enables services to be notified when master keys are marked as revoked.
 */
public interface MasterKeyRevocationListener {

    /**
     * Invoked when a master key alias is marked as revoked.
     *
     * @param revokedAlias the master key alias that was revoked
     * @param remainingAlias the remaining valid master key alias
     */
    void onMasterKeyRevoked(String revokedAlias, String remainingAlias);
}
