/*
 * An unchecked exception, so callers need not declare it; each of the four constructors hands its
 * optional message and cause straight to RuntimeException.
 */
package ericsson.ere.exception;

/**
 * The operation is not implemented for this kind of object.
 */
public class NotImplementedException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public NotImplementedException()
    {
    }

    public NotImplementedException(String message)
    {
        super(message);
    }

    public NotImplementedException(Throwable cause)
    {
        super(cause);
    }

    public NotImplementedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
