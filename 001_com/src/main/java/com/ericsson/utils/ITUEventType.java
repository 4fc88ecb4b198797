package com.ericsson.utils;

/**
 * Each ITU event type maps to a numeric value and also a enumeration value.
 * For example 6 maps to ENVIRONMENTAL_ALARM.
 *
 */
public enum ITUEventType {

    /**
     * Each value is the numeric event-type code in decimal text, running from "1" to "11" in
     * declaration order.
     */
    OTHER ("1"),
    COMMUNICATIONS_ALARM ("2"),
    QUALITY_OF_SERVICE_ALARM ("3"),
    PROCESSING_ERROR_ALARM ("4"),
    EQUIPMENT_ALARM ("5"),
    ENVIRONMENTAL_ALARM ("6"),
    INTEGRITY_VIOLATION ("7"),
    OPERATIONAL_VIOLATION ("8"),
    PHYSICAL_VIOLATION ("9"),
    SECURITY_SERVICE_OR_MECHANISM_VIOLATION ("10"),
    TIME_DOMAIN_VIOLATION ("11");

    private final String value;

    ITUEventType(final String value) {
        this.value = value;
    }

    /**
     * Returns the numeric code as a string, e.g. "6" for ENVIRONMENTAL_ALARM.
     */
    public String getValue() {
        return value;
    }
}
