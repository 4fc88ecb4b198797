package com.ericsson.lwac.otel;

import io.opentelemetry.api.common.AttributeKey;

/**
 * Shared constant keys to be used for integrating the application log with Open telemetry.
 */
public final class ApplicationLogAttributes {

    /**
     * Log entry level.
     */
    public static final AttributeKey<String> LOG_LEVEL = AttributeKey.stringKey("eric.mfs.application_log.level");

    /**
     * Logger which recorded the log message.
     */
    public static final AttributeKey<String> LOG_LOGGER = AttributeKey.stringKey("eric.mfs.application_log.logger");

    /**
     * The message of the log entry as text.
     */
    public static final AttributeKey<String> LOG_MESSAGE = AttributeKey.stringKey("eric.mfs.application_log.message");

    /**
     * Private constructor keeps this a constant holder; the keys share the
     * "eric.mfs.application_log" prefix with the log event name in SpanEvent.
     */
    private ApplicationLogAttributes() {
    }
}
