// Stand-in for the application container's deployer API (the container is a host program, not in
// the tree): the name a deployed component is bound under.
package com.ericsson.lwac.deployer;

import java.io.Serializable;
import java.util.Objects;

public abstract class ComponentName implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;

    protected ComponentName(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(name, ((ComponentName) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
