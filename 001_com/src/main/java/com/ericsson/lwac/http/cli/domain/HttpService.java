/*
 * Holds one HTTP context service read from a service settings file and cannot be changed once
 * built. Its operations can come from two places: the operation classes listed in the service
 * itself, and the operation containers, each of which carries its own file path and classes.
 */
package com.ericsson.lwac.http.cli.domain;

import java.io.Serializable;
import java.util.List;

/**
 * An HTTP context service of a service settings file: its name, context, authentication provider, error handler,
 * the operation classes it declares itself (the old format) and the operation containers that name it.
 */
public final class HttpService implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private final String context;
    private final AuthProvider authProvider;
    private final boolean enabled;
    private final String errHandler;
    private final List<OperationClass> operationClasses;
    private final List<OperationContainer> operationContainers;

    public HttpService(final String name, final String context, final AuthProvider authProvider, final boolean enabled,
            final String errHandler, final List<OperationClass> operationClasses, final List<OperationContainer> operationContainers) {
        this.name = name;
        this.context = context;
        this.authProvider = authProvider;
        this.enabled = enabled;
        this.errHandler = errHandler;
        // List.copyOf takes a snapshot and gives an unmodifiable list, so the getters can return
        // it as is. A null list, or a null entry in it, throws NullPointerException here.
        this.operationClasses = List.copyOf(operationClasses);
        this.operationContainers = List.copyOf(operationContainers);
    }

    public String getName() {
        return name;
    }

    public String getContext() {
        return context;
    }

    public AuthProvider getAuthProvider() {
        return authProvider;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getErrHandler() {
        return errHandler;
    }

    public List<OperationClass> getOperationClasses() {
        return operationClasses;
    }

    public List<OperationContainer> getOperationContainers() {
        return operationContainers;
    }
}
