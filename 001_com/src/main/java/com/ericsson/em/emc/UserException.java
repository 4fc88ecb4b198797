package com.ericsson.em.emc;

import java.util.Map;

/**
 * An error the user caused, with its code and the named arguments that explain it. Built through
 * {@link UserExceptionBuilder}, which checks that every argument the code names is given.
 */
public class UserException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final UserErrorCode errorCode;

    private final Map<String, Object> arguments;

    /**
     * Not part of the exception message.
     */
    private final Map<String, Object> extraArguments;

    /**
     * Null when made through the three-argument constructor.
     */
    private final UserErrorCode originalErrorCode;

    public UserException(final UserErrorCode errorCode, final Map<String, Object> arguments, final Map<String, Object> extraArguments) {
        this(errorCode, arguments, extraArguments, null);
    }

    public UserException(final UserErrorCode errorCode, final Map<String, Object> arguments, final Map<String, Object> extraArguments,
            final UserErrorCode originalErrorCode) {
        // The message is the code followed by the arguments map.
        super(errorCode + " " + arguments);
        this.errorCode = errorCode;
        // The maps are stored as given, not copied.
        this.arguments = arguments;
        this.extraArguments = extraArguments;
        this.originalErrorCode = originalErrorCode;
    }

    public UserErrorCode getErrorCode() {
        return errorCode;
    }

    public Map<String, Object> getArguments() {
        return arguments;
    }

    public Map<String, Object> getExtraArguments() {
        return extraArguments;
    }

    public UserErrorCode getOriginalErrorCode() {
        return originalErrorCode;
    }
}
