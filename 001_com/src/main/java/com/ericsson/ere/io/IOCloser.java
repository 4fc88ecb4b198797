package com.ericsson.ere.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams where a failure to close can only be ignored.
 */
public final class IOCloser
{
    private IOCloser()
    {
    }

    /** Closes the stream, if not null, and ignores an IOException. */
    public static void closeIgnoringException(Closeable closeable)
    {
        // Null is allowed and does nothing.
        if (closeable != null)
        {
            try
            {
                // Only IOException is swallowed; runtime exceptions from close still propagate.
                closeable.close();
            }
            catch (IOException e)
            {
                // nothing to do
            }
        }
    }
}
