/*
 * Holder with two final fields that pairs a suspended credential with its
 * SuspendedCredentialOwner, so that SuspendedCredentialProcessor receives both in a single object.
 */
package com.ericsson.em.emc.credential.persistence;

import java.io.Serializable;

/**
 * Represents a combined object of a suspended credential and its suspended owner.
 *
 */
public class SuspendedCredential implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Credential credential;
    private final SuspendedCredentialOwner owner;

    public SuspendedCredential(final Credential credential, final SuspendedCredentialOwner owner) {
        this.credential = credential;
        this.owner = owner;
    }

    public Credential getCredential() {
        return credential;
    }

    public SuspendedCredentialOwner getOwner() {
        return owner;
    }
}
