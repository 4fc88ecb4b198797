/*
 * Pairs each resource constant with its dotted attribute key, returned by getValue.
 */
package com.ericsson.lwac.otel;

public enum ResourceAttribute {
    SERVICE_NAME("service.name"),
    SERVICE_VERSION("service.version");

    private final String value;

    ResourceAttribute(final String aValue) {
        value= aValue;
    }

    public String getValue() {
        return value;
    }
}
