/*
 * Runs one HTTP operation against the servlet request and response held by the call context.
 * handle verifies the request signature when a signer provider is set, notifies the listeners,
 * maps the servlet method onto the supported enum and builds the operation request. It then
 * dispatches to either a synchronous or an asynchronous operation. After the operation has written
 * its output, handle copies its headers, flushes and flips the buffered body, signs the response
 * with the challenge from verification, and sets the content type and status. finishResponse is a
 * separate call that completes sending the response.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.http.core.HttpMethodNotAllowedException;
import com.ericsson.lwac.net.http.core.security.SigningChallenge;
import com.ericsson.lwac.http.security.ServerSignerProvider;
import com.ericsson.lwac.http.trace.HttpTraceService;
import com.ericsson.lwac.http.types.HttpOperationPath;
import com.ericsson.lwac.net.http.BufferedHttpServletRequest;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/**
 * Run-time handler of an HTTP operation request.
 */
public class HttpOperationHandler {
    private final RequestCorrelationId correlationId;
    /**
     * May be null, in which case both request verification and response signing are skipped.
     */
    protected final ServerSignerProvider signerProvider;
    /**
     * Every listener is notified before the HTTP method is checked, so requests later rejected for
     * their method still count as received.
     */
    protected final List<HttpOperationServiceListener> listeners;
    /**
     * Receives the same status code as the servlet response, through setResponseStatus.
     */
    protected final HttpTraceService traceService;

    public HttpOperationHandler(RequestCorrelationId correlationId, ServerSignerProvider signerProvider, List<HttpOperationServiceListener> listeners, HttpTraceService traceService) {
        this.correlationId = correlationId;
        this.signerProvider = signerProvider;
        this.listeners = listeners;
        this.traceService = traceService;
    }

