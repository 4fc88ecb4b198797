package com.ericsson.lwac.http.cli.domain;

import java.io.Serializable;

/**
 * An operation class named in a service settings file.
 */
public final class OperationClass implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String className;

    public OperationClass(final String className) {
        this.className = className;
    }

    /** The class name without its package. */
    public String getShortName() {
        // With no dot, lastIndexOf gives -1 and the whole name is returned; "a.b.Foo" gives "Foo".
        return className.substring(className.lastIndexOf('.') + 1);
    }
}
