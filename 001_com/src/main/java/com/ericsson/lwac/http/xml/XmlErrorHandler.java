package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.http.RequestCorrelationId;
import com.ericsson.lwac.http.UnexpectedErrorHandler;
import com.ericsson.lwac.http.types.ErrorResponse;
import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.http.xml.listener.RequestResponseListenerManager;
import com.ericsson.lwac.http.xml.listener.ResponseRecord;

import jakarta.ejb.EJB;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract base class of all error handlers that write XML error responses.
 * <p>
 * Implementing classes should add the JAX-B mappings to {@link ErrorResponse} to read the XSD and user defined extensions
 * to the error codes and messages.
 *
 */
public abstract class XmlErrorHandler implements UnexpectedErrorHandler {

    /**
     * {@inheritDoc}
     * <p>
     * This implementation will first call {@link #getErrorResponse(String, Version, Exception)} and then marshal the result, returning it to the
     * caller.
     */
    @Override
    public void handle(RequestCorrelationId correlationId, final String name, final Version version, final OutputStream outputStream, final Exception exception)
            throws IOException {
        try {
            // The error response is published to listeners before marshalling, so listeners see it
            // even if marshalling fails.
            final ErrorResponse errorResponse = getErrorResponse(name, version, exception);

            requestResponseListenerManager.publish(new ResponseRecord(correlationId, errorResponse));

            // The context is created lazily and cached without synchronisation. A race can only
            // create it twice, because creating it has no side effects.
            if (context == null) {
                context = JAXBContext.newInstance(ErrorResponse.class);
            }
            // A marshaller is created for each call, because marshallers are not thread safe.
            context.createMarshaller().marshal(errorResponse, outputStream);
            outputStream.flush();
        } catch (final JAXBException e) {
            // Fatal here, we cannot return an error response so log it
            mLogger.error("Marshalling error", exception);
        }
    }

    /**
     * Implementation method for extracting error information from the given exception. Typically implemented as a case statement for the exceptions you wish
     * to handle. For example extraction of {@link javax.xml.bind.ValidationEvent}
     * information from a {@link javax.xml.bind.UnmarshalException} is likely to be of use.
     *
     * @param name      the name of the XML operation.
     * @param version   the version of the XML operation.
     * @param e the exception that occurred during the operation.
     * @return the error response.
     */
    public abstract ErrorResponse getErrorResponse(String name, final Version version, final Exception e);

    /**
     * {@inheritDoc}
     * <p>
     * This implementation returns "text/xml".
     */
    @Override
    public String getContentType() {
        return "text/xml";
    }

    /**
     * The logger is named after the package, not the class.
     */
    private static final Logger mLogger = LoggerFactory.getLogger(XmlErrorHandler.class.getPackage().getName());

    private JAXBContext context;

    @EJB
    private RequestResponseListenerManager requestResponseListenerManager;
}