    /**
     * Executes an {@link HttpOperationBase}'s specific implementation.
     */
    public CompletableFuture<Void> handle(HttpOperationPath httpOperationPath, HttpOperationCallContext httpCallContext, HttpOperationBase operation, Map<String, String> headers) {
        HttpServletRequest request = httpCallContext.getRealRequest();
        HttpServletResponse response = httpCallContext.getRealResponse();
        // handle requires the given context to also be a CallContext; any other implementation
        // fails here with a ClassCastException.
        CallContext callContext = (CallContext) httpCallContext;
        BufferedHttpServletRequest requestWrapper = callContext.getRequestWrapper();
        String operationName = operation.getName();
        String context = httpOperationPath.getContext();
        // For example, path context "shop" gives "http-shop", which becomes the operation
        // request's context.
        String sessionContextName = String.format("http-%s", context);
        String signature = callContext.getRequest().getHeader("X-Signature");

        // Verify the message using the Message Signing Service
        SigningChallenge challenge = signerProvider != null
                ? signerProvider.verifyMessage(new SigningServerRequestWrapper(requestWrapper), operation)
                : null;

        // Notify the listeners.
        listeners.forEach(listener -> listener.onRequestReceived(context, operationName));

        // Runtime exceptions reach the caller directly, while checked ones come back as a failed
        // future; see the catch blocks below.
        try {
            HttpOperationRequest.HttpMethod httpMethod;
            try {
                // valueOf needs an exact, case-sensitive match, so a method such as "get" or an
                // unknown verb becomes HttpMethodNotAllowedException.
                httpMethod = HttpOperationRequest.HttpMethod.valueOf(callContext.getRequest().getMethod());
            } catch (IllegalArgumentException e) {
                throw new HttpMethodNotAllowedException("HTTP method not supported");
            }

            // The operation writes into the call context's buffered stream rather than straight to
            // the client, so the body can be read back for signing afterwards.
            HttpOperationResponse httpOperationResponseImpl = HttpOperationResponse.newBuilder().outputStream(callContext.getResponseOutputStream()).build();

            Map<String, String> parameters = new HashMap<>();
            for (Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet()) {
                // Only the first value of a repeated parameter is kept: "?a=1&a=2" yields a=1.
                parameters.put(parameter.getKey(), parameter.getValue()[0]);
            }

            HttpOperationRequest.HttpOperationRequestBuilder httpOperationRequestBuilder = HttpOperationRequest.newBuilder()
                    .inputStream(callContext.getRequest().getInputStream())
                    .signature(signature)
                    .contentType(request.getContentType())
                    .context(sessionContextName)
                    .httpOperationPath(httpOperationPath)
                    .httpMethod(httpMethod)
                    .headers(headers)
                    .parameters(parameters)
                    .remoteHost(request.getRemoteHost())
                    .sessionId(callContext.getSessionId());

            // Any operation that is not an HttpOperation is cast to AsyncHttpOperation, so an
            // operation of neither type throws a ClassCastException.
            if (operation instanceof HttpOperation) {
                ((HttpOperation) operation).handle(correlationId, httpOperationRequestBuilder.build(), httpOperationResponseImpl);

                // addHeader adds the headers next to any already on the servlet response instead
                // of replacing them.
                httpOperationResponseImpl.getHeaders().forEach((k, v) -> callContext.getRealResponse().addHeader(k, v));
                httpOperationResponseImpl.getOutputStream().flush();
                // The flush must come before flipBuffers, and both before signMessage, whose
                // wrapper reads the buffer list as the response body.
                callContext.getResponseOutputStream().flipBuffers();
                if (signerProvider != null) {
                    // Signs with the challenge obtained from verification before the operation
                    // ran.
                    signerProvider.signMessage(new SigningServerResponseWrapper(response, callContext.getResponseOutputStream()), operation, challenge);
                }
                // The content type always comes from the operation's declaration; the operation
                // cannot override it through its response object.
                response.setContentType(operation.getContentType());
                setResponseStatus(response, httpOperationResponseImpl.getHttpResponseCode().getHttpStatusCode());

                return CompletableFuture.completedFuture(null);
            } else {
                // The post-processing in thenAccept runs only if the async operation completes
                // normally; on failure, headers, signing and status are skipped and the returned
                // future fails.
                return ((AsyncHttpOperation) operation).handleAsync(correlationId, httpOperationRequestBuilder.build(), httpOperationResponseImpl)
                        .thenAccept(vo -> {
                            httpOperationResponseImpl.getHeaders().forEach(
                                    (k, v) -> callContext.getRealResponse().addHeader(k, v));
                            // As in the synchronous branch, the output stream is flushed here
                            // before the buffers are flipped.
                            try {
                                httpOperationResponseImpl.getOutputStream().flush();
                            } catch (IOException e) {
                                // The lambda cannot throw IOException, so it is wrapped, which
                                // completes the returned future exceptionally.
                                throw new UncheckedIOException(e);
                            }
                            callContext.getResponseOutputStream().flipBuffers();
                            if (signerProvider != null) {
                                signerProvider.signMessage(new SigningServerResponseWrapper(response, callContext.getResponseOutputStream()), operation, challenge);
                            }
                            response.setContentType(operation.getContentType());
                            setResponseStatus(response, httpOperationResponseImpl.getHttpResponseCode().getHttpStatusCode());
                        });
            }
        } catch (RuntimeException e) {
            // Rethrown unchanged, so runtime failures surface synchronously instead of through the
            // future.
            throw e;
        } catch (Exception e) {
            // Checked exceptions, such as an IOException from reading the input stream or
            // flushing, are returned as an exceptionally completed future.
            CompletableFuture<Void> failed = new CompletableFuture<>();
            failed.completeExceptionally(e);
            return failed;
        }
    }

    /**
     * Keeps the servlet status and the trace service's status equal.
     */
    public void setResponseStatus(HttpServletResponse response, int code) {
        response.setStatus(code);
        traceService.setStatus(code);
    }

    /**
     * Complete sending the HTTP response.
     *
     * @param callContext the call context with HTTP call context information.
     */
    public void finishResponse(HttpOperationCallContext callContext) throws IOException {
        callContext.finishResponse();
    }
}
