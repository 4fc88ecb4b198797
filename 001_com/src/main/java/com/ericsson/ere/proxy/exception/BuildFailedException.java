/*
 * Checked exception reported when a tree cannot be built from its XML; each constructor hands its
 * message and cause unchanged to Exception.
 */
package com.ericsson.ere.proxy.exception;

/**
 * A tree could not be built from its XML.
 */
public class BuildFailedException extends Exception
{
    private static final long serialVersionUID = 1L;

    public BuildFailedException()
    {
    }

    public BuildFailedException(String message)
    {
        super(message);
    }

    public BuildFailedException(Throwable cause)
    {
        super(cause);
    }

    public BuildFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
