package com.ericsson.ere.migration;

/**
 * A file could not be migrated to the current format.
 */
public class MigrationException extends Exception
{
    /**
     * Kept at 1 so that serialized instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No message and no cause, so getMessage() returns null.
     */
    public MigrationException()
    {
    }

    public MigrationException(String message)
    {
        super(message);
    }

    public MigrationException(Throwable cause)
    {
        super(cause);
    }

    public MigrationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
