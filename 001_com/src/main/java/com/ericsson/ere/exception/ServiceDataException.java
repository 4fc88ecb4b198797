package com.ericsson.ere.exception;

/**
 * The data of a service (a field, a data type, a value class) is not valid.
 */
public class ServiceDataException extends ServiceException
{
    private static final long serialVersionUID = 1L;

    /**
     * Unchecked through ServiceException; catching ServiceException also catches this.
     */
    public ServiceDataException()
    {
    }

    public ServiceDataException(String message)
    {
        super(message);
    }

    public ServiceDataException(Throwable cause)
    {
        super(cause);
    }

    public ServiceDataException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
