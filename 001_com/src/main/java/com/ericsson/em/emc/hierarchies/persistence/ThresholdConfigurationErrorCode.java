/*
 * Error codes of group 45 for threshold configurations; the single constant reports an unknown
 * fingerprint version and its message takes one integer argument.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.ErrorCode;

public enum ThresholdConfigurationErrorCode implements ErrorCode {
    TRESHOLDCONFIGURATION_UNKNOWN_FINGERPRINT_VERSION(45001, "Unknown fingerprint version %d", 1);

    private final int id;
    private final String message;
    private final int numOfArguments;

    private static final int ERRORGROUP = 45;

    ThresholdConfigurationErrorCode(int id, String message, int numOfArgs) {
        this.id = id;
        this.message = message;
        this.numOfArguments = numOfArgs;
    }

    @Override
    public int getErrorCode() {
        // Only the part below 1000 is the code: 45001 % 1000 = 1, while the group 45 comes from
        // ERRORGROUP.
        return id % 1000;
    }

    @Override
    public int getErrorGroup() {
        return ERRORGROUP;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getNumOfArgs() {
        return numOfArguments;
    }

    @Override
    public String getName() {
        return toString();
    }
}
