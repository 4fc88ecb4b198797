// Stand-in for the application container's XML-over-HTTP client service (the container is a host program, not in
// the tree): a service that posts a JAXB request to <url>/<operation> of a remote server and reads the answer as the
// request's response class or its error class. The url is the service property "url" (the host's setting
// "<BeanClass>.url"). A server that cannot be reached goes to onCommunicationError, an answer that is neither class
// to onError, any other answer to onResponse; an answer that is not the response class then fails the call.
package com.ericsson.lwac.http.client.xml;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.ericsson.lwac.faultindication.FaultIndication;
import com.ericsson.lwac.faultindication.FaultIndicationDescription;
import com.ericsson.lwac.faultindication.FaultIndicationService;
import com.ericsson.lwac.http.client.HttpClientException;
import com.ericsson.lwac.http.client.HttpRequest;

import jakarta.annotation.Resource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpResponse;
import java.time.Duration;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public abstract class HttpXmlClientServiceBean implements ServiceLifecycle {

    private static final Duration TIMEOUT = Duration.ofSeconds(10);

    private final HttpClient client = HttpClient.newBuilder().connectTimeout(TIMEOUT).build();

    @Resource
    private FaultIndicationService faultIndicationService;

    private String url;

    @ServiceProperty(description = "The base URL of the server, e.g. http://127.0.0.1:8080/ns")
    public void setUrl(final String url) {
        this.url = url;
    }

    @Override
    public void start() {
        onStart();
    }

    /** Called when the service starts. */
    public void onStart() {
    }

    protected <R, S, E> S handleRequest(final HttpRequest<R, S, E> httpRequest) {
        final String operation = httpRequest.getOperation();
        final HttpResponse<byte[]> answer;
        try {
            if (url == null || url.isBlank()) {
                throw new IOException("No url set for " + getClass().getSimpleName());
            }
            final ByteArrayOutputStream body = new ByteArrayOutputStream();
            JAXBContext.newInstance(httpRequest.getRequestClass()).createMarshaller().marshal(httpRequest.getRequest(), body);
            answer = client.send(java.net.http.HttpRequest.newBuilder(URI.create(url.replaceAll("/+$", "") + "/" + operation))
                    .timeout(TIMEOUT).header("Content-Type", "application/xml")
                    .POST(java.net.http.HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build(),
                    HttpResponse.BodyHandlers.ofByteArray());
        } catch (final IOException | IllegalArgumentException e) {
            onCommunicationError(e);
            throw new HttpClientException(operation + " failed", e);
        } catch (final JAXBException e) {
            throw new HttpClientException("Cannot write the request of " + operation, e);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new HttpClientException(operation + " interrupted", e);
        }
        final Object response;
        try {
            response = JAXBContext.newInstance(httpRequest.getResponseClass(), httpRequest.getErrorClass()).createUnmarshaller()
                    .unmarshal(new ByteArrayInputStream(answer.body()));
        } catch (final JAXBException e) {
            onError(operation, httpRequest.getRequest(), answer.statusCode(), new String(answer.body(), java.nio.charset.StandardCharsets.UTF_8));
            throw new HttpClientException(operation + " answered " + answer.statusCode(), e);
        }
        onResponse(operation, answer.statusCode(), httpRequest.getRequest(), response);
        if (!httpRequest.getResponseClass().isInstance(response)) {
            throw new HttpClientException(operation + " answered " + answer.statusCode() + " with " + response.getClass().getSimpleName());
        }
        return httpRequest.getResponseClass().cast(response);
    }

    /** The fault raised while the server cannot be reached, or null for none. */
    protected FaultIndication getCommunicationFaultIndication() {
        return null;
    }

    /** The server could not be reached: raises the communication fault and fails the call. */
    protected void onCommunicationError(final Throwable error) {
        final FaultIndication fault = getCommunicationFaultIndication();
        if (fault != null) {
            faultIndicationService.report(fault);
        }
        throw new HttpClientException(error.getMessage(), error);
    }

    /** The server answered: the communication fault, if any, is cleared. */
    public void onResponse(final String operation, final int status, final Object request, final Object response) {
        final FaultIndication fault = getCommunicationFaultIndication();
        if (fault != null) {
            faultIndicationService.report(fault.buildUpon().severity(FaultIndicationDescription.Severity.CLEAR).build());
        }
    }

    /** The server's answer could not be read. */
    public void onError(final String operation, final Object request, final int status, final String reason) throws HttpClientException {
        throw new HttpClientException(operation + " answered " + status + ": " + reason);
    }
}
