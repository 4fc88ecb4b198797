// Stand-in for the application container's API (the container is a host program, not in the tree):
// no bean is bound under the name asked for.
package com.ericsson.lwac.deployer;

public class ObjectNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public ObjectNotFoundException(final String message) {
        super(message);
    }
}
