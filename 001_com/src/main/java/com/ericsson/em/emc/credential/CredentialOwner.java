package com.ericsson.em.emc.credential;

import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;

/**
 * Entity that can hold credentials; the owner reference links it to its stored credentials.
 */
public interface CredentialOwner {

    /**
     * Gets the credential owner reference.
     *
     * @return the credential owner reference
     */
    public CredentialOwnerReference getCredentialOwnerReference();

    /**
     * Sets the credential owner reference.
     *
     * @param credentialOwnerReference
     *            the new credential owner reference
     */
    public void setCredentialOwnerReference(CredentialOwnerReference credentialOwnerReference);

    /**
     * Contact and identity values a provider may use.
     */
    public String getUsername();

    public String getMsisdn();

    public String getEmail();

}
