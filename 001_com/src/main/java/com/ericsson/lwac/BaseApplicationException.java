package com.ericsson.lwac;

import org.joda.time.base.AbstractInstant;

/**
 * Base exception for this application. Business layer exceptions that are
 * reported to the UI derive from this BaseApplicationException.
 *
 */
@DoNotUse("4.0")
public abstract class BaseApplicationException extends RuntimeException {
    private final ErrorCode errorCode;
    private static final long serialVersionUID = -9129654989488410763L;
    private final Object[] msgFormatArguments;

    /**
     * Construct application exception with the given message and
     * {@link ErrorCode} and some extra information used as message format
     * arguments
     */
    public BaseApplicationException(final String message,
            final ErrorCode errorCode, final Object... extraInfo) {

        super(message);
        // Joda instants become java.util.Date, so the stored arguments and String.format see a
        // plain Date. The array is copied, and a null varargs array throws here.
        this.msgFormatArguments = convertArgs(extraInfo);
        this.errorCode = errorCode;
    }

    private static Object[] convertArgs(final Object[] extraInfo) {
        final Object[] copyArgs = new Object[extraInfo.length];

        for (int i = 0, len = extraInfo.length; i < len; i++) {
            Object o = extraInfo[i];
            if (o instanceof AbstractInstant) {
                o = ((AbstractInstant) o).toDate();
            }
            copyArgs[i] = o;
        }
        return copyArgs;
    }

    /**
     * Construct application exception with an associated {@link Throwable} and
     * {@link ErrorCode} and some extra information used as message format
     * arguments
     *
     * @see Exception#Exception(String, Throwable)
     */
    public BaseApplicationException(final Throwable throwable,
            final ErrorCode errorCode, final Object... extraInfo) {

        // Arguments are converted twice, once for the message and once for the stored copy; both
        // hold the same elements.
        super(createMessage(errorCode, convertArgs(extraInfo)), throwable);
        this.msgFormatArguments = convertArgs(extraInfo);
        this.errorCode = errorCode;
    }

    /**
     * Construct application exception with and {@link ErrorCode} and some extra
     * information used as message format arguments
     */
    public BaseApplicationException(final ErrorCode errorCode,
            final Object... extraInfo) {

        super(createMessage(errorCode, convertArgs(extraInfo)));
        this.msgFormatArguments = convertArgs(extraInfo);
        this.errorCode = errorCode;
    }

    /**
     * Get the {@link ErrorCode} that is associated with the Exception
     *
     * @see BaseApplicationException#BaseApplicationException(Throwable,
     *      ErrorCode, Object...)
     */
    public ErrorCode getErrorCode() {
        return this.errorCode;
    }

    public Object[] getArguments() {
        return this.msgFormatArguments;
    }

    private static String createMessage(final ErrorCode errorCode,
            final Object... extraInfo) {

        // The formatted text is used only when the argument count equals getNumOfArgs; otherwise
        // the message is the name plus a trailing space, e.g. 2 args for a 3-arg code give "NAME
        // ".
        return errorCode.getName()
                + " "
                + (errorCode.getNumOfArgs() == extraInfo.length ? String
                        .format(errorCode.getMessage(), extraInfo) : "");
    }
}
