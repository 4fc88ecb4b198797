package com.ericsson.em.emc.notificationclient.internal;

import java.io.Serializable;

/**
 * The name of a parameter a notification operation declares.
 */
public class ParameterName implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String value;

    public ParameterName(final String value) {
        // The name is stored unchecked; a null or empty name is kept as given.
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
