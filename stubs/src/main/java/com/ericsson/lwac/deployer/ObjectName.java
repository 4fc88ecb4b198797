// Stand-in for the application container's deployer API (the container is a host program, not in
// the tree): the name a bean or service is bound under in the object directory.
package com.ericsson.lwac.deployer;

public final class ObjectName extends ComponentName {

    private static final long serialVersionUID = 1L;

    private ObjectName(final String name) {
        super(name);
    }

    public static ObjectName fromString(final String name) {
        return new ObjectName(name);
    }

    /** The name as the object directory binds it. */
    public String getValueAsString() {
        return getName();
    }
}
