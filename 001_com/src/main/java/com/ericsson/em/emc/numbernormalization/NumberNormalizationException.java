package com.ericsson.em.emc.numbernormalization;

import com.ericsson.lwac.BaseApplicationException;
import com.ericsson.lwac.ErrorCode;

import jakarta.ejb.ApplicationException;

/**
 * Exception for NumberNormalization operations which is thrown on any unexpected behavior.
 */
@ApplicationException
public class NumberNormalizationException extends BaseApplicationException {

    /**
     * The serial version uid.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new NumberNormalizationException exception with the given error code and arguments.
     * 
     * @param errorCode
     *            the error code for this error.
     * @param args
     *            arguments that will substitute placeholders from message template.
     */
    public NumberNormalizationException(ErrorCode errorCode, Object... args) {
        // Arguments fill the message placeholders in order and must match the error code's
        // argument count, for example the MSISDN and the TON value for the TON error.
        super(errorCode, args);
    }

    /**
     * Creates a new NumberNormalizationException exception with the given error code and arguments, having the given
     * message.
     * 
     * @param errorCode
     *            the error code for this error.
     * @param args
     *            arguments that will substitute placeholders from message template.
     * @param message
     *            the error message
     */
    public NumberNormalizationException(String message, ErrorCode errorCode, Object... args) {
        // Same as the constructor above, but the caller supplies the message text directly.
        super(message, errorCode, args);
    }

    /**
     * Creates a new NumberNormalizationException exception with the given error code and arguments, having the inner
     * throwable exception.
     * 
     * @param errorCode
     *            the error code for this error.
     * @param throwable
     *            The exception that caused this exception
     * @param args
     *            arguments that will substitute placeholders from message template.
     */
    public NumberNormalizationException(Throwable throwable, ErrorCode errorCode, Object... args) {
        // Keeps the cause so the original failure stays in the stack trace.
        super(throwable, errorCode, args);
    }
}
