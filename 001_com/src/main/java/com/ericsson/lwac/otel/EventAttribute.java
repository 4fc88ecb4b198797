/*
 * Maps each event attribute constant to its string key, read through getValue. The constants cover
 * application log fields and alarm fields, and the key differs from the constant name.
 */
package com.ericsson.lwac.otel;

public enum EventAttribute {
    LOG_LEVEL("eric.mfs.application_log.level"),
    LOG_LOGGER("eric.mfs.application_log.logger"),
    LOG_MESSAGE("eric.mfs.application_log.message"),
    ALARM_NAME("eric.mfs.alarm.name"),
    ALARM_SEVERITY("eric.mfs.alarm.severity"),
    ALARM_DESCRIPTION("eric.mfs.alarm.description"),
    ALARM_FAULTY_RESOURCE("eric.mfs.alarm.faulty_resource");

    private final String value;

    EventAttribute(final String aValue) {
        value = aValue;
    }

    public String getValue() {
        return value;
    }
}
