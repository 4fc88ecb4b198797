package com.ericsson.ere.defs;

import com.ericsson.ere.dataset.SelectionTreeQualifier;

/**
 * This RuntimeException is thrown when
 * a selection tree qualifier
 * can't be found in the repository
 */
public class STQNotFoundException extends RuntimeException {

    private SelectionTreeQualifier mySTQ = null;


    /**
     * Constructor.
     *
     * @param stq the selection tree qualifier that was not found in the repository
     */
    public STQNotFoundException(SelectionTreeQualifier stq) {
        // No space is put before "could", so the message reads "…<stq>could not be found…".
        super("The qualifier " + stq + "could not be found in the repository");
        mySTQ = stq;
    }

    /**
     * Constructor.
     *
     * @param stq   the selection tree qualifier that was not found in the repository
     * @param cause the root cause throwable (null if unknown)
     */
    public STQNotFoundException(SelectionTreeQualifier stq, Throwable cause) {
        super("The qualifier " + stq + "could not be found in the repository", cause);
        mySTQ = stq;
    }

    /**
     * Constructor.
     *
     * @param message the exception detail message
     * @param cause   the root cause
     */
    public STQNotFoundException(String message, Throwable cause) {
        // Leaves the qualifier null, so getQualifier may return null for exceptions built this
        // way.
        super(message, cause);
    }


    /**
     * Get the selection tree qualifier that could not be found.
     *
     * @return the selection tree qualifier
     */
    public SelectionTreeQualifier getQualifier() {
        return mySTQ;
    }
}
