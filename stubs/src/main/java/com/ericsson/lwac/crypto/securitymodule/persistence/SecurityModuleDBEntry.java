// Stand-in for the application container's security module (the container is a host program, not
// in the tree): one generation of a secret key as the security module keeps it in the database.
package com.ericsson.lwac.crypto.securitymodule.persistence;

import java.util.Date;

public final class SecurityModuleDBEntry {

    private final String name;
    private final Integer generation;
    private final String keyAlgorithm;
    private final byte[] keyValue;
    private final Date creationTimestamp;

    public SecurityModuleDBEntry(final String name, final Integer generation, final String keyAlgorithm, final byte[] keyValue,
            final Date creationTimestamp) {
        this.name = name;
        this.generation = generation;
        this.keyAlgorithm = keyAlgorithm;
        this.keyValue = keyValue.clone();
        this.creationTimestamp = new Date(creationTimestamp.getTime());
    }

    public String getName() {
        return name;
    }

    public Integer getGeneration() {
        return generation;
    }

    public String getKeyAlgorithm() {
        return keyAlgorithm;
    }

    public byte[] getKeyValue() {
        return keyValue.clone();
    }

    public Date getCreationTimestamp() {
        return new Date(creationTimestamp.getTime());
    }
}
