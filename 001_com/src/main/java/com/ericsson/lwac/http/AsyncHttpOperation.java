package com.ericsson.lwac.http;

import java.util.concurrent.CompletableFuture;

import javax.annotation.Nonnull;

/**
 * Interface for async http operations.
 */
public interface AsyncHttpOperation extends HttpOperationBase {

    /**
     * Called in order to handle a REST request. This method is called on enabled HTTP operations.
     *
     * @param correlationId
     *         Unused.
     * @param httpOperationRequest
     *         The request.
     * @param httpOperationResponse
     *         The response.
     * @return
     *         A {@link CompletableFuture} Returned from the implementation to indicate that the work
     *         actually performed by the operation has completed.
     */
    @Nonnull
    CompletableFuture<Void> handleAsync(RequestCorrelationId correlationId, HttpOperationRequest httpOperationRequest, HttpOperationResponse httpOperationResponse);
}
