/*
 * Holds a list of DOM elements and converts it to and from one XML string in which the elements
 * sit inside an "extension" wrapper element. listToString builds that string and listFromString
 * parses it back, so they must agree on the wrapper. Java serialization sends only that string,
 * and toString renders JSON through Gson with XmlExtensionConverter. Document builders come from
 * one shared static factory that is set up once in a static block, while a new Transformer is made
 * on each call.
 */
package com.ericsson.em.emc.util;

import com.ericsson.em.emc.m3externallog.json.converters.XmlExtensionConverter;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A wrapper around a list of XML extension elements, serialized as an XML string.
 */
public class XmlExtension implements Serializable {
    private static final int MAX_DEPTH = 20;
    private static final Logger log = LoggerFactory.getLogger(XmlExtension.class);
    private static final long serialVersionUID = 1L;
    /**
     * May be null: create(String) with a null or empty string leaves it null. It is not final
     * because readObject assigns it.
     */
    private List<Element> extensionData; 
    
    public static XmlExtension create (List<Element> listOfElement) {
        return new XmlExtension(listOfElement);
    }
    
    public static XmlExtension create (String xmlData) {
        return new XmlExtension(listFromString(xmlData));
    }
    
    public XmlExtension(List<Element> listOfElement) {
        extensionData = listOfElement;
    }

    public List<Element> getExtensionData() {
        return extensionData;
    }
    
    /**
     * Use this when marshalling to a JSON string
     */
    public String toJsonString() {
        return new GsonBuilder()
                .setPrettyPrinting()
                .registerTypeAdapter(XmlExtension.class, new XmlExtensionConverter())
                .create()
                .toJson(this);        
    }
    
    @Override 
    public String toString() {
        return toJsonString();
    }
    
    /**
     * Only the XML string is written. writeUTF accepts at most 65535 encoded bytes, so a larger
     * extension fails with UTFDataFormatException.
     */
    private void writeObject( ObjectOutputStream out ) throws IOException {
        String string = listToString( extensionData );
        out.writeUTF(string);
    }
    
    /**
     * Mirrors writeObject by reading one UTF string. A null list is written as "<extension/>" and
     * comes back as an empty list, not null.
     */
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException {
        extensionData = listFromString( in.readUTF() );
    }
    
    /**
     * Called when the stream has no data for this class; such an instance is rejected rather than
     * left with a null list.
     */
    private void readObjectNoData() throws ObjectStreamException {
        throw new InvalidObjectException("Stream data required");
    }
    
    /**
     * This initializer runs before the static block below, because it comes first in the source,
     * so the block configures a factory that already exists.
     */
    private static final DocumentBuilderFactory documentBuilderFactory = XmlFactory.newDocumentBuilderFactory();

    static {
        documentBuilderFactory.setNamespaceAware(true);
        documentBuilderFactory.setValidating(false);
    }

    /**
     * Serializes the elements inside a wrapping extension element, without XML declaration
     */
    public static String listToString(List<Element> list) {
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

            Document document = documentBuilder.newDocument();
            Element mainElement = document.createElement("extension"); // Wrapper element, unwrapped again by listFromString
            document.appendChild(mainElement);

            // A null or empty list gives just the wrapper, "<extension/>".
            if (null != list && !list.isEmpty()) {
                for (Element el : list) {
                    // A deep copy into the new document, so the caller's elements are not modified
                    // or moved.
                    Node imported = document.importNode(el, true);
                    {
                        // Delete any xmlns from element.
                        NamedNodeMap nnm = imported.getAttributes();
                        // Names are collected first and removed in a second pass, because removing
                        // from the live NamedNodeMap while walking it shifts indices and skips
                        // items. Slots for kept attributes stay null. Only the top-level element's
                        // attributes are checked, and the prefix test matches both "xmlns" and
                        // "xmlns:p".
                        int size = nnm.getLength();
                        String[] removeNames = new String[size];
                        for (int i = 0; i < size; ++i) {
                            Node n = nnm.item(i);
                            String s = n.getNodeName();
                            if (s.startsWith("xmlns")) {
                                removeNames[i] = n.getNodeName();
                            }
                        }
                        for (int i = 0; i < size; ++i) {
                            if (null != removeNames[i]) {
                                nnm.removeNamedItem(removeNames[i]);
                            }
                        }
                    }
                    mainElement.appendChild(imported);
                }
            }


            // Without a stylesheet this is an identity transform that copies the DOM unchanged to
            // the writer.
            Transformer transformer = newTransformer();
            // Drops the XML declaration so the output starts with the wrapper element.
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");


            StringWriter writer = new StringWriter();
            Result result = new StreamResult(writer);
            Source source = new DOMSource(document);

            transformer.transform(source, result);

            return writer.toString();
        } catch (TransformerException | ParserConfigurationException x) {
            throw new RuntimeException(x);
        }
    }

    private static List<Element> listFromString(String data) {
        try {
            // Returns null, not an empty list, so callers must handle a null extension list.
            if (null == data || data.isEmpty()) {
                return null;
            }

            Transformer transformer = newTransformer();
            StringReader reader = new StringReader(data);
            DOMResult domResult = new DOMResult();

            // The identity transform parses the text into a new Document held by the DOMResult.
            transformer.transform(new StreamSource(reader), domResult);

            org.w3c.dom.Node node = domResult.getNode();
            // We have to navigate this like this
            // <extension><element>...</element><element>...</element>...</extension>
            Node firstChild = node.getFirstChild();
            // The document's first child is taken as the wrapper. Its name is not checked, so the
            // children of whatever comes first are returned.
            NodeList nodeList = firstChild.getChildNodes();
            int size = nodeList.getLength();
            List<Element> elements = new java.util.ArrayList<Element>(size);
            for (int i = 0; i < size; ++i) {
                // Text and comment nodes in the wrapper, for example whitespace between elements,
                // are skipped.
                if (nodeList.item(i) instanceof Element) {
                    elements.add((Element) nodeList.item(i));
                }
            }
            return elements;
        } catch (TransformerException x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Transformers are not thread-safe, so each call gets its own instead of sharing one across
     * threads.
     */
    private static Transformer newTransformer() throws TransformerConfigurationException {
        TransformerFactory factory = XmlFactory.newTransformerFactory();
        return factory.newTransformer();
    }
}
