// Stand-in for the application container's security module (the container is a host program, not
// in the tree): the key domains of the installation by name, for the key-management commands.
package com.ericsson.lwac.crypto.securitymodule;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public class KeyManagement {

    private final Map<String, InspectableKeyDomain> keyDomains = new ConcurrentHashMap<>();

    public void register(final InspectableKeyDomain keyDomain) {
        keyDomains.put(keyDomain.getKeyDomain(), keyDomain);
    }

    public Optional<InspectableKeyDomain> getKeyDomain(final String name) {
        return Optional.ofNullable(keyDomains.get(name));
    }
}
