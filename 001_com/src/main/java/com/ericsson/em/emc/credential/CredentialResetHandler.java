/*
 * Callback that is run with the owner after that owner's credential is reset.
 */
package com.ericsson.em.emc.credential;

public interface CredentialResetHandler {
    public void onReset(CredentialOwner credentialOwner);
}
