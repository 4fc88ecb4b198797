/*
 * Holds the date-part mask for a CompareDateWithMask node, either parsed from the node's Mask
 * child element or given directly as an array. appendXML writes it back as a Mask element holding
 * a comma-separated list of part names. When read from XML, the text is split on commas and each
 * token must exactly match a DatePart constant name. Without a Mask element the selection stays
 * null, which CompareDateWithMask rejects.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.selectiontree.AnnotationBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Handles the configuration of the date parts used by a
 * {@link CompareDateWithMask} plugin node
 */
public class CompareDateWithMaskConfiguration extends AnnotationBasedPluginConfiguration {
    /**
     * The name of the xml tag where the mask that states which date parts are
     * to be used in the comparison.
     */
    public static final String TAG_MASK = "Mask";

    /**
     * Stays null when the XML has no Mask element.
     */
    private DatePart[] mySelectedDateParts = null;

    protected CompareDateWithMaskConfiguration(ParseContext ctx) {
        super(ctx);
        NodeList children = ctx.getXMLNode().getChildNodes();
        Node maskNode = XMLUtil.getNamedElement(TAG_MASK, children);
        if (maskNode != null) {
            String mask = XMLUtil.getFirstTextContent(maskNode);
            mySelectedDateParts = getDatePartsFromString(mask);
        }
    }

    /**
     * Builds a configuration from a selection already made, with no parse context behind it.
     */
    protected CompareDateWithMaskConfiguration(DatePart[] selected) {
        super(null);
        mySelectedDateParts = selected;
    }

    public static CompareDateWithMaskConfiguration create(ParseContext ctx) {
        return new CompareDateWithMaskConfiguration(ctx);
    }

    @Override
    public void appendXML(Node parent) {
        // The text uses the same separator the parser splits on, so "Year,Day" reads back as the
        // same parts.
        Element maskElement = parent.getOwnerDocument().createElement(TAG_MASK);
        parent.appendChild(maskElement);
        maskElement.setTextContent(getSelectedAsString());
    }

    public DatePart[] getSelectedDateParts() {
        return mySelectedDateParts;
    }

    private String getSelectedAsString() {
        return StringUtil.join(mySelectedDateParts, ",");
    }

    /**
     * Tokens are not trimmed, so " Day" makes DatePart.valueOf throw IllegalArgumentException;
     * duplicate tokens are kept here and only collapse later in an EnumSet.
     */
    private static DatePart[] getDatePartsFromString(String datePartsString) {
        String[] datePartStrings = datePartsString.split(",");
        List<DatePart> dateParts = new ArrayList<DatePart>();
        for (int i = 0; i < datePartStrings.length; ++i) {
            dateParts.add(DatePart.valueOf(datePartStrings[i]));
        }
        return dateParts.toArray(new DatePart[dateParts.size()]);
    }
}
