package com.ericsson.ere.exception;

/**
 * A thread was interrupted where the caller cannot be told by a checked exception.
 */
public class UncheckedInterruptedException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public UncheckedInterruptedException()
    {
    }

    public UncheckedInterruptedException(String message)
    {
        super(message);
    }

    /**
     * Pass the InterruptedException as cause. This class does not restore the thread's interrupt
     * status.
     */
    public UncheckedInterruptedException(Throwable cause)
    {
        super(cause);
    }

    public UncheckedInterruptedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
