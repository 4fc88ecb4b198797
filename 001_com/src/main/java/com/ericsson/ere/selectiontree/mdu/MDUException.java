/*
 * Unchecked exception for MDU failures, with a message and optional cause.
 */
package com.ericsson.ere.selectiontree.mdu;

public class MDUException extends RuntimeException {
    public MDUException(String message) {
        super(message);
    }

    public MDUException(String message, Throwable cause) {
        super(message, cause);
    }
}
