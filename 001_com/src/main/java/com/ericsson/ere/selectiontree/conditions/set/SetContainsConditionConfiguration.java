/*
 * Holds the single Value text for a set-contains condition. The text is read from the first child
 * element named Value of the parse context's XML node, or it is passed in directly from editor
 * variables. appendXML writes it back as a Value element, so reading and writing share TAG_VALUE.
 */
package com.ericsson.ere.selectiontree.conditions.set;

import com.ericsson.ere.selectiontree.AnnotationBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Configuration class for a SetContainsCondition.
 */
public class SetContainsConditionConfiguration extends AnnotationBasedPluginConfiguration {

	public static final String TAG_VALUE = "Value";

	private String myValue = null;

	protected SetContainsConditionConfiguration(ParseContext ctx) {
		super(ctx);

		NodeList children = ctx.getXMLNode().getChildNodes();

		Node valueNode = XMLUtil.getNamedElement(TAG_VALUE, children);
		// Without a Value element, myValue stays null and getValue returns null.
		if (valueNode != null) {
			myValue = XMLUtil.getFirstTextContent(valueNode);
		}
	}

	/**
	 * Used when the value comes from editor variables rather than XML; the superclass receives a
	 * null parse context.
	 */
	protected SetContainsConditionConfiguration(String value) {
		super(null);
		myValue = value;
	}

	public static SetContainsConditionConfiguration create(ParseContext ctx) {
		return new SetContainsConditionConfiguration(ctx);
	}

	@Override
	public void appendXML(Node parent) {
		Element valueElement = parent.getOwnerDocument().createElement(TAG_VALUE);
		parent.appendChild(valueElement);
		valueElement.setTextContent(myValue);
	}

	public String getValue() {
		return myValue;
	}
}
