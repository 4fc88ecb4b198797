package com.ericsson.lwac.security.session;

public interface SessionLogEvent {

    /**
     * Action recorded with each session log event; listeners can tell success, failure and error
     * apart by it.
     */
    public enum Action {
        /**
         * Final authentication of a user (Primary and Secondary)
         */
        FINAL_AUTHENTICATION,

        /**
         * Anonymous login
         */
        LOGIN_ANONYMOUSLY,

        /**
         * Internal login
         */
        LOGIN_INTERNAL,

        /**
         * Logout
         */
        LOGOUT,

        /**
         * Authentication failed
         */
        SECONDARY_AUTHENTICATION_FAILED,

        /**
         * Logout failed
         */
        LOGOUT_FAILED,

        /**
         * Authentication encountered an error
         */
        SECONDARY_AUTHENTICATION_ERROR,

        /**
         * Logout encountered an error
         */
        LOGOUT_ERROR,

        /**
         * Session is not valid any more
         */
        SESSION_INVALID,

        /**
         * There was a problem during permission handling
         */
        PERMISSION_ERROR,

        /**
         * Primary authentication succeeded
         */
        PRIMARY_AUTHENTICATION,

        /**
         * Primary authentication failed
         */
        PRIMARY_AUTHENTICATION_FAILED,

        /**
         * Primary authentication encountered an error
         */
        PRIMARY_AUTHENTICATION_ERROR,

        /**
         * Primary authentication succeeded, expecting secondary
         */
        SECONDARY_AUTHENTICATION,

        /**
         * Session has been timed out
         */
        TIMEOUT,

        /**
         * Unknown code. Change this as needed.
         */
        UNKNOWN,

        /**
         * Used license counter / max sessions limit is exceeded. User has not been logged in
         */
        SESSION_LIMIT_EXCEEDED,

        /**
         * No description is given for the credential actions; their names alone define them.
         */
        CHANGE_CREDENTIAL_ERROR,

        CREDENTIAL_CHANGED,
        /**
         * Session has been revoked
         */
        REVOKED,
    }

    long getSessionId();

    String getProtocol();

    String getUserIdentifier();

    Action getAction();

    /**
     * @return the error details, if any
     */
    String getErrorDetails();


    /**
     * Returns the 'x-forwarded-for' HTTP header (if any)
     *
     * @return header which helps to track back the original IP address of the client when an HTTP proxy is in front of the LWAC.
     *         Returns null when not found.
     */
    public String getXForwardedForHeader();
}
