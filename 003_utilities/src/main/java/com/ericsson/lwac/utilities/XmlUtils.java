/*
 * Parses an XML stream into a DOM document, prints nodes back to text and lists the element
 * children of an element. Each print runs a fresh identity Transformer over the node: a whole
 * document keeps its XML declaration, and an element printed alone omits it. Transform failures
 * become IllegalStateException, while parse failures stay checked exceptions for the caller to
 * handle. The name filter builds on the plain child list, so both keep document order.
 */
package com.ericsson.lwac.utilities;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * DOM helpers: parse a stream, print a node, list child elements.
 */
public final class XmlUtils {

    private XmlUtils() {
    }

    public static Document getDocument(final InputStream inputStream) throws IOException, ParserConfigurationException, SAXException {
        // A default DocumentBuilderFactory is not namespace-aware, so node names later read from
        // this document are the qualified names as written, prefix included.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputStream);
    }

    public static String documentToString(final Document document) {
        return nodeToString(document, false);
    }

    public static String elementToString(final Element element) {
        return nodeToString(element, true);
    }

    /**
     * Direct child elements of the parent, in document order.
     */
    public static List<Element> getChildElementList(final Element parent) {
        final List<Element> elements = new ArrayList<>();
        final NodeList children = parent.getChildNodes();
        // Text, comment and other non-element nodes, such as the whitespace between tags, are
        // skipped. An element with no children gives an empty list.
        for (int i = 0; i < children.getLength(); i++) {
            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                elements.add((Element) children.item(i));
            }
        }
        return elements;
    }

    /**
     * Direct child elements of the parent with the given node name, in document order.
     */
    public static List<Element> getChildElementListByName(final String name, final Element parent) {
        final List<Element> elements = new ArrayList<>();
        for (final Element element : getChildElementList(parent)) {
            // getNodeName is the qualified name, so a prefixed element such as x:item matches only
            // "x:item", not "item". Only direct children are searched, never deeper descendants.
            if (name.equals(element.getNodeName())) {
                elements.add(element);
            }
        }
        return elements;
    }

    private static String nodeToString(final Node node, final boolean omitXmlDeclaration) {
        try {
            // A transformer made without a stylesheet copies the node unchanged, so the text is
            // the node's own markup with no added indentation.
            final Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, omitXmlDeclaration ? "yes" : "no");
            final StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(writer));
            return writer.toString();
        } catch (final TransformerException e) {
            // Printing a DOM node to a StringWriter is not expected to fail, so the checked
            // exception is rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
