/*
 * Event types, each carrying a numeric string code from "1" to "11" that getValue returns.
 */
package com.ericsson.lwac.utilities;

public enum ITUEventType {

    OTHER("1"),
    COMMUNICATIONS_ALARM("2"),
    QUALITY_OF_SERVICE_ALARM("3"),
    PROCESSING_ERROR_ALARM("4"),
    EQUIPMENT_ALARM("5"),
    ENVIRONMENTAL_ALARM("6"),
    INTEGRITY_VIOLATION("7"),
    OPERATIONAL_VIOLATION("8"),
    PHYSICAL_VIOLATION("9"),
    SECURITY_SERVICE_OR_MECHANISM_VIOLATION("10"),
    TIME_DOMAIN_VIOLATION("11");

    private final String value;

    private ITUEventType(String value) {
	this.value = value;
    }

    public String getValue() {
	return value;
    }
}
