package com.ericsson.vareditor.document;

/**
 * The <code>LimitListener</code> interface is intended to be implemented
 * by all objects that will listen to limit events from the limiting document.
 */
public interface LimitListener {
    /**
     * This method is called when the registered limiting document has been
     * invalidated.
     *
     * @param event A limit event object.
     */
    public void textInvalid(LimitEvent event);

    /**
     * This method is called when the registered limiting document has been
     * validated.
     *
     * @param event A limit event object.
     */
    public void textValid(LimitEvent event);

    /**
     * This method is called when the registered limiting document has
     * rejected an insertion.
     *
     * @param event A limit event object.
     */
    public void insertionRejected(LimitEvent event);
}
