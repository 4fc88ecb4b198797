// Stand-in for the application container's security module (the container is a host program, not
// in the tree): a key domain that can move to a new generation of its key.
package com.ericsson.lwac.crypto.securitymodule;

public interface RolloverableKeyDomain {

    void rollover();
}
