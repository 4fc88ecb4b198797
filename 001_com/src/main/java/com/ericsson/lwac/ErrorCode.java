package com.ericsson.lwac;

/**
 * Interface to define an application error
 *
 */
@DoNotUse("4.0")
public interface ErrorCode {
    /**
     * @return the group of the error
     */
    int getErrorGroup();

    /**
     * @return the error code within its group
     */
    int getErrorCode();

    /**
     * @return the error message format (localized for the current application)
     */
    String getMessage();

    /**
     * @return the number of arguments to be passed to
     *         {@link String#format(String, Object...)}
     */
    int getNumOfArgs();

    /**
     * @return the error string name used to quickly identify an error
     */
    String getName();
}
