package com.ericsson.lwac.util;

import java.io.File;
import java.io.IOException;

import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Reads values and elements from XML settings files by XPath and loads such files as DOM
 * documents, optionally checked against a schema.
 */
public interface SettingsUtils
{
    /**
     * Returns the value of the xpath at the SettingsFile provided. If the value is not found and a default xml file is
     * specified in the default xml path this file will be looked for the value.
     *
     * @param settingsFile
     *            where to search for the value in the xpath
     * @param defaultXmlPath
     *            where to search for the value if we do not find it in settingsFile
     * @param xpathExpr
     *            specifies where the value lies in the xml tree
     * @return the value in the xpath expression
     */
    String getValue(File settingsFile, File defaultXmlPath, String xpathExpr) throws SAXException, IOException,
            ParserConfigurationException, XPathExpressionException;

    /**
     * Returns the element of the xpath at the SettingsFile provided. The xpath has to point to a parent element in the
     * document.
     *
     * @param settingsFileDocument
     *            xml {@link Document}
     * @param xpathExpr
     *            specifies where the element of interest lies in the xml document
     * @return the selected {@link Element} matching the xpathExpr
     */
    Element getElement(Document settingsFileDocument, String xpathExpr) throws SAXException, IOException,
            ParserConfigurationException, XPathExpressionException;

    /**
     * Loads an xml file to a {@link Document}.
     *
     * @param xmlFile xml file to be loaded.
     * @return {@link Document}
     */
    Document load(File xmlFile) throws SAXException, IOException, ParserConfigurationException;

    /**
     * Validates the xml file with referred xsd
     *
     * @param xmlFile xml file to be validated against the schema.
     * @param xsdFile referred xsd
     * @return {@link Document}
     */
    Document load(File xmlFile, File xsdFile) throws SAXException, IOException, ParserConfigurationException;

    /**
     * The namespace context that XPath expressions given to getValue and getElement are resolved
     * against, so prefixed expressions only match if their prefixes are bound here.
     */
    NamespaceContext getNamespaceContext();

}
