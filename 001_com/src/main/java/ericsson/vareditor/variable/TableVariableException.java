package ericsson.vareditor.variable;

/**
 * Carries the message shown to the user when a table entry is rejected.
 */
public class TableVariableException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Creates the exception with a message
     * 
     * @param message
     */
    public TableVariableException(String message) {
        super(message);
    }
}
