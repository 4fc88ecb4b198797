package com.ericsson.lwac.otel;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Shared constant keys to be used for integrating measurements with Open telemetry.
 */
public final class MeasurementAttributes {
    /**
     * Group of the measurement raised.
     */
    public static final AttributeKey<String> GROUP = AttributeKey.stringKey("eric.mfs.measurement.group");

    /**
     * Type of the measurement raised.
     */
    public static final AttributeKey<String> TYPE = AttributeKey.stringKey("eric.mfs.measurement.type");

    /**
     * Name of the measurement raised.
     */
    public static final AttributeKey<String> NAME = AttributeKey.stringKey("eric.mfs.measurement.name");

    /**
     * Is the measurement for an erroneous scenario.
     */
    public static final AttributeKey<String> IS_ERROR = AttributeKey.stringKey("eric.mfs.measurement.is_error");

    /**
     * Does the measurement represent a failure.
     */
    public static final AttributeKey<String> IS_FAILURE = AttributeKey.stringKey("eric.mfs.measurement.is_failure");

    /**
     * SP initiating the measurement operation.
     */
    public static final AttributeKey<String> SP = AttributeKey.stringKey("eric.mfs.measurement.serviceprovider");

    /**
     * Private constructor keeps this a constant holder. IS_ERROR and IS_FAILURE are string keys,
     * so flags travel as text, not booleans.
     */
    private MeasurementAttributes() {
    }
}
