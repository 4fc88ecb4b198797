/*
 * Adds a third value/index pair, the price interval, to the inherited price and charging interval
 * configuration, and reads and writes it as a "PriceInterval" XML element. An instance is parsed
 * from a context's XML node through create, built from six explicit value/index objects, or left
 * empty. With the empty form the price interval pair is null, so both price interval getters
 * return null. appendXML writes the inherited elements first and then the price interval element.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RateFieldIntervalConfiguration extends RateFieldConfiguration {

	public static final String TAG_PRICE_INTERVAL = "PriceInterval";

	private ValueIndexVFCOContainer myPriceInterval;

	private RateFieldIntervalConfiguration(ParseContext context) {
        super(context);
        NodeList children = context.getXMLNode().getChildNodes();
        // Runs after super(context) has parsed the inherited elements; it takes the PriceInterval
        // value and index from the direct children of the same XML node.
        myPriceInterval = parseValueAndIndexForTag(children, context, TAG_PRICE_INTERVAL);
	}

	public RateFieldIntervalConfiguration(ValueFieldCompositeObject priceValueVFCO,
			ValueFieldCompositeObject priceIndexVFCO,
			ValueFieldCompositeObject intervalValueVFCO,
			ValueFieldCompositeObject intervalIndexVFCO,
			ValueFieldCompositeObject priceIntervalFieldOrValue,
			ValueFieldCompositeObject priceIntervalFieldIndex) {
		super(priceValueVFCO, priceIndexVFCO, intervalValueVFCO, intervalIndexVFCO);
		myPriceInterval = new ValueIndexVFCOContainer(priceIntervalFieldOrValue, priceIntervalFieldIndex);
	}

	/**
	 * The price interval pair stays null here, which the profile reads as "use the default price
	 * interval".
	 */
	public RateFieldIntervalConfiguration() {
		// empty configuration, no price interval set
	}

	public ValueFieldCompositeObject getPriceIntervalValueVFCO() {
		// The null guard lets an empty configuration report no value rather than fail.
		return myPriceInterval != null ? myPriceInterval.getValueVFCO() : null;
	}

	public ValueFieldCompositeObject getPriceIntervalIndexVFCO() {
		return myPriceInterval != null ? myPriceInterval.getIndexVFCO() : null;
	}

	public static RateFieldIntervalConfiguration create(ParseContext ctx) {
		return new RateFieldIntervalConfiguration(ctx);
	}

	@Override
	public void appendXML(Node parent) {
		super.appendXML(parent);
		// The order matters: the PriceInterval element always follows the elements that the parent
		// appends.
		appendElement(parent, myPriceInterval, TAG_PRICE_INTERVAL);
	}

}
