package com.ericsson.em.emc.notificationclient.internal;

import java.io.Serializable;
import java.util.List;

/**
 * A notification operation of this client as it is synced to the Notification Server: its name, its default
 * message and the names of its parameters in declared order.
 */
public class NotificationOperation implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String operation;
    private final String defaultMessage;
    private final List<ParameterName> parameterNames;

    public NotificationOperation(final String operation, final String defaultMessage, final List<ParameterName> parameterNames) {
        this.operation = operation;
        this.defaultMessage = defaultMessage;
        // The list is kept as given, not copied, so later changes made by the caller show through.
        this.parameterNames = parameterNames;
    }

    public String getOperation() {
        return operation;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public List<ParameterName> getParameterNames() {
        // Returns the same list in declared order, not a copy.
        return parameterNames;
    }
}
