package com.ericsson.ere.gui.multiupdate;

import com.ericsson.ere.annotations.jcip.Immutable;

/**
 * Holder of status message for Multi Data Update.
 * Contains the severity level, a titles and the complete message
 * (with \n as new line separator)
 *
 */
@Immutable
public class Status {

    /**
     * Status severity enumerator.
     */
    public enum SEVERITY {
        /**
         * The declaration order is significant: StatusHandler compares ordinals, so a later
         * constant counts as more severe, and TEXT ranks above ERROR.
         */
        INFO, WARNING, ERROR, TEXT
    };
    
    /**
     * Status severity.
     */
    private final SEVERITY mySeverity;
    
    /**
     * Status title.
     */
    private final String myTitle;
    
    /**
     * Status message.
     */
    private final String myMessage;
    
    /**
     * Constructor, takes in three parameters.
     * @param title Title of the status
     * @param message Message for the status (\n as new line separator)
     * @param severity Severity of the message
     */
    public Status(final String title, final String message, final SEVERITY severity) {
        // Any argument may be null; nothing is checked here.
        myTitle = title;
        myMessage = message;
        mySeverity = severity;
    }

    /**
     * Getter for the severity of the status.
     * @return type of severity
     */
    public final SEVERITY getSeverity() {
        return mySeverity;
    }
    
    /**
     * Getter for status title.
     * @return Title of the status
     */
    public final String getTitle() {
        return myTitle;
    }
    
    /**
     * Getter for status message.
     * @return Message of the status
     */
    public final String getMessage() {
        return myMessage;
    }
}
