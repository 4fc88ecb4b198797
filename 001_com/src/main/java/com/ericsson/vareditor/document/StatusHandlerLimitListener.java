package com.ericsson.vareditor.document;

import com.ericsson.charging.common.StatusInterface;

/**
 * Standard implementation of the Status handler limit listener interface
 */
public class StatusHandlerLimitListener implements LimitListener {

    // Status handler
    private StatusInterface myStatusHandler;
    
    /**
     * Constructor for the listener.
     * 
     * @param handler the status handler
     */
    public StatusHandlerLimitListener(StatusInterface handler) {
        // A null handler is not rejected here; it fails only on the first event.
        myStatusHandler = handler;
    }
    
    
    /**
     * This method is called when the registered limiting document has
     * rejected an insertion.
     *
     * @param event A limit event object.
     */
    public void insertionRejected(LimitEvent event) {
        // Only rejected insertions beep; validity changes print a message without a sound.
        myStatusHandler.beep();
        myStatusHandler.printMessage(event.getReason());
    }
    
    /**
     * This method is called when the registered limiting document has been
     * invalidated.
     *
     * @param event A limit event object.
     */
    public void textInvalid(LimitEvent event) {
        // The reason may be null when this comes from the initial event in addLimitListener.
        myStatusHandler.printMessage(event.getReason());
    }
    
    /**
     * This method is called when the registered limiting document has been
     * validated.
     *
     * @param event A limit event object.
     */
    public void textValid(LimitEvent event) {
        // An empty message clears the earlier validation text.
        myStatusHandler.printMessage("");
    }
}
