// Stand-in for the application container's API (the container is a host program, not in the tree):
// a service could not stop.
package com.ericsson.lwac.deployer.service;

public class ServiceStopException extends Exception {

    private static final long serialVersionUID = 1L;

    public ServiceStopException(final String message) {
        super(message);
    }

    public ServiceStopException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
