package com.ericsson.lwac.http;

import jakarta.ejb.Local;

import javax.annotation.Nonnull;

/**
 * Interface for http operations.
 */
@Local
public interface HttpOperation extends HttpOperationBase {

    @Deprecated
    enum Type {
        REQUIRES_SESSION, NO_SESSION, UNAUTHENTICATED_SESSION
    }

    /**
     * Called in order to handle a REST request. This method is called on enabled HTTP operations.
     *
     * @param correlationId
     *         Unused.
     * @param httpOperationRequest
     *         The request.
     * @param httpOperationResponse
     *         The response.
     *
     * @throws Exception
     *         If an error occurred while handling the operation.
     */
    void handle(RequestCorrelationId correlationId, HttpOperationRequest httpOperationRequest, HttpOperationResponse httpOperationResponse) throws Exception;

    /**
     * @deprecated
     *         Superseded by {@link #getSessionType()}.
     */
    @Deprecated
    default Type getType() {
        // An operation that overrides neither getType nor getSessionType fails here when
        // getSessionType is called.
        throw new UnsupportedOperationException("This method is deprecated and should never be called");
    }

    @Nonnull
    @Override
    default SessionType getSessionType() {
        // This works only while every Type constant has a SessionType constant of the same name.
        return SessionType.valueOf(getType().toString());
    }

}
