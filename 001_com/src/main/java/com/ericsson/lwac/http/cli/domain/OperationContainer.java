/*
 * Holds one operation container: its service name, the path of the file that declares it and the
 * operation classes it holds, all fixed at construction.
 */
package com.ericsson.lwac.http.cli.domain;

import java.io.Serializable;
import java.util.List;

/**
 * An operation container service (HttpOperationContainerBean) and the file that declares it.
 */
public final class OperationContainer implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String path;
    private final List<OperationClass> operationClasses;

    public OperationContainer(final String name, final String path, final List<OperationClass> operationClasses) {
        this.name = name;
        this.path = path;
        // Copied into an unmodifiable list; a null list or a null entry throws
        // NullPointerException.
        this.operationClasses = List.copyOf(operationClasses);
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public List<OperationClass> getOperationClasses() {
        return operationClasses;
    }
}
