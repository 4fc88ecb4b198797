package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.ErrorCode;

/**
 * Provides error codes for GlobalParameter entity
 */
public enum GlobalParameterErrorCode implements ErrorCode {

    /**
     * Stored id is group times 1000 plus the code, for example 37 * 1000 + 1 = 37001, from which
     * getErrorCode yields 1.
     */
    GLOBALPARAMETER_KEY_INVALID(GlobalParameterErrorCode.ERRORGROUP * 1000 + 1, "GlobalParameter Error. Invalid key.", 0),
    GLOBALPARAMETER_VALUE_INVALID(GlobalParameterErrorCode.ERRORGROUP * 1000 + 2, "GlobalParameter Error. Invalid value.", 0),
    GLOBALPARAMETER_DATATYPE_INVALID(GlobalParameterErrorCode.ERRORGROUP * 1000 + 3, "GlobalParameter Error. Invalid datatype.", 0),
    /**
     * Codes must stay below 1000, or id % 1000 wraps them into another code.
     */
    GLOBALPARAMETER_VERSION_INVALID(GlobalParameterErrorCode.ERRORGROUP * 1000 + 4, "GlobalParameter Error. Invalid version.", 0);

    private final int id;
    private final String message;
    private final int numOfArguments;

    /**
     * Identifiers must be unique within a errorgroup. Preferrably don't reuse
     * numbers that have been in production. Changing an error code might break
     * clients or clients may not be able to handle the new error for the old
     * code.
     */
    private static final int ERRORGROUP = 37;

    GlobalParameterErrorCode(final int id, final String message, final int numOfArguments) {
        this.id = id;
        this.message = message;
        this.numOfArguments = numOfArguments;
    }

    @Override
    public int getErrorCode() {
        // Strips the group, for example 37004 % 1000 = 4.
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
