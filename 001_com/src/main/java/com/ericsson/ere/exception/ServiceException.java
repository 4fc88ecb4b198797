package com.ericsson.ere.exception;

/**
 * A service definition or its data could not be read or used.
 */
public class ServiceException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Extends RuntimeException, so methods that throw it need not declare it.
     */
    public ServiceException()
    {
    }

    public ServiceException(String message)
    {
        super(message);
    }

    public ServiceException(Throwable cause)
    {
        super(cause);
    }

    public ServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
