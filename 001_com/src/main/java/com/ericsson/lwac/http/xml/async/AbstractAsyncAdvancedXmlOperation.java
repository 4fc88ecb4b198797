/*
 * Base class for XML operations that run asynchronously. The constructor registers the subclass's
 * JAXB classes, keyed by its runtime class. `handleAsync` then runs these steps in order: it
 * optionally extends the current transaction timeout, unmarshals the request (validating it when a
 * schema is given) and publishes a request record. It next delegates to the subclass's own
 * `handleAsync`. When that future succeeds, it publishes a response record, marshals the response
 * to the output stream and applies any custom status code and headers. Any failure before the
 * delegate's future is returned comes back as an exceptionally completed future rather than a
 * thrown exception.
 */
package com.ericsson.lwac.http.xml.async;

import com.ericsson.lwac.http.HttpOperationRequest;
import com.ericsson.lwac.http.HttpOperationResponse;
import com.ericsson.lwac.http.RequestCorrelationId;
import com.ericsson.lwac.http.core.CustomHttpResponse;
import com.ericsson.lwac.http.core.HttpBadRequestException;
import com.ericsson.lwac.http.core.HttpHeader;
import com.ericsson.lwac.http.core.HttpResponseCodeAware;
import com.ericsson.lwac.http.xml.JAXBContextRepository;
import com.ericsson.lwac.http.xml.listener.RequestRecord;
import com.ericsson.lwac.http.xml.listener.RequestResponseListenerManager;
import com.ericsson.lwac.http.xml.listener.ResponseRecord;
import com.ericsson.lwac.transaction.TransactionManager;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.UnmarshalException;
import jakarta.xml.bind.Unmarshaller;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.xml.validation.Schema;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractAsyncAdvancedXmlOperation<Rq, Rs> implements AsyncAdvancedXmlOperation<Rq, Rs> {

    private static final Logger logger = LoggerFactory.getLogger(AbstractAsyncAdvancedXmlOperation.class);
    /**
     * These are injected by the container after construction, so they are usable in `handleAsync`
     * but not in the constructor.
     */
    @Resource
    private TransactionManager transactionManager;
    @EJB
    private RequestResponseListenerManager requestResponseListenerManager;

    protected AbstractAsyncAdvancedXmlOperation() {
        // The key is `getClass()`, so each concrete subclass gets its own context; `unmarshal` and
        // `marshal` look it up by the same key.
        JAXBContextRepository.registerContext(getClass(), Arrays.asList(getRequestResponseClasses()));
    }

    @Override
    public final @Nonnull
    CompletableFuture<Void> handleAsync(RequestCorrelationId correlationId,
                                        HttpOperationRequest httpOperationRequest,
                                        HttpOperationResponse httpOperationResponse) {
        // This future is returned only from the catch path; on success the caller gets the future
        // built by `thenAccept`.
        CompletableFuture<Void> result = new CompletableFuture<>();

        try {
            // Change transaction timeout
            int timeout = getTransactionTimeout();
            // The default of 0 leaves the current transaction timeout untouched; a subclass
            // returning 30, for example, sets it to 30 seconds.
            if (timeout > 0) {
                logger.trace("Setting timeout to {} from {}", timeout, getClass().getName());

                // A missing transaction only logs a warning; processing continues without a
                // timeout change.
                if (transactionManager.getTransaction().isPresent()) {

                    transactionManager.getTransaction().ifPresent(transaction -> transaction.setTransactionTimeout(timeout, TimeUnit.SECONDS));

                } else {
                    logger.warn("Missing transaction in {}", getClass().getName());
                }
            }

            Rq request;
            // unmarshal request
            try {
                request = (Rq) unmarshal(httpOperationRequest);
            } catch (UnmarshalException e) {
                // Schema validation failures also surface as `UnmarshalException` and so become a
                // bad request; other `JAXBException`s and `IOException`s reach the outer catch
                // instead.
                throw new HttpBadRequestException("Unable to unmarshal the request", e);
            }

            logger.trace("Request for {} ({})\n{}", getName(), httpOperationRequest.getSessionId(), request);

            // The request record is published before the subclass handler runs, so listeners see
            // the request even if handling later fails.
            requestResponseListenerManager.publish(new RequestRecord(correlationId,
                    request,
                    httpOperationRequest.getHttpOperationPath(),
                    getClass()));

            // If the subclass's future fails, this callback is skipped, so no response record is
            // published and nothing is written.
            return handleAsync(httpOperationRequest, httpOperationResponse, request)
                    .thenAccept(response -> {

                        // notify listeners with the response
                        requestResponseListenerManager.publish(new ResponseRecord(correlationId, response));

                        // write response after successful response processing of operation
                        try {
                            marshal(httpOperationResponse, response);
                        } catch (JAXBException e) {
                            // Wrapping the checked exception lets it escape the lambda; it
                            // completes the returned future exceptionally.
                            throw new CompletionException(e);
                        }

                        addCustomDataToHttpResponse(httpOperationResponse, response);
                    });
        } catch (Throwable e) {
            // Catching `Throwable` means callers always receive a future and never see a
            // synchronous exception.
            result.completeExceptionally(e);
            return result;
        }
    }

    // Checks if the response is customized and add headers and/or response code
    private void addCustomDataToHttpResponse(HttpOperationResponse httpOperationResponse, Object response) {
        // A status code is set only when the response supplies one; headers are considered only
        // for responses that are both `HttpResponseCodeAware` and `CustomHttpResponse`.
        if (response instanceof HttpResponseCodeAware) {
            ((HttpResponseCodeAware) response).getHttpResponseCode().ifPresent(httpOperationResponse::setHttpResponseCode);

            if (response instanceof CustomHttpResponse) {
                List<HttpHeader> headers = ((CustomHttpResponse) response).getHttpResponseHeaders();
                // A null header list is treated the same as an empty one.
                if (headers != null) {
                    for (HttpHeader header : headers) {
                        httpOperationResponse.addHeader(header.getKey(), header.getValue());
                    }
                }
            }
        }
    }

    protected Object unmarshal(HttpOperationRequest httpOperationRequest) throws JAXBException, IOException {
        Unmarshaller unm = JAXBContextRepository.createUnmarshallerFor(getClass());
        // The default null schema turns validation off.
        unm.setSchema(getSchema());
        return unm.unmarshal(JAXBContextRepository.createXmlSource(httpOperationRequest.getInputStream()));
    }

    protected void marshal(HttpOperationResponse httpOperationResponse, Object response) throws JAXBException {
        JAXBContextRepository.createMarshallerFor(getClass()).marshal(response, httpOperationResponse.getOutputStream());
    }

    @Override
    public @Nonnull
    String getContentType() {
        return "text/xml";
    }

    // Method to be overridden in case a schema is required
    protected Schema getSchema() {
        return null;
    }

    // Method to be overridden in case a custom timeout is needed
    protected int getTransactionTimeout() {
        return 0;
    }
}
