/*
 * A checked exception for a failed export; each constructor passes its message and cause to
 * Exception unchanged.
 */
package com.ericsson.ere.exportmanager;

/**
 * A node could not be exported.
 */
public class ExportFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ExportFailedException()
    {
    }

    public ExportFailedException(String message)
    {
        super(message);
    }

    public ExportFailedException(Throwable cause)
    {
        super(cause);
    }

    public ExportFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
