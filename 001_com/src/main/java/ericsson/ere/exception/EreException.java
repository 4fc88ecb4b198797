package ericsson.ere.exception;

/**
 * The rating engine could not read or build what it was given.
 */
public class EreException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * All constructors only pass their arguments through to Exception.
     */
    public EreException()
    {
    }

    public EreException(String message)
    {
        super(message);
    }

    public EreException(Throwable cause)
    {
        super(cause);
    }

    public EreException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
