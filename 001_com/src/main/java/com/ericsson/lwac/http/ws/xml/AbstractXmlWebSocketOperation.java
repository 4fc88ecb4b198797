/*
 * Converts WebSocket frames to and from JAXB-bound message objects for an operation whose input
 * and output types a subclass supplies. The constructor registers a JAXB context keyed by the
 * concrete class, and unmarshal and marshal later get their unmarshaller and marshaller from that
 * same repository entry, so both depend on construction having finished.
 */
package com.ericsson.lwac.http.ws.xml;

import com.ericsson.lwac.http.ByteBuffersInputStream;
import com.ericsson.lwac.http.ws.WebSocketOperationSessionData;
import com.ericsson.lwac.http.xml.JAXBContextRepository;
import com.ericsson.lwac.net.ws.exchange.WebSocketMessage;

import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.Marshaller;
import jakarta.xml.bind.Unmarshaller;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;

public abstract class AbstractXmlWebSocketOperation<T extends WebSocketOperationSessionData,Mi,Mo> implements XmlWebSocketOperation<T,Mi,Mo> {

    private final Class<Mi> classOfInputMessage;

    private final Class<Mo> classOfOutputMessage;

    protected AbstractXmlWebSocketOperation() {
        // The abstract getters are called from this constructor, before subclass field
        // initializers run, so implementations must return class literals rather than values held
        // in subclass fields.
        JAXBContextRepository.registerContext(this.getClass(), getInputMessageClass(), getOutputMessageClass());
        classOfInputMessage = getInputMessageClass();
        classOfOutputMessage = getOutputMessageClass();
    }

    @Override
    public Mi unmarshal(WebSocketMessage message) throws JAXBException, IOException {
        Unmarshaller unm = JAXBContextRepository.createUnmarshallerFor(this.getClass());
        try(InputStream inputStream = new ByteBuffersInputStream(List.of(message.getByteBuffer()))){
            // The single frame buffer is read as a stream, and the result is cast to the input
            // class, so a document of another bound type fails with ClassCastException rather than
            // JAXBException.
            return classOfInputMessage.cast(unm.unmarshal(JAXBContextRepository.createXmlSource(inputStream)));
        }
    }

    @Override
    public WebSocketMessage marshal(Mo message) throws JAXBException {
        Marshaller marshaller = JAXBContextRepository.createMarshallerFor(this.getClass());
        marshaller.setProperty("jaxb.encoding", "UTF-8");
        StringWriter xml = new StringWriter();
        marshaller.marshal(message, xml);
        // The XML is built as a String and then encoded with UTF-8, matching the encoding property
        // set on the marshaller.
        ByteBuffer byteBuffer = ByteBuffer.wrap(xml.toString().getBytes(StandardCharsets.UTF_8));
        return WebSocketMessage.fromByteBuffer(byteBuffer);
    }

    protected abstract Class<Mi> getInputMessageClass();

    protected abstract Class<Mo> getOutputMessageClass();

}
