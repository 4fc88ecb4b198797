package com.ericsson.lwac.net.http;

import com.ericsson.lwac.jobs.MonitoredThreadPool;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Allows new Protocol Handlers to be added to workers.
 *
 */
public interface HttpMessageProtocol {

    /**
     * Default context for this protocol.
     * @return the path that the protocol requires to function.
     */
    String getContext();

    /**
     * Handle a request, mutating the response.
     * @param request The servlet request
     * @param response The response object, see {@link HttpServletResponse}
     * @throws IOException any problems with responding to the caller
     * @deprecated Implement {@link #handleAsync(HttpServletRequest, HttpServletResponse)} instead.
     */
    @Deprecated
    default void handle(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
        throw new UnsupportedOperationException("Implement handleAsync instead or proper handle method");
    }

    /**
     * Asynchronous request handler. By default delegates to the synchronous handler.
     *
     * @param request  The servlet request
     * @param response The response object
     * @return a future whose completion indicates when the response may be sent back.
     */
    default CompletableFuture<Void> handleAsync(final HttpServletRequest request, final HttpServletResponse response) {
        CompletableFuture<Void> handlerCompletable = new CompletableFuture<>();
        try {
            handle(request, response);
            handlerCompletable.complete(null);
        } catch (IOException e) {
            handlerCompletable.completeExceptionally(e);
        }
        return handlerCompletable;
    }

    /**
     * start up your protocol
     * @throws Exception if unable to start the protocol
     */
    void onStart() throws Exception;

    /**
     * Shut down the protocol.
     */
    void onStop();

    /**
     * Set the authentication provider being used by the worker
     * @param providerName unique name of the provider
     */
    void setAuthenticationProviderName(String providerName);

    /**
     * Set the http connector being used by the worker
     * @param name the name of the connector
     */
    void setHttpConnectorName(String name);

    /**
     * Provide a thread pool for the protocol to use.
     *
     * @return the thread pool, empty by default.
     * @deprecated Implement {@link #getMonitoredThreadPool()} instead.
     */
    @Deprecated
    default Optional<Executor> getThreadPool() {
        return Optional.empty();
    }

    /**
     * Provide a monitored thread pool configuration for the protocol.
     * @return the thread pool configuration, empty by default.
     */
    default Optional<MonitoredThreadPool> getMonitoredThreadPool() {
        return Optional.empty();
    }


}
