/*
 * Checked exception reported when a service's XML fails validation; each constructor passes its
 * message and cause unchanged to Exception, so callers must catch or declare it.
 */
package com.ericsson.ere.proxy.exception;

/**
 * A service's XML is not valid.
 */
public class ServiceValidationException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ServiceValidationException()
    {
    }

    public ServiceValidationException(String message)
    {
        super(message);
    }

    public ServiceValidationException(Throwable cause)
    {
        super(cause);
    }

    public ServiceValidationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
