package com.ericsson.ere.gui.search.view;

/**
 * An exception indicating that there was a problem recovering data that has been entered in a view. The error 
 * message associated with the exception should point out what should be considered for the exception not to occur, 
 * e.g. "filter name", "rating algorithm needs to contain an even number of elements".
 * 
 */
public class InvalidViewDataException extends Exception {
    /**
     * The message names what must be corrected, not the underlying cause.
     */
    public InvalidViewDataException(String errorMessage) {
        super(errorMessage);
    }
}
