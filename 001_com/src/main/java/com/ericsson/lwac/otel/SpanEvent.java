/*
 * Pairs each span event constant, for alarms and application logs, with its event name string.
 */
package com.ericsson.lwac.otel;

public enum SpanEvent {
    ALARM_EVENT("eric.mfs.alarm.event"),
    LOG_EVENT("eric.mfs.application_log.event");


    private final String value;

    SpanEvent(final String aValue) {
        value = aValue;
    }

    public String getValue() {
        return value;
    }
}
