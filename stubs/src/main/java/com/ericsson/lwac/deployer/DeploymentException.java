// Stand-in for the application container's API (the container is a host program, not in the tree):
// deploying a bean failed.
package com.ericsson.lwac.deployer;

public class DeploymentException extends Exception {

    private static final long serialVersionUID = 1L;

    public DeploymentException(final String message) {
        super(message);
    }

    public DeploymentException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
