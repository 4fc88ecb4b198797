/*
 * Unchecked exception type whose four constructors only pass an optional message and cause on to
 * RuntimeException.
 */
package com.ericsson.ere.selectiontree;

public class TreeExecutionException extends RuntimeException {
    public TreeExecutionException() {
    }

    public TreeExecutionException(String message) {
        super(message);
    }

    public TreeExecutionException(String message, Throwable cause) {
        super(message, cause);
    }

    public TreeExecutionException(Throwable cause) {
        super(cause);
    }
}
