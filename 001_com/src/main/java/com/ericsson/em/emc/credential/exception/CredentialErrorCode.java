/*
 * Enumerates credential failure codes, each pairing a five-digit id, a message text that may hold
 * format placeholders, and the number of arguments that message expects. The ErrorCode accessors
 * split the id into the fixed group 94 and a code within that group, and report the constant's
 * name and argument count. An exception built from one of these constants can use them to classify
 * the failure and format its message.
 */
package com.ericsson.em.emc.credential.exception;

import com.ericsson.lwac.ErrorCode;

public enum CredentialErrorCode implements ErrorCode {

    /**
     * Every id starts with 94, matching ERRORGROUP. The third constructor argument counts the
     * format placeholders in the message.
     */
    CREDENTIAL_MISSING_CREDENTIAL_OWNER_REFERENCE(94001, "Missing credential owner reference.", 0),
    CREDENTIAL_MISSING_CREDENTIAL_TYPE(94002, "Missing credential type identity.", 0),
    CREDENTIAL_MISSING_HASHED_PASSWORD(94003, "Missing hashed password.", 0),
    CREDENTIAL_EMPTY_HASHED_PASSWORD(94004, "The hashed password cannot be empty.", 0),
    CREDENTIAL_MISSING_CREATION_DATE(94005, "Missing creation date.", 0),
    CREDENTIAL_MISSING_CREDENTIAL_STATUS(94006, "Missing credential status.", 0),
    CREDENTIAL_MISSING_HASH_VERSION(94007, "Missing hash version.", 0),
    /**
     * The single argument fills the %d placeholder, so it has to be an integer.
     */
    CREDENTIAL_UNKNOWN_FINGERPRINT_VERSION(94008, "Unknown fingerprint version %d", 1),
    CREDENTIAL_TYPE_MISSING_NAME(94009, "Missing name.", 0),
    CREDENTIAL_MISSING_CHANGE_DATE(94010, "Missing change date.", 0),
    CREDENTIAL_ILLEGAL_ARGUMENT(94011, "Argument '%s' cannot be null.", 1),
    CREDENTIAL_ACCOUNT_HOLDER_NOT_ACTIVE(94012, "The account holder is not active.", 0),
    CREDENTIAL_INCORRECT_SEQURITY_ANSWER(94013, "Incorrect answer to security question.", 0),
    CREDENTIAL_REQUIRED_CREDENTIAL_DOES_NOT_EXIST(94016, "Required credential does not exist.", 0),
    CREDENTIAL_NOT_BLOCKED(94017, "Credential is not blocked.", 0),
    CREDENTIAL_AUTHENTICATION_FAILED_BLOCKED(94018, "Authentication failed. Credential is not active. Current credential status is blocked.", 0),
    CREDENTIAL_AUTHENTICATION_FAILED_MULTIPLE_FAILED_BLOCKED(94019,
            "Authentication failed. Multiple failed login attempts detected. Current credential status is blocked.", 0),
    CREDENTIAL_MISSING_FAILED_LOGINS(94020, "Missing failed login attempts.", 0),
    CREDENTIAL_INCORRECT_PASSWORD(94022, "Supplied password does not match stored password.", 0),
    CREDENTIAL_MISSING_NEW_PASSWORD(94025, "Missing new password.", 0),
    CREDENTIAL_MISSING_PROVIDER(94026, "Missing password service provider for %s.", 1),
    CREDENTIAL_NOT_ACTIVE(94050, "Credential not active.", 0),
    CREDENTIAL_NOT_INACTIVE(94051, "Credential not inactive.", 0),
    CREDENTIAL_INCORRECT_STATUS(94052, "Credential in wrong status %s.", 1);

    /**
     * Each id above lies between 94000 and 94999, and getErrorCode and getErrorGroup split it into
     * two parts.
     */
    private static final int ERRORGROUP = 94;

    private final int id;
    private final String message;
    private final int numOfArguments;

    private CredentialErrorCode(final int id, final String message, final int numOfArgs) {
        this.id = id;
        this.message = message;
        this.numOfArguments = numOfArgs;
    }

    @Override
    public int getErrorCode() {
        // Keeps only the last three digits, so 94013 gives 13 and 94052 gives 52. The 94 prefix is
        // reported separately by getErrorGroup.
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
    public String getName() {
        // The enum does not override toString, so this returns the constant name, such as
        // CREDENTIAL_NOT_ACTIVE.
        return this.toString();
    }

    @Override
    public int getNumOfArgs() {
        // Returns 1 for the entries whose message holds %s or %d, and 0 for all others.
        return numOfArguments;
    }

}
