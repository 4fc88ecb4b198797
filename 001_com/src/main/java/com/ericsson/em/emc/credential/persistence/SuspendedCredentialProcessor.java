package com.ericsson.em.emc.credential.persistence;

/**
 * Enables the processing of suspended credentials.
 * 
 */
public interface SuspendedCredentialProcessor {

    /**
     * Process a given suspended credential.
     * 
     * @param suspendedCredential the suspended credential
     */
    void process(SuspendedCredential suspendedCredential);
}
