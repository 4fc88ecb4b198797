/*
 * Describes one kind of fault: its name, the defaults that seed a FaultIndication builder, and
 * alarm-style classification codes. Implementers supply the abstract getters, while vendor and
 * auto-clear have defaults that can be overridden.
 */
package com.ericsson.lwac.faultindication;

public interface FaultIndicationDescription {

    public enum Severity {
        CLEAR("Clear"),
        WARNING("Warning"),
        MINOR("Minor"),
        MAJOR("Major"),
        CRITICAL("Critical");

        private final String mappingName;

        Severity(String mappingName) {
            this.mappingName = mappingName;
        }

        /**
         * Returns the mapping name, e.g. MAJOR gives Major; FaultIndication appends this text to
         * its fingerprint.
         */
        @Override
        public String toString() {
            return this.mappingName;
        }
    }

    public enum Category {
        OTHER("Other"),
        COMMUNICATIONS_ALARM("CommunicationsAlarm"),
        QUALITY_OF_SERVICE_ALARM("QualityOfServiceAlarm"),
        PROCESSING_ERROR_ALARM("ProcessingErrorAlarm"),
        EQUIPMENT_ALARM("EquipmentAlarm"),
        ENVIRONMENTAL_ALARM("EnvironmentalAlarm"),
        INTEGRITY_VIOLATION("IntegrityViolation"),
        OPERATIONAL_VIOLATION("OperationalViolation"),
        PHYSICAL_VIOLATION("PhysicalViolation"),
        SECURITY_SERVICE_OR_MECHANISM_VIOLATION("SecurityServiceOrMechanismViolation"),
        TIME_DOMAIN_VIOLATION("TimeDomainViolation");

        private final String mappingName;

        Category(String mappingName) {
            this.mappingName = mappingName;
        }

        /**
         * Returns the mapping name, e.g. COMMUNICATIONS_ALARM gives CommunicationsAlarm.
         */
        @Override
        public String toString() {
            return this.mappingName;
        }
    }

    static final int ERICSSON_VENDOR_CODE = 193;

    String getFaultName();

    String getDefaultDescription();

    /**
     * Read by the FaultIndication builder as the starting expiration.
     */
    int getDefaultExpiration();

    Severity getDefaultSeverity();

    /**
     * Returns the shared constant unless an implementer overrides it.
     */
    default int getVendor() {
        return ERICSSON_VENDOR_CODE;
    }

    int getCode();

    Category getCategory();

    int getProbableCause();

    String getSpecificProblem();

    /**
     * Defaults to false unless an implementer overrides it.
     */
    default boolean isAutoCleared(){
        return false;
    }
}
