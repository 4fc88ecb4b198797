package com.ericsson.em.emc.xml.marshaller;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A generic XML marshaller that marshals objects of the classes given at construction to XML strings
 * and unmarshals them back.
 */
public final class GenericXmlMarshaller {

  private final JAXBContext jaxbContext;

  /**
   * Create a new generic XML marshaller
   */
  public GenericXmlMarshaller(Class... classes) {
    try {
      // The JAXBContext is built once and reused; marshallers and unmarshallers are created fresh
      // on each call.
      jaxbContext = JAXBContext.newInstance(classes);
    } catch (JAXBException jaxbException) {
      throw new IllegalStateException("Error during JAXBContext initialization", jaxbException);
    }
  }

  /**
   * Marshal an object
   * @return a marshaled XML object
   */
  public String marshalXmlToString(Object object) {
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      jaxbContext.createMarshaller().marshal(object, byteArrayOutputStream);
      // Bytes are decoded as UTF-8, matching the marshaller's default output encoding.
      return new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
    } catch (JAXBException jaxbException) {
      throw new IllegalArgumentException("Marshalling exception", jaxbException);
    }
  }

  /**
   * Unmarshal an object as xml from a stream.
   * @throws JAXBException
   */
  @SuppressWarnings("unchecked")
  public <T> T unmarshalXmlFromStream(InputStream inputStream) throws JAXBException {
    try {
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      // The stream is read as UTF-8.
      return (T) unmarshaller.unmarshal(newXmlStreamReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8)));
    } catch (JAXBException jaxbException) {
      throw jaxbException;
    }
  }

  /**
   * Unmarshal an object as xml from a string.
   * @throws JAXBException
   */
  @SuppressWarnings("unchecked")
  public <T> T unmarshalXmlFromString(String xmlContent) throws JAXBException {
    try {
      Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
      return (T) unmarshaller.unmarshal(newXmlStreamReader(new StringReader(xmlContent)));
    } catch (JAXBException jaxbException) {
      throw jaxbException;
    }
  }

  // Parser with DTDs and external entities disabled
  private static XMLStreamReader newXmlStreamReader(Reader reader) throws JAXBException {
    XMLInputFactory factory = XMLInputFactory.newFactory();
    // Turning off DTD support and external entities stops the parser from loading external
    // resources or expanding entities defined in input.
    factory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
    factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
    try {
      return factory.createXMLStreamReader(reader);
    } catch (XMLStreamException xmlStreamException) {
      // Wrapped so that callers only have to handle JAXBException.
      throw new JAXBException(xmlStreamException);
    }
  }

}
