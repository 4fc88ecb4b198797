package com.ericsson.lwac.http;

public enum SessionType {
    REQUIRES_SESSION,
    /**
     * The handler reads a session id for every request, whatever the type.
     */
    NO_SESSION,
    /**
     * Login and non-session based authentication.
     */
    UNAUTHENTICATED_SESSION,
}
