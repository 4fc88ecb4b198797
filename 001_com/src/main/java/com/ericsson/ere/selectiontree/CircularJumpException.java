package com.ericsson.ere.selectiontree;

/** Thrown when the tree execution detects a circular jump.
 */
@SuppressWarnings("serial")
public class CircularJumpException extends TreeExecutionException
{
    /**
     * Constructs a new exception with <code>null</code> as its detail
     * message. The cause is not initialized, and may subsequently be
     * initialized by a call to {@link #initCause}.
     */
    public CircularJumpException()
    {
        // A circular jump is reported as a TreeExecutionException.
        super();
    }

    /**
     * Constructs a new exception with the specified detail message.
     * The cause is not initialized, and may subsequently be
     * initialized by a call to {@link #initCause}.
     *
     * @param message
     *            the detail message. The detail message is saved for
     *            later retrieval by the {@link #getMessage()} method.
     */
    public CircularJumpException(String message)
    {
        // The message is passed unchanged to TreeExecutionException.
        super(message);
    }

    /**
     * Constructs a new exception with the specified detail message
     * and cause.
     * <p>
     * Note that the detail message associated with
     * <code>cause</code> is <i>not</i> automatically incorporated
     * into this exception's detail message.
     *
     * @param message
     *            the detail message (which is saved for later
     *            retrieval by the {@link #getMessage()} method).
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <tt>null</tt> value
     *            is permitted, and indicates that the cause is
     *            nonexistent or unknown.)
     */
    public CircularJumpException(String message,
                           Throwable cause)
    {
        // The cause's message is not merged into this exception's message.
        super(message, cause);
    }

    /**
     * Constructs a new exception with the specified cause and a
     * detail message of <code>(cause==null ? null : cause.toString())</code>
     * (which typically contains the class and detail message of
     * <code>cause</code>). This constructor is useful for exceptions
     * that are little more than wrappers for other throwables (for
     * example, {@link java.security.PrivilegedActionException}).
     *
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link #getCause()} method). (A <tt>null</tt> value
     *            is permitted, and indicates that the cause is
     *            nonexistent or unknown.)
     */
    public CircularJumpException(Throwable cause)
    {
        // The message is derived from the cause, as the javadoc describes.
        super(cause);
    }
}
