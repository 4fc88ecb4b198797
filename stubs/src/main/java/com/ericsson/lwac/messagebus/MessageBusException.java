// Stand-in for the application container's message bus API (the container is a host program, not in the tree):
// a message could not be sent or received.
package com.ericsson.lwac.messagebus;

public class MessageBusException extends Exception {

    private static final long serialVersionUID = 1L;

    public MessageBusException(final String message) {
        super(message);
    }

    public MessageBusException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
