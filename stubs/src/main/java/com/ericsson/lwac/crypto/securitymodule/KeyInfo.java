// Stand-in for the application container's security module (the container is a host program, not
// in the tree): what a key domain tells about one of its keys.
package com.ericsson.lwac.crypto.securitymodule;

import java.util.Date;

public interface KeyInfo {

    enum Status {
        Active,
        Retired
    }

    String getKeyDomain();

    String getAlias();

    String getAlgorithm();

    Date getCreationDate();

    Status getStatus();

    String getKeystore();
}
