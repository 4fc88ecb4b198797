package com.ericsson.ere.exception;

import org.w3c.dom.Node;

/**
 * The InitializationException is thrown if there is a problem with initializing something during ERE initialization,
 * like initializing the simulation configuration or initializing ERE modules.
 */
public class InitializationException extends Exception {

    /** Default serial version. */
    private static final long serialVersionUID = 1L;
    /** Error node associated with this initialization exception. */
    private Node myErrorNode;

    /**
     * Creates a new instance of InitializationException without any additional information.
     */
    public InitializationException() {
        super();
    }

    /**
     * Creates a new instance of InitializationException with a Node which is the cause of the exception.
     * @param errorNode The node which caused the exception.
     */
    public InitializationException(final Node errorNode) {
        // The node is kept apart from the message; getErrorNode returns null for every constructor
        // that takes no node.
        super();
        myErrorNode = errorNode;
    }

    /**
     * Creates a new instance of InitializationException with additional information.
     * @param message The message giving the reason why this exception is thrown
     */
    public InitializationException(final String message) {
        // This constructor and the Throwable and message-with-Throwable constructors leave the
        // error node null.
        super(message);
    }

    /**
     * Creates a new instance of InitializationException with additional information and a causing node.
     * @param message The message giving the reason why this exception is thrown
     * @param errorNode The node which caused the exception.
     */
    public InitializationException(final String message, final Node errorNode) {
        super(message);
        myErrorNode = errorNode;
    }

    /**
     * Creates a new instance of InitializationException with the original throwable.
     * @param original The original throwable being the cause of this exception
     */
    public InitializationException(final Throwable original) {
        super(original);
    }

    /**
     * Creates a new instance of InitializationException with the original throwable and
     * a causing node.
     * @param original The original throwable being the cause of this exception
     * @param errorNode The node which caused the exception.
     */
    public InitializationException(final Throwable original, final Node errorNode) {
        // Without a message, Throwable builds the detail message from original.toString(), or
        // leaves it null when original is null.
        super(original);
        myErrorNode = errorNode;
    }

    /**
     * Creates a new instance of InitializationException giving a message for the reason of why this exception is thrown
     * and the original being the cause of this exception.
     * @param message The message giving the reason why this exception is thrown
     * @param original The original throwable being the cause of this exception
     */
    public InitializationException(final String message, final Throwable original) {
        super(message, original);
    }
    
    /**
     * Creates a new instance of InitializationException giving a message for the reason of why this exception is thrown,
     * the original being the cause of this exception and the causing node. 
     * @param message The message giving the reason why this exception is thrown
     * @param original The original throwable being the cause of this exception
     * @param errorNode The error node causing the exception
     */
    public InitializationException(final String message, final Throwable original, final Node errorNode) {
        // This is the only constructor that records a message, a cause and the node together.
        super(message, original);
        myErrorNode = errorNode;
    }

    /**
     * Returns the node which caused this exception.
     * @return the node which caused this exception or null if no node is set.
     */
    public Node getErrorNode() {
        // Callers must allow for null, because several constructors never set the node.
        return myErrorNode;
    }
}
