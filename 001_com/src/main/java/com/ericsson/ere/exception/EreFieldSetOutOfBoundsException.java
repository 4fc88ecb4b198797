package com.ericsson.ere.exception;

/**
 * Exception to be thrown when the fieldSet has stopped or not started. We do not accept 
 * field extractions or clear in such cases.
 */
public class EreFieldSetOutOfBoundsException extends RuntimeException {

    /**
     * Creates a new instance of {@code EreFieldSetOutOfBoundsException} without detail message.
     */
    public EreFieldSetOutOfBoundsException() {

    }

    /**
     * Constructs an instance of {@code EreFieldSetOutOfBoundsException} with the specified detail message.
     * @param msg the detail message.
     */
    public EreFieldSetOutOfBoundsException(final String msg) {
        // The message and cause go straight to RuntimeException, so this exception can be thrown
        // without being declared.
        super(msg);
    }

    /**
     * Constructs an instance of {@code EreFieldSetOutOfBoundsException} with the specified detail message and cause.
     * @param msg The detail message
     * @param thrown Original caught exception.
     */
    public EreFieldSetOutOfBoundsException(final String msg, final Throwable thrown) {
        super(msg, thrown);
    }

    /**
     * Constructs an instance of {@code EreFieldSetOutOfBoundsException} with the specified cause and a detail message of
     * <tt>(thrown==null ? null : thrown.toString())</tt> (which typically contains the class and detail message of
     * thrown)
     * 
     * @param thrown
     *            Original caught exception
     */
    public EreFieldSetOutOfBoundsException(final Throwable thrown) {
        super(thrown);
    }
}
