package com.ericsson.ere.exception;

import org.w3c.dom.Node;

/**
 * Wrapper class for exceptions thrown when trying to create selection tree plug-ins.
 */
public class PluginCreationException extends RuntimeException {

    /**
     * Node associated with this plug-in creation exception.
     */
    private Node myCausingNode;

    /**
     * Creates a new instance of PluginCreationException without any additional information.
     */
    public PluginCreationException() {
        super();
    }

    /**
     * Creates a new instance of PluginCreationException with a Node which is the cause of the exception.
     * @param errorNode The node which caused the exception.
     */
    public PluginCreationException(final Node errorNode) {
        super();
        // Unlike InitializationException this is unchecked, so plug-in creation failures can cross
        // interfaces that do not declare them.
        myCausingNode = errorNode;
    }

    /**
     * Creates a new instance of PluginCreationException with additional information.
     * @param message The message giving the reason why this exception is thrown
     */
    public PluginCreationException(final String message) {
        // This constructor and the Throwable constructors without a node leave getCausingNode
        // returning null.
        super(message);
    }

    /**
     * Creates a new instance of PluginCreationException with additional information and a causing node.
     * @param message The message giving the reason why this exception is thrown
     * @param errorNode The node which caused the exception.
     */
    public PluginCreationException(final String message, final Node errorNode) {
        super(message);
        myCausingNode = errorNode;
    }

    /**
     * Creates a new instance of PluginCreationException with the original throwable.
     * @param original The original throwable being the cause of this exception
     */
    public PluginCreationException(final Throwable original) {
        super(original);
    }

    /**
     * Creates a new instance of PluginCreationException with the original throwable and
     * a causing node.
     * @param original The original throwable being the cause of this exception
     * @param errorNode The node which caused the exception.
     */
    public PluginCreationException(final Throwable original, final Node errorNode) {
        // Without a message, the detail message comes from original.toString(), or is null when
        // original is null.
        super(original);
        myCausingNode = errorNode;
    }

    /**
     * Creates a new instance of PluginCreationException giving a message for the reason of why this exception is thrown
     * and the original being the cause of this exception.
     * @param message The message giving the reason why this exception is thrown
     * @param original The original throwable being the cause of this exception
     */
    public PluginCreationException(final String message, final Throwable original) {
        super(message, original);
    }
    
    /**
     * Creates a new instance of PluginCreationException giving a message for the reason of why this exception is thrown,
     * the original being the cause of this exception and the causing node. 
     * @param message The message giving the reason why this exception is thrown
     * @param original The original throwable being the cause of this exception
     * @param errorNode The error node causing the exception
     */
    public PluginCreationException(final String message, final Throwable original, final Node errorNode) {
        super(message, original);
        myCausingNode = errorNode;
    }

    /**
     * Returns the node which caused this exception.
     * @return the node which caused this exception or null if no node is set.
     */
    public Node getCausingNode() {
        // The result may be null; only the constructors that take a Node set it.
        return myCausingNode;
    }
}
