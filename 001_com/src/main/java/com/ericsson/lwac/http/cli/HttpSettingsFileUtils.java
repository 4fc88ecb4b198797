/*
 * Parses a service settings file into a DOM and runs XPath expressions on it or on any of its
 * nodes, returning the matches as a list or as a single node. Each evaluation builds a new XPath
 * whose namespace context maps every non-empty prefix to the namespace of the document's root
 * element. Because of that mapping, callers need no prefix bindings of their own. processXPathOn
 * parses the file and hands the document to findMultipleElements, which keeps only the element
 * matches of findMultipleNodes.
 */
package com.ericsson.lwac.http.cli;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * XPath look-ups in service settings XML files. The prefixes of the expressions ("s" for services, "p" for
 * properties) stand for the namespace of the file's root element.
 */
public final class HttpSettingsFileUtils {

    private HttpSettingsFileUtils() {
    }

    /** The elements of a service settings file that the expression selects. */
    public static List<Element> processXPathOn(final File file, final String expression)
            throws XPathExpressionException, SAXException, ParserConfigurationException, IOException {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        // With this feature set, a file that contains any DOCTYPE declaration fails to parse with
        // a SAXException. If the parser does not know the feature, setFeature throws
        // ParserConfigurationException.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return findMultipleElements(expression, factory.newDocumentBuilder().parse(file));
    }

    public static List<Element> findMultipleElements(final String expression, final Node node) throws XPathExpressionException {
        final List<Element> elements = new ArrayList<>();
        for (final Node found : findMultipleNodes(expression, node)) {
            // Attribute, text and other non-element matches are dropped, so an expression such as
            // "//s:service/@name" gives an empty list.
            if (found instanceof Element element) {
                elements.add(element);
            }
        }
        return elements;
    }

    public static List<Node> findMultipleNodes(final String expression, final Node node) throws XPathExpressionException {
        final NodeList nodes = (NodeList) xpath(node).evaluate(expression, node, XPathConstants.NODESET);
        final List<Node> result = new ArrayList<>();
        // Copies the matches out of the NodeList into a plain list, in the order the NodeList
        // holds them.
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add(nodes.item(i));
        }
        return result;
    }

    /** The first node the expression selects, or null. */
    public static Node findSingleNode(final String expression, final Node node) throws XPathExpressionException {
        return (Node) xpath(node).evaluate(expression, node, XPathConstants.NODE);
    }

    private static XPath xpath(final Node node) {
        // A Document has no owner document, so it is used directly; any other node leads to the
        // document that holds it.
        final Document document = node instanceof Document d ? d : node.getOwnerDocument();
        final String namespace = document.getDocumentElement() == null ? null : document.getDocumentElement().getNamespaceURI();
        final XPath xpath = XPathFactory.newInstance().newXPath();
        xpath.setNamespaceContext(new NamespaceContext() {
            @Override
            public String getNamespaceURI(final String prefix) {
                // Example: with the root element in namespace N, both "s:service" and "p:property"
                // resolve to N. The default prefix resolves to no namespace, and so does every
                // prefix when the root has no namespace or the document has no root.
                return namespace == null || XMLConstants.DEFAULT_NS_PREFIX.equals(prefix) ? XMLConstants.NULL_NS_URI : namespace;
            }

            @Override
            public String getPrefix(final String namespaceURI) {
                return null;
            }

            @Override
            public Iterator<String> getPrefixes(final String namespaceURI) {
                return null;
            }
        });
        return xpath;
    }
}
