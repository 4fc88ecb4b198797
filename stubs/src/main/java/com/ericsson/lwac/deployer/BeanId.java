// Stand-in for the application container's deployer API (the container is a host program, not in
// the tree): the id of a deployed bean, used to key its cluster channels, maps, locks and timers.
package com.ericsson.lwac.deployer;

import java.io.Serializable;
import java.util.Objects;

public final class BeanId implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;

    public BeanId(final String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof BeanId beanId && Objects.equals(id, beanId.id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
