package com.ericsson.em.emm.ere.rma.connector;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.http.entity.mime.content.ContentBody;

/**
 * Lets a JAXB-bindable request object serve as a text/xml part of an HTTP multipart body,
 * marshaling it straight into the output stream when the body is written.
 */
public final class RequestBody<Rq> implements ContentBody {

    private final Rq mRequest;

    public RequestBody(final Rq request) {
        mRequest = request;
    }

    @Override
    public String getMimeType() {
        return "text/xml";
    }

    @Override
    public String getMediaType() {
        return "text";
    }

    @Override
    public String getSubType() {
        return "xml";
    }

    @Override
    public String getCharset() {
        return null;
    }

    @Override
    public String getTransferEncoding() {
        return "binary";
    }

    @Override
    public long getContentLength() {
        // Returning -1 reports the length as unknown, because the XML is only produced inside
        // writeTo.
        return -1;
    }

    @Override
    public String getFilename() {
        return null;
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        try {
            // A new JAXB context is built from the request's runtime class on every write.
            // Marshaling failures, such as a class JAXB cannot bind, surface as IOException.
            final JAXBContext context = JAXBContext.newInstance(mRequest.getClass());
            final Marshaller marshaller = context.createMarshaller();
            marshaller.marshal(mRequest, out);
        } catch (final JAXBException e) {
            throw new IOException(e);
        }
    }
}
