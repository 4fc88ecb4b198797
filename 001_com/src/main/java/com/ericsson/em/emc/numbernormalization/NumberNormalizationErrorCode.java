package com.ericsson.em.emc.numbernormalization;

import com.ericsson.lwac.ErrorCode;

/**
 * Defines the error codes for Number Normalization.
 */
public enum NumberNormalizationErrorCode implements ErrorCode {

    /** 
     * Error code NUMBERNORMALIZATION_INVALID_TON 
     */
    NUMBERNORMALIZATION_INVALID_TON(28001, "Could not normalize MSISDN (%1$s) due to invalid TON=%2$d.", 2),
    /** 
     * Error code NUMBERNORMALIZATION_INVALID_NPI 
     */
    NUMBERNORMALIZATION_INVALID_NPI(28002, "Could not normalize MSISDN (%1$s) due to invalid NPI=%2$d.", 2),
    /** 
     * Error code NUMBERNORMALIZATION_INVALID_MSISDN 
     */
    NUMBERNORMALIZATION_INVALID_MSISDN(28003, "Invalid MSISDN, %1$s.", 1),
    /** 
     * Error code NUMBERNORMALIZATION_INVALID_NUMBER 
     */
    NUMBERNORMALIZATION_INVALID_NUMBER(28004, "Invalid number, %1$s.", 1);

    private final int id;
    private final String message;
    /**
     * Must equal the number of placeholders in the message, because that many arguments are passed
     * when the exception is thrown.
     */
    private final int numOfArguments;
    /**
     * Matches the leading digits of every id above; a new constant should keep its id in the 28xxx
     * range.
     */
    private static final int ERRORGROUP = 28;

    /**
     * Creates a new object of the NumberNormalizationErrorCode for an error.
     *
     * @param id
     *     id of the error
     * @param message
     *     error message
     * @param numOfArgs
     *     number of arguments
     */
    private NumberNormalizationErrorCode(final int id, final String message, final int numOfArgs) {
        this.id = id;
        this.message = message;
        this.numOfArguments = numOfArgs;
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
        return this.toString();
    }

    /**
     * Gets the error code of the error.
     */
    @Override
    public int getErrorCode() {
        // Only the last three digits are kept, for example 28003 gives 3; the group 28 is reported
        // separately.
        return this.id % 1000;
    }

    /**
     * Gets the error group of the error.
     */
    @Override
    public int getErrorGroup() {
        return ERRORGROUP;
    }
}
