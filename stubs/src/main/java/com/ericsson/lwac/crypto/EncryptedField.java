// Stand-in for the application container's crypto API (the container is a host program, not in the tree): a value
// an entity keeps encrypted; it tells whether it was set anew since it was read, not what it holds.
package com.ericsson.lwac.crypto;

public interface EncryptedField {

    boolean hasChanged();
}
