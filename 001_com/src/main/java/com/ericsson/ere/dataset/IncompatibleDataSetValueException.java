package com.ericsson.ere.dataset;

/**
 * This exception is thrown when a value representation within a data set is
 * incompatible.If a value is set as an Object by key or index, but the value is used without explicitly
 * set a value type one is inferred. If another value type is later given for
 * the value, this exception is thrown.
 */
public class IncompatibleDataSetValueException extends RuntimeException
{

    /**
     * Creates a new exception with the given message.
     * 
     * @param message
     *            The message.
     */
    public IncompatibleDataSetValueException(String message)
    {
        // Instances carry only the message, since fillInStackTrace below skips capturing the
        // stack, which keeps creating and throwing them cheap.
        super(message);
    }

    /**
     * Suppresses generation of the stack trace.
     */
    @Override
    public Throwable fillInStackTrace()
    {
        // Suppress stack trace generation
        return this;
    }

}
