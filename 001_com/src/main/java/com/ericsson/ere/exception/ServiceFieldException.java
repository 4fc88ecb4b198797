package com.ericsson.ere.exception;

/**
 * This exception shall be thrown and handled much like NumberFormatExceptions i.e. thrown when ever there was a problem of converting a String
 * to some numerical value. The difference between this exception and a NumberFormatException is that this exception extends ServiceException
 * making it easier to catch it together with other ServiceExceptions.
 */
public class ServiceFieldException extends ServiceException {

    /**
     * Creates a new instance of {@code ServiceFieldException} without detail message.
     */
    public ServiceFieldException() {

    }

    /**
     * Constructs an instance of {@code ServiceFieldException} with the specified detail message.
     * @param msg the detail message.
     */
    public ServiceFieldException(final String msg) {
        // Because this extends ServiceException, a single catch of ServiceException also handles
        // conversion failures.
        super(msg);
    }

    /**
     * Constructs an instance of <tt>ServiceFieldException</tt> with the specified cause and a detail message of
     * <tt>(thrown==null ? null : thrown.toString())</tt> (which typically contains the class and detail message of
     * <tt>cause</tt>).
     * 
     * @param thrown
     *            Original caught exception
     */
    public ServiceFieldException(final Throwable thrown) {
        // The detail message comes from thrown.toString(), or is null when thrown is null.
        super(thrown);
    }

    /**
     * Constructs an instance of {@code ServiceFieldException} with the specified detail message and cause.
     * @param msg The detail message
     * @param thrown Original caught exception.
     */
    public ServiceFieldException(final String msg, final Throwable thrown) {
        super(msg, thrown);
    }
}
