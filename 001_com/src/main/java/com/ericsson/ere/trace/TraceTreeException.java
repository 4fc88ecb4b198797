package com.ericsson.ere.trace;

/**
 * This exception is thrown when something in the trace tree and other classes
 * around trace doesn't seem right.
 */
public class TraceTreeException extends RuntimeException {

    /**
     * Only the cause-wrapping constructor is public, so outside code can only use this to wrap
     * another throwable.
     */
    private TraceTreeException() {
    }

    private TraceTreeException(String message) {
        super(message);
    }

    private TraceTreeException(String message, Throwable cause) {
        super(message, cause);
    }

    public TraceTreeException(Throwable cause) {
        super(cause);
    }
}
