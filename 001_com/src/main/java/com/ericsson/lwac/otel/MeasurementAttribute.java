/*
 * Holds the fixed attribute keys for measurements; each constant carries its key string, read
 * through getValue, apart from the enum's own name.
 */
package com.ericsson.lwac.otel;

public enum MeasurementAttribute {
    GROUP("eric.mfs.measurement.group"),
    TYPE("eric.mfs.measurement.type"),
    NAME("eric.mfs.measurement.name"),
    IS_ERROR("eric.mfs.measurement.is_error"),
    IS_FAILURE("eric.mfs.measurement.is_failure"),
    SP("eric.mfs.measurement.serviceprovider");

    private final String value;

    MeasurementAttribute(final String aValue) {
        value = aValue;
    }

    public String getValue() {
        return value;
    }
}
