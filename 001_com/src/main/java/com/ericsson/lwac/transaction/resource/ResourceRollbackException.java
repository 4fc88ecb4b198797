package com.ericsson.lwac.transaction.resource;

/**
 * A checked exception thrown when a resource cannot rollback.
 */
public class ResourceRollbackException extends Exception
{

    /**
     * Constructs a new exception with the specified detail message.
     *
     * @param message the detail message.
     */
    public ResourceRollbackException(final String message)
    {
        // Only the message is kept; getCause() stays null unless a cause is supplied through the
        // other constructor.
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message and cause.
     *
     * @param message the detail message (which is saved for later retrieval by the {@link #getMessage()} method).
     * @param cause the cause (which is saved for later retrieval by the {@link #getCause()} method).
     */
    public ResourceRollbackException(final String message, final Throwable cause)
    {
        // Message and cause are passed unchanged to Exception, so the cause's own message is not
        // merged in.
        super(message, cause);
    }
}
