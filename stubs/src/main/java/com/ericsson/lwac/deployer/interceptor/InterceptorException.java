// Stand-in for the application container's API (the container is a host program, not in the tree):
// an interceptor stopped a call.
package com.ericsson.lwac.deployer.interceptor;

public class InterceptorException extends Exception {

    private static final long serialVersionUID = 1L;

    public InterceptorException(final String message) {
        super(message);
    }

    public InterceptorException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
