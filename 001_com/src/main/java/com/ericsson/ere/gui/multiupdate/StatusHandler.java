package com.ericsson.ere.gui.multiupdate;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler for status objects.
 * Contains a list of status objects.
 * Can extract the following from the status list:
 *      - a status with a descriptive title
 *      - a status with a descriptive message
 *      - returns the highest severity
 *      - can generate a status from the list, which contains all the above
 *      
 */
public class StatusHandler {

    /**
     * Status list.
     */
    private List<Status> myStatusList;
    
    /**
     * Constructor.
     */
    public StatusHandler() {
        myStatusList = new ArrayList<Status>();
    }
    
    /**
     * Adds Status to list.
     * 
     * @param status Status to add (null values are discarded)
     */
    public void add(final Status status) {
        if (status != null) {
            myStatusList.add(status);
        }
    }

    /**
     * Extracts a useful tile for the list of Statuses.
     *
     * @return Title
     */
    public String getTitle() {
        // With no statuses the title is the empty string, not null.
        String title = "";
        if (myStatusList.size() == 1) {
            title = myStatusList.get(0).getTitle();
        } else if (myStatusList.size() > 1) {
            // With more than one status a fixed heading replaces the individual titles.
            title = "There are multiple information rows:";
        }
        return title;
    }
    
    /**
     * Extracts a useful message for the list of Statuses.
     *
     * @return Message
     */
    public String getMessage() {
        String message = "";
        if (myStatusList.size() == 1) {
            message = myStatusList.get(0).getMessage();
        } else if (myStatusList.size() > 1) {
            final StringBuilder messageBuilder = new StringBuilder();
            for (final Status status : myStatusList) {
                // Each row reads " - ", then the severity name, a space, the message and a
                // newline; for example two statuses give " - INFO a\n - ERROR b".
                messageBuilder
                .append(" - ")
                .append(status.getSeverity())
                .append(" ")
                .append(status.getMessage())
                .append("\n");
            }
            // This drops the trailing newline from the last row; the builder is never empty here
            // because there are at least two rows.
            message = messageBuilder.substring(0, messageBuilder.length() - 1);
        }
        return message;
    }
    
    /**
     * Extracts the highest severity level from the Status list.
     *
     * @return Highest severity level
     */
    public Status.SEVERITY getSeverity() {
        // This returns null when the list is empty, so generateCompoundStatus then yields a null
        // severity.
        return extractHighetsSeverity();
    }
    
    /**
     * Generates a complete Status object from the information contained in the object (Title, Message, Severity).
     *
     * @return Generated Status object
     */
    public Status generateCompoundStatus() {
        return new Status(getTitle(), getMessage(), getSeverity());
    }

    /**
     * Gets the size of the current status list.
     * 
     * @return the Status size
     */
    public int getStatusCount() {
        return myStatusList.size();
    }
    
    /**
     * Extracts highest severity level from status list.
     *
     * @return highest severity level
     */
    private Status.SEVERITY extractHighetsSeverity() {
        Status.SEVERITY severity = null;
        for (final Status status : myStatusList) {
            final Status.SEVERITY currentSeverity = status.getSeverity();
            // The comparison uses enum ordinal order, so among {INFO, ERROR, TEXT} the result is
            // TEXT.
            if (severity == null || currentSeverity.compareTo(severity) > 0) {
                severity = currentSeverity;
            }
        }
        return severity;
    }
}
