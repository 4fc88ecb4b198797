/*
 * Unchecked exception that wraps a causing failure with a descriptive message.
 */
package com.ericsson.lwac.http.context;

public class ClusterMessageHandlingException extends RuntimeException {
    public ClusterMessageHandlingException(String message, Throwable cause) {
        super(message, cause);
    }
}
