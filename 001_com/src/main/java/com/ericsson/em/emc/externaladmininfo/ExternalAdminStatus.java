package com.ericsson.em.emc.externaladmininfo;

/**
 * Available states in the information lifecycle of Admin users from external IDP.
 */
public enum ExternalAdminStatus {
    INACTIVE, ACTIVE;

    /**
     * Converts the ordinal stored in the database back to a constant; values outside 0 and 1 throw
     * IllegalArgumentException.
     */
    public static ExternalAdminStatus valueOf(int value) {
        for (ExternalAdminStatus externalAdminStatus : ExternalAdminStatus.values()) {
            if (externalAdminStatus.ordinal() == value) {
                return externalAdminStatus;
            }
        }
        throw new IllegalArgumentException("No value found for the input");
    }
}
