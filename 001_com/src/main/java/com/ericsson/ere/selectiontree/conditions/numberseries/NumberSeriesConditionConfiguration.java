/*
 * Holds the number series as one raw string and moves it between XML and code. The parse
 * constructor reads the text of the Number child of the context node, and appendXML writes it back
 * as a new Number child of a given parent. The string constructor and the setter let the GUI build
 * a configuration from editor text with no parse context.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.selectiontree.BeanBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Container when interacting with the persistance layer.
 */
public class NumberSeriesConditionConfiguration extends BeanBasedPluginConfiguration {

    // ====================================
    // XML-tags
    // ====================================
    public static final String TAG_NUMBER = "Number";

    // ====================================
    // Fields
    // ====================================
    private String myNumbers;

    // ====================================
    // Constructors
    // ====================================

    /**
     * Creates the configuration.
     * 
     * @param context
     *            The context to parse from.
     */
    public NumberSeriesConditionConfiguration(ParseContext context) {
        super(context);

        // Only the text of the named Number element is kept; separators inside it stay as written,
        // so the series is not split here.
        NodeList children = context.getXMLNode().getChildNodes();
        Node numberNode = XMLUtil.getNamedElement(TAG_NUMBER, children);
        myNumbers = XMLUtil.getFirstTextContent(numberNode);
    }

    public NumberSeriesConditionConfiguration(String numbers) {
        // Passes a null context to the superclass; printParametersImpl uses this to wrap the text
        // from the editor variable.
        super(null);
        myNumbers = numbers;
    }

    // ====================================
    // Methods
    // ====================================

    public static NumberSeriesConditionConfiguration create(ParseContext ctx) {
        return new NumberSeriesConditionConfiguration(ctx);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void appendXML(Node parent) {
        // The element is created through the parent's owning document and filled with text after
        // it is appended.
        Element numberElement = parent.getOwnerDocument().createElement(TAG_NUMBER);
        parent.appendChild(numberElement);
        numberElement.setTextContent(myNumbers);
    }

    /**
     * @return the numbers
     */
    public String getNumbers() {
        return myNumbers;
    }

    /**
     * @param numbers
     *            the numbers to set
     */
    public void setNumbers(String numbers) {
        myNumbers = numbers;
    }

}
