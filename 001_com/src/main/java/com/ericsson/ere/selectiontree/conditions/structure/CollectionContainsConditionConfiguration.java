/*
 * Reads the SubCondition elements from a condition's XML, deep-copies each one and renames the
 * copy to Condition so it can be parsed as a standalone condition. appendXML writes the elements
 * back under a parent, renamed to SubCondition.
 */
package com.ericsson.ere.selectiontree.conditions.structure;

import com.ericsson.ere.selectiontree.AnnotationBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.PluginConfiguration;

import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CollectionContainsConditionConfiguration extends AnnotationBasedPluginConfiguration {

	CollectionContainsConditionConfiguration(ParseContext context) {
		super(context);
		Element xml = (Element)context.getXMLNode();

		mySubConditions = new ArrayList<Element>();
		List<Element> children = XMLUtil.getElementNodesNamed("SubCondition", xml.getChildNodes());
		for (Element child : children) {
			// Copying leaves the source tree unchanged; renameNode is called on the owner
			// document, which the copy shares.
			Element copy = (Element)child.cloneNode(true);
			child.getOwnerDocument().renameNode(copy, null, "Condition");
			mySubConditions.add(copy);
		}
	}
	
	public static PluginConfiguration create(ParseContext context) {
		return new CollectionContainsConditionConfiguration(context);
	}
	
	@Override
	public void appendXML(Node parent) {
		for (Element child : mySubConditions) {
			// Cloning again keeps the stored elements named Condition across repeated appendXML
			// calls.
			Element copy = (Element) (child.cloneNode(true));
			copy.getOwnerDocument().renameNode(copy, null, "SubCondition");
			// The copy still belongs to the source document, so it is adopted into the parent's
			// document before appending.
			parent.appendChild(XMLUtil.adoptNode(parent.getOwnerDocument(), copy));
		}
	}

	public List<Element> getSubConditionConfigs() {
		// Returns the held list itself, not a copy.
		return mySubConditions;
	}

	private List<Element> mySubConditions;
}
