/*
 * Implemented by NodeStatementProfile to learn of qualifier reference changes.
 */
package com.ericsson.ere.selectiontree.statements;

public interface STQNotificationReceiver {
    void notifySTQChange(STQChangeEvent event);
}
