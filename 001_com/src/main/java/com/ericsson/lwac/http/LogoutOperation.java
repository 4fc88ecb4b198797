package com.ericsson.lwac.http;

import com.ericsson.lwac.security.session.SessionManager;

import jakarta.annotation.Resource;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import javax.annotation.Nonnull;

@Local(HttpOperation.class)
@Singleton
public class LogoutOperation implements HttpOperation {

    @Resource
    private SessionManager sessionManager;

    /**
     * Logs out the session of the request within the request's context.
     *
     * @param requestCorrelationId  The correlation id read from the HTTP header.
     * @param httpOperationRequest  The request object with relevant information about the HTTP request.
     * @param httpOperationResponse The response object with relevant information about the HTTP response.
     */
    @Override
    public void handle(RequestCorrelationId requestCorrelationId, HttpOperationRequest httpOperationRequest, HttpOperationResponse httpOperationResponse) {
        // The session id and the context (for example "http-admin") must both identify the session
        // being ended.
        sessionManager.logout(httpOperationRequest.getSessionId(), httpOperationRequest.getContext());
    }

    @Override
    @Nonnull
    public SessionType getSessionType() {
        // The request has to carry a session, since this operation ends that session.
        return SessionType.REQUIRES_SESSION;
    }

    @Override
    @Nonnull
    public String getName() {
        return "logout";
    }

    @Override
    @Nonnull
    public String getContentType() {
        return "text/plain";
    }
}
