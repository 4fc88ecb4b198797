// Stand-in for the application container's API (the container is a host program, not in the tree):
// a service could not start.
package com.ericsson.lwac.deployer.service;

public class ServiceStartException extends Exception {

    private static final long serialVersionUID = 1L;

    public ServiceStartException(final String message) {
        super(message);
    }

    public ServiceStartException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
