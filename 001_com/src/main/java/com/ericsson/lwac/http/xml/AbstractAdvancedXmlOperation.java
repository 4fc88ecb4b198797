package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.http.HttpOperationRequest;
import com.ericsson.lwac.http.HttpOperationResponse;
import com.ericsson.lwac.http.RequestCorrelationId;
import com.ericsson.lwac.http.core.CustomHttpResponse;
import com.ericsson.lwac.http.core.HttpBadRequestException;
import com.ericsson.lwac.http.core.HttpHeader;
import com.ericsson.lwac.http.core.HttpResponseCodeAware;
import com.ericsson.lwac.http.xml.listener.RequestRecord;
import com.ericsson.lwac.http.xml.listener.RequestResponseListenerManager;
import com.ericsson.lwac.http.xml.listener.ResponseRecord;
import com.ericsson.lwac.transaction.TransactionManager;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.validation.Schema;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract base class of all first generation HTTP operations that are implemented through JAX-B XML serialisation.
 * <p>
 * This class is intended to provide support for the implementation of complex requests. For cases that are less complex see {@link AbstractXmlOperation} and
 * {@link AbstractDynamicXmlOperation}.
 */
public abstract class AbstractAdvancedXmlOperation implements AdvancedXmlOperation {

    private static final Logger logger = LoggerFactory.getLogger(AbstractAdvancedXmlOperation.class);

    @Resource
    private TransactionManager transactionManager;

    @EJB
    private RequestResponseListenerManager requestResponseListenerManager;

    /**
     * Constructs the {@link AbstractAdvancedXmlOperation}
     */
    protected AbstractAdvancedXmlOperation() {
        // The context is keyed by the concrete subclass, so every subclass gets its own JAXB
        // context. Because this runs from the constructor, getRequestResponseClasses must not
        // depend on fields that the subclass has not yet initialised.
        JAXBContextRepository.registerContext(getClass(), Arrays.asList(getRequestResponseClasses()));
    }

    @Override
    public void handle(RequestCorrelationId correlationId, HttpOperationRequest httpOperationRequest, HttpOperationResponse httpOperationResponse)
            throws Exception {
        Object request;
        // A value of zero or less leaves the container's transaction timeout unchanged.
        int timeout = getTransactionTimeout();
        if (timeout > 0) {
            logger.trace("Setting timeout to {} from {}", timeout, getClass().getName());
            // The timeout can only be applied to an active transaction. Without one, this logs a
            // warning and the request carries on without the timeout.
            if (transactionManager.getTransaction().isPresent()) {
                transactionManager.getTransaction().ifPresent(transaction -> transaction.setTransactionTimeout(timeout, TimeUnit.SECONDS));
            } else {
                logger.warn("Missing transaction in {}", getClass().getName());
            }
        }

        // A malformed body is reported as a bad request rather than a server error. Other
        // JAXBExceptions, such as schema validation failures, still propagate as they are.
        try {
            request = unmarshal(httpOperationRequest);
        } catch (UnmarshalException e) {
            throw new HttpBadRequestException("Unable to unmarshal the request", e);
        }

        logger.trace("Request for {} ({})\n{}", this.getName(), httpOperationRequest.getSessionId(), request);
        // Listeners see the request object after it is unmarshalled and before the operation runs.
        // If the operation throws, no ResponseRecord is published here.
        requestResponseListenerManager.publish(new RequestRecord(correlationId, request, httpOperationRequest.getHttpOperationPath(), getClass()));

        Object response = handle(httpOperationRequest, httpOperationResponse, request);

        requestResponseListenerManager.publish(new ResponseRecord(correlationId, response));
        // The body is written before the status code and headers are applied. Whether a late
        // status or header still reaches the client depends on the HttpOperationResponse
        // implementation.
        marshal(httpOperationResponse, response);
        addCustomDataToHttpResponse(httpOperationResponse, response);
    }

    /**
     * Only responses that implement HttpResponseCodeAware can influence the status. Custom headers
     * are read only when the response is also a CustomHttpResponse, and a null header list is
     * skipped.
     */
    private void addCustomDataToHttpResponse(HttpOperationResponse httpOperationResponse, Object response) {
        if (response instanceof HttpResponseCodeAware) {
            ((HttpResponseCodeAware) response).getHttpResponseCode().ifPresent(httpOperationResponse::setHttpResponseCode);
            if (response instanceof CustomHttpResponse) {
                List<HttpHeader> headers = ((CustomHttpResponse) response).getHttpResponseHeaders();
                if (headers != null) {
                    for (HttpHeader header : headers) {
                        httpOperationResponse.addHeader(header.getKey(), header.getValue());
                    }
                }
            }
        }
    }

    protected Object unmarshal(final HttpOperationRequest httpOperationRequest) throws JAXBException, IOException {
        // This needs registerContext to have run for getClass(). The unmarshaller is created fresh
        // for each call, because JAXB unmarshallers are not thread safe.
        Unmarshaller unm = JAXBContextRepository.createUnmarshallerFor(getClass());
        // A null schema switches validation off.
        unm.setSchema(getSchema());
        return unm.unmarshal(JAXBContextRepository.createXmlSource(httpOperationRequest.getInputStream()));
    }

    protected void marshal(final HttpOperationResponse httpOperationResponse, final Object response) throws JAXBException {
        JAXBContextRepository.createMarshallerFor(getClass()).marshal(response, httpOperationResponse.getOutputStream());
    }

    /**
     * {@inheritDoc} This implementation returns "text/xml".
     */
    @Override
    @Nonnull
    public String getContentType() {
        return "text/xml";
    }

    /**
     * Gets the Schema for this XML operation. Subclasses that want schema validation override this with an implementation. The default here is to return no
     * Schema. Warning is raising JAXB exceptions, not {@link ValidationException}s if given invalid input.
     *
     * @return the Schema, or null not to perform any validation
     */
    protected Schema getSchema() {
        return null;
    }

    /**
     * A utility method to simplify the processing of events raised by {@link javax.xml.bind.ValidationEventHandler}s. It simply creates a
     * {@link ValidationException} with a formatted string describing the {@link ValidationEvent}s.
     *
     * @param events The events raised by a {@link javax.xml.bind.ValidationEventHandler}.
     */
    protected void inspectValidationEvents(final List<ValidationEvent> events) {
        // An empty list returns silently. Otherwise this always throws, even when every event
        // failed to format.
        if (!events.isEmpty()) {
            final StringBuilder buf = new StringBuilder();
            for (final ValidationEvent evt : events)
                try {
                    // An event with no locator or no linked exception throws a
                    // NullPointerException here. The catch drops that event from the message
                    // without failing.
                    final String msg = String.format("near line: %d, col: %d; message: %s; exception: %s%n", evt.getLocator().getLineNumber(),
                            evt.getLocator().getColumnNumber(), evt.getMessage(), evt.getLinkedException().getClass());
                    buf.append(msg);
                } catch (final Exception ex) {
                    // ignore
                }

            throw new ValidationException(buf.toString());
        }
    }

    /**
     * Subclasses return a timeout in seconds. Zero keeps the container default.
     */
    protected int getTransactionTimeout() {
        return 0;
    }
}
