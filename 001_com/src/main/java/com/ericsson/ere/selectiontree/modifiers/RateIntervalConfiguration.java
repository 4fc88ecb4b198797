/*
 * Holds the three parameters of an interval rate: a price per interval, a price interval and a
 * charging interval. They are either read from the child elements Price, PriceInterval and
 * Interval of a parse context's XML node, or passed in directly. appendXML writes them back as the
 * same three elements, so a written configuration can be parsed again by create. Setters can
 * change the values after construction.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.BeanBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

public class RateIntervalConfiguration  extends BeanBasedPluginConfiguration
{
    private int                 myPriceInterval;
    private RatingDecimal       myPricePerInterval;
    private int                 myChargingInterval;

    /**
     * Each element is found by name among the direct children of the context node, so the order of
     * the elements in the XML does not matter. The price text becomes a RatingDecimal.
     * PriceInterval goes through TreeParseUtil.parseInt, but Interval goes through
     * Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private RateIntervalConfiguration(ParseContext context) {
        super(context);

        org.w3c.dom.NodeList children = context.getXMLNode().getChildNodes();

        org.w3c.dom.Node priceNode = ericsson.ere.xml.XMLUtil.getNamedElement("Price", children);
        String nodeValue = ericsson.ere.xml.XMLUtil.getFirstTextContent(priceNode);
        myPricePerInterval = new RatingDecimal(nodeValue);

        org.w3c.dom.Node priceIntervalNode = ericsson.ere.xml.XMLUtil.getNamedElement("PriceInterval", children);
        nodeValue = ericsson.ere.xml.XMLUtil.getFirstTextContent(priceIntervalNode);
        myPriceInterval = TreeParseUtil.parseInt(nodeValue);

        org.w3c.dom.Node chargingIntervalNode = ericsson.ere.xml.XMLUtil.getNamedElement("Interval", children);
        nodeValue = ericsson.ere.xml.XMLUtil.getFirstTextContent(chargingIntervalNode);
        myChargingInterval = Integer.parseInt(nodeValue);
    }

    /**
     * Builds a configuration from ready values without any XML and passes null as the base-class
     * context; RateIntervalProfile uses this to turn edited variables into XML.
     */
    public RateIntervalConfiguration(RatingDecimal pricePerInterval, int priceInterval, int chargingInterval) {
        super(null);

        this.myPricePerInterval = pricePerInterval;
        this.myPriceInterval = priceInterval;
        this.myChargingInterval = chargingInterval;
    }

    public int getPriceInterval() {
        return myPriceInterval;
    }

    public void setPriceInterval(int anInterval) {
        this.myPriceInterval = anInterval;
    }

    public void setChargingInterval(int anInterval) {
        this.myChargingInterval = anInterval;
    }

    public int getChargingInterval() {
        return myChargingInterval;
    }

    public void setPricePerInterval(RatingDecimal pricePerInterval) {
        this.myPricePerInterval = pricePerInterval;
    }

    public RatingDecimal getPricePerInterval() {
        return myPricePerInterval;
    }

    /**
     * The only path to the private XML-parsing constructor; RateIntervalProfile uses it to read a
     * stored configuration.
     */
    public static RateIntervalConfiguration create(ParseContext ctx) {
        return new RateIntervalConfiguration(ctx);
    }

    @Override
    public void appendXML(org.w3c.dom.Node parent) {
        String price = myPricePerInterval.toString();

        // Elements are created through the parent's owner document, so parent must belong to a
        // document.
        org.w3c.dom.Element priceElement = parent.getOwnerDocument().createElement("Price");
        priceElement.setTextContent(price);
        parent.appendChild(priceElement);

        org.w3c.dom.Element intervalElement = parent.getOwnerDocument().createElement("Interval");
        intervalElement.setTextContent(Integer.toString(myChargingInterval));
        parent.appendChild(intervalElement);

        org.w3c.dom.Element priceIntervalElement = parent.getOwnerDocument().createElement("PriceInterval");
        priceIntervalElement.setTextContent(Integer.toString(myPriceInterval));
        parent.appendChild(priceIntervalElement);
    }
}
