/*
 * Pairs a settings file path with the HTTP context services found in that file; neither can be
 * changed after construction.
 */
package com.ericsson.lwac.http.cli.domain;

import java.io.Serializable;
import java.util.List;

/**
 * A service settings file and the HTTP context services (HttpOperationServiceBean) it declares.
 */
public final class ServiceFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String path;
    private final List<HttpService> httpServices;

    public ServiceFile(final String path, final List<HttpService> httpServices) {
        this.path = path;
        // An unmodifiable copy, so the caller's list can change later without affecting this
        // object; null entries are rejected.
        this.httpServices = List.copyOf(httpServices);
    }

    public String getPath() {
        return path;
    }

    public List<HttpService> getHttpServices() {
        return httpServices;
    }
}
