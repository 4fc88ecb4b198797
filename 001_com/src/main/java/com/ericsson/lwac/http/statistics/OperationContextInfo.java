/*
 * Holds a read-only, serializable description of one operation: its class name, operation name,
 * deprecation flag, namespace and a fixed snapshot of its contexts. Instances are built through
 * the of factory, which passes its arguments straight to the constructor. Each getter returns the
 * stored value as is.
 */
package com.ericsson.lwac.http.statistics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OperationContextInfo implements Serializable {

    private static final long serialVersionUID = 2L;

    private final String className;
    private final String operationName;
    private final boolean isDeprecated;
    private final List<Context> contexts;
    private final String namespace;

    /**
     * Protected on a final class, so code outside this package builds instances through of.
     */
    protected OperationContextInfo(
            final String className,
            final String operation,
            final boolean isDeprecated,
            final List<Context> contexts,
            final String namespace) {
        this.className = className;
        operationName = operation;
        this.isDeprecated = isDeprecated;

        // Copying before wrapping means later changes to the caller's list don't show here, and
        // getContexts can't be used to modify it. The Context objects themselves are shared, and a
        // null list fails here with a NullPointerException.
        final List<Context> contextsCopy = new ArrayList<Context>(contexts.size());
        contextsCopy.addAll(contexts);
        this.contexts = Collections.unmodifiableList(contextsCopy);

        this.namespace = namespace;
    }

    public String getClassName() {
        return className;
    }
    public String getOperationName() {
        return operationName;
    }
    public boolean isDeprecated() {
        return isDeprecated;
    }
    public List<Context> getContexts() {
        return contexts;
    }
    public String getNamespace() {
        return namespace;
    }

    public static OperationContextInfo of(final String className,
            final String operation,
            final boolean deprecated,
            final List<Context> contexts,
            final String namespace) {
        return new OperationContextInfo(className, operation, deprecated, contexts, namespace);
    }
}
