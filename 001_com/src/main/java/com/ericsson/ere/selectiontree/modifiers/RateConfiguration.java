/*
 * Holds the per-minute price and the charging interval in seconds for a Rate, either parsed from
 * the Price and Interval children of the current XML node or passed in directly. appendXML writes
 * the same two values back under the same element names, so a written configuration can be parsed
 * again.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.BeanBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Configuration for &lt;Rate&gt; tag.
 *
 */
public class RateConfiguration extends BeanBasedPluginConfiguration {

    private RatingDecimal myPricePerMinute;

    private int           myChargingInterval;

    /**
     * Creates a rate configuration from the xml parsing.
     *
     * @param context
     *            parse context for xml data
     */
    private RateConfiguration(ParseContext context) {
        super(context);
        NodeList children = context.getXMLNode().getChildNodes();
        Node priceNode = XMLUtil.getNamedElement("Price", children);
        // The first text content of the Price element is parsed as a RatingDecimal.
        String nodeValue = XMLUtil.getFirstTextContent(priceNode);
        myPricePerMinute = new RatingDecimal(nodeValue);

        Node intervalNode = XMLUtil.getNamedElement("Interval", children);
        nodeValue = XMLUtil.getFirstTextContent(intervalNode);
        // Integer.parseInt throws NumberFormatException when the Interval text is not a whole
        // number.
        myChargingInterval = Integer.parseInt(nodeValue);
    }

    public RateConfiguration(RatingDecimal priceDecimal, int aChargingInterval) {
        // No parse context exists for a configuration built from values.
        super(null);
        myPricePerMinute = priceDecimal;
        myChargingInterval = aChargingInterval;
    }

    public RatingDecimal getPricePerMinute() {
        return myPricePerMinute;
    }

    public void setPricePerMinute(RatingDecimal aPrice) {
        myPricePerMinute = aPrice;
    }

    public void setChargingInterval(int chargingInterval) {
        myChargingInterval = chargingInterval;
    }

    public int getChargingInterval() {
        return myChargingInterval;
    }

    /**
     * Creates a rate configuration from the xml parsing.
     *
     * @param ctx
     *            parse context for xml data
     * @return rate configuration
     */
    public static RateConfiguration create(ParseContext ctx) {
        return new RateConfiguration(ctx);
    }

    @Override
    public void appendXML(Node parent) {
        String price = getPricePerMinute().toString();

        Element priceElement = parent.getOwnerDocument().createElement("Price");
        priceElement.setTextContent(price);
        parent.appendChild(priceElement);

        Element intervalElement = parent.getOwnerDocument().createElement("Interval");
        // Written as a plain decimal integer, matching what the parsing constructor reads with
        // Integer.parseInt.
        intervalElement.setTextContent(String.format("%d", getChargingInterval()));
        parent.appendChild(intervalElement);
    }
}
