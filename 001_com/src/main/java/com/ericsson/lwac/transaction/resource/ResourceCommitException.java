package com.ericsson.lwac.transaction.resource;

/**
 * A checked exception thrown when a resource cannot commit.
 */
public class ResourceCommitException extends Exception
{

    /**
     * Constructs a new exception with the specified detail message.
     * 
     * @param message the detail message.
     */
    public ResourceCommitException(final String message)
    {
        // The message is kept as is and no cause is attached, so a caller that needs the
        // underlying failure must use the two-argument form.
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message and cause.
     * <p>
     * Note that the detail message associated with {@code cause} is <i>not</i> automatically incorporated into this
     * exception's detail message.
     *
     * @param message the detail message (which is saved for later retrieval by the {@link #getMessage()} method).
     * @param cause the cause (which is saved for later retrieval by the {@link #getCause()} method). (A <tt>null</tt> value
     *            is permitted, and indicates that the cause is nonexistent or unknown.)
     */
    public ResourceCommitException(final String message, final Throwable cause)
    {
        // A null cause is allowed and leaves getCause() returning null, because it is passed
        // straight to Exception.
        super(message, cause);
    }
}
