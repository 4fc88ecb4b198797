/*
 * Exception raised for credential failures, carrying an ErrorCode plus the arguments for its
 * message. Each of the three constructors passes everything to BaseApplicationException, adding
 * either an explicit message or an underlying cause where one is given.
 */
package com.ericsson.em.emc.credential.exception;

import com.ericsson.lwac.BaseApplicationException;
import com.ericsson.lwac.ErrorCode;

public class CredentialException extends BaseApplicationException {

    private static final long serialVersionUID = 1083621735941482361L;

    public CredentialException(final ErrorCode errorCode, final Object... args) {
        super(errorCode, args);
    }

    public CredentialException(final String message, final ErrorCode errorCode, final Object... args) {
        super(message, errorCode, args);
    }

    public CredentialException(final Throwable throwable, final ErrorCode errorCode, final Object... args) {
        super(throwable, errorCode, args);
    }

}
