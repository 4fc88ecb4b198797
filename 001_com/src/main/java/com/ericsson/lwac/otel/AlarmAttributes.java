package com.ericsson.lwac.otel;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Shared constant keys to be used for integrating alarms with Open telemetry.
 */
public final class AlarmAttributes {
    /**
     * Name of the alarm raised.
     */
    public static final AttributeKey<String> ALARM_NAME = AttributeKey.stringKey("eric.mfs.alarm.name");

    /**
     * Severity of the alarm raised.
     */
    public static final AttributeKey<String> ALARM_SEVERITY = AttributeKey.stringKey("eric.mfs.alarm.severity");

    /**
     * Description of the alarm raised.
     */
    public static final AttributeKey<String> ALARM_DESCRIPTION = AttributeKey.stringKey("eric.mfs.alarm.description");

    /**
     * Resource for which alarm occurred.
     */
    public static final AttributeKey<String> ALARM_FAULTY_RESOURCE = AttributeKey.stringKey("eric.mfs.alarm.faulty_resource");

    /**
     * Private constructor, so this class only holds constants and is never instantiated.
     */
    private AlarmAttributes() {
    }
}
