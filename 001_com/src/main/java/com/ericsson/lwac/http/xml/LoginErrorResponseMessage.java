/*
 * Maps each authentication failure to the hyphenated message text sent to clients, read through
 * getResponseMessage; UNKNOWN is the generic "Authentication-Error".
 */
package com.ericsson.lwac.http.xml;

/**
 * Simple enumeration of all possible Authentication errors based on messages.
 */
public enum LoginErrorResponseMessage {

    AUTHENTICATION_FAILED("Authentication-Failed"),
    PRIMARY_AUTHENTICATION_FAILED("Primary-Authentication-Failed"),
    SECONDARY_AUTHENTICATION_FAILED("Secondary-Authentication-Failed"),
    TOO_MANY_FAILED_LOGIN_ATTEMPTS("Too-Many-Failed-Login-Attempts"),
    /**
     * The constant names speak of credentials, but the text sent is about passwords.
     */
    CREDENTIAL_EXPIRED("Password-Expired"),
    CREDENTIAL_MUST_BE_CHANGED("Password-Must-Be-Changed"),
    INVALID_USERID("Invalid-Username"),
    SESSION_INVALID("Session-Invalid"),
    NUMBER_OF_SESSIONS_EXCEEDED("Number-Of-Sessions-Exceeded"),
    UNKNOWN("Authentication-Error");

    LoginErrorResponseMessage(final String responseMessage) {
        this.responseMessage = responseMessage;
    }

    private final String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }
}
