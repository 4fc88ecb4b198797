// Stand-in for the application container's security module (the container is a host program, not
// in the tree): a key domain whose keys can be listed.
package com.ericsson.lwac.crypto.securitymodule;

import java.util.List;

public interface InspectableKeyDomain {

    String getKeyDomain();

    List<KeyInfo> list();
}
