package com.ericsson.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.w3c.dom.Element;

/**
 * Static helpers around JAXB; every call builds a new JAXBContext for the given class, with no
 * caching between calls.
 */
public final class JaxbUtilities {
    
	

	/**
     * Use the static methods instead.
     */
    private JaxbUtilities() {
        // Do nothing.
    }
    
    /**
     * Unmarshal the specified input stream.
     *
     * @param <T>         Object type.
     * @param inputStream Input stream join which the data to be unmarshalled.
     * @param clazz       Object class.
     *
     * @return The unmarshalled object.
     *
     * @throws JAXBException if an error occurs during unmarshalling.
     */
    public static <T> T unmarshal(InputStream inputStream, Class<T> clazz) throws JAXBException {
        // The cast to T is unchecked; if the root element maps to another type the failure shows
        // up at the caller's assignment, not here.
        Unmarshaller unmarshaller = createUnmarshaller(clazz);
        
        return (T) unmarshaller.unmarshal(inputStream);
    }
    
    /**
     * Unmarshal the specified reader.
     *
     * @param <T>    Object type.
     * @param reader Reader join which the data to be unmarshalled.
     * @param clazz  Object class.
     *
     * @return The unmarshalled object.
     *
     * @throws JAXBException if an error occurs during unmarshalling.
     */
    public static <T> T unmarshal(Reader reader, Class<T> clazz) throws JAXBException {
        Unmarshaller unmarshaller = createUnmarshaller(clazz);
        
        return (T) unmarshaller.unmarshal(reader);
    }
    
    /**
     * Unmarshals the specified String xml.
     *
     * @param <T>    Object type.
     * @param xmlString String join which the data to be unmarshalled.
     * @param clazz  Object class.
     *
     * @return The unmarshalled object.
     *
     * @throws JAXBException if an error occurs during unmarshalling.
     */
    public static <T> T unmarshal(String xmlString, Class<T> clazz) throws JAXBException {
        Unmarshaller unmarshaller = createUnmarshaller(clazz);
        
        return (T) unmarshaller.unmarshal(new StringReader(xmlString));
    }
    
    /**
     * Unmarshal the specified element.
     *
     * @param <T>     Object type.
     * @param element Element join which the data to be unmarshalled.
     * @param clazz   Object class.
     *
     * @return The unmarshalled object.
     *
     * @throws JAXBException if an error occurs during unmarshalling.
     */
    public static <T> T unmarshal(Element element, Class<T> clazz) throws JAXBException {
        Unmarshaller unmarshaller = createUnmarshaller(clazz);
        
        return (T) unmarshaller.unmarshal(element);
    }
    
    /**
     * Marshals the specified object join the specified writer.
     *
     * @param bean   The object to be marshalled.
     * @param writer Writer join which the data to be marshalled.
     *
     * @throws JAXBException if an error occurs during marshalling.
     */
    public static void marshal(Object bean, Writer writer) throws JAXBException {
        // The context is built from the runtime class of bean, so a null bean throws
        // NullPointerException before any marshalling starts.
        Marshaller marshaller = createMarshaller(bean.getClass());
        
        marshaller.marshal(bean, writer);
    }
    
    /**
     * Marshals the specified object join the specified output stream.
     *
     * @param bean         The object to be marshalled.
     * @param outputStream Output stream join which the data to be marshalled.
     *
     * @throws JAXBException if an error occurs during marshalling.
     */
    public static void marshal(Object bean, OutputStream outputStream) throws JAXBException {
        Marshaller marshaller = createMarshaller(bean.getClass());
        
        marshaller.marshal(bean, outputStream);
    }
    
    /**
     * Marshals the specified object to a string.
     *
     * @param bean The object to be marshalled.
     *
     * @return String with the populated marshalling data.
     *
     * @throws JAXBException if an error occurs during marshalling.
     */
    public static String marshalToString(Object bean) throws JAXBException {
        StringWriter writer = new StringWriter();
        // The writer always receives formatted (indented) output, because createMarshaller turns
        // that on.
        marshal(bean, writer);
        
        return writer.toString();
    }
    
    /**
     * Creates a JAXB marshaller for the specified object class.
     *
     * @param clazz Object calss join which the marshaller creation is done.
     *
     * @return The JAXB marshaller.
     *
     * @throws JAXBException if an error occurs during marshaller creation.
     */
    public static Marshaller createMarshaller(Class clazz) throws JAXBException {
        // A new context on each call, which is costly; callers in a loop pay for it every time.
        JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
        
        Marshaller marshaller = jaxbContext.createMarshaller();

        // Formatted output makes every marshalled document indented over several lines.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        
        return marshaller;
    }
    
    /**
     * Creates a JAXB unmarshaller for the specified object class.
     *
     * @param <T>   The concrete type.
     * @param clazz Object class join which the marshaller creation is done.
     *
     * @return The JAXB unmarshaller.
     *
     * @throws JAXBException if an error occurs during unmarshaller creation.
     */
    public static <T> Unmarshaller createUnmarshaller(Class<T> clazz) throws JAXBException {
        // No schema or event handler is set, so input is checked only against the mapped classes.
        JAXBContext jaxbContext = JAXBContext.newInstance(clazz);
        
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        
        return unmarshaller;
    }
}
