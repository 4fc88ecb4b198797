// Stand-in for the application container's settings API (the container is a host program, not in
// the tree): one named property of a service's settings.
package com.ericsson.lwac.settings;

public final class Property {

    private final String name;
    private final Object value;

    public Property(final String name, final Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String valueToString() {
        return value == null ? null : value.toString();
    }
}
