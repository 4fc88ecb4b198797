// Stand-in for the application container's domain API (the container is a host program, not in the tree): a
// value object of one string; two of one class with the same string are equal.
package com.ericsson.lwac.domain;

import java.io.Serializable;
import java.util.Objects;

public abstract class SingleStringDomainObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    protected SingleStringDomainObject(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(final Object other) {
        return other != null && getClass() == other.getClass() && Objects.equals(value, ((SingleStringDomainObject) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
