package com.ericsson.ere.selectiontree.conditions;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DummyConditionProfile is used when condition is not found in service
 * definition.
 * 
 */
public class DummyConditionProfile extends AbstractConditionProfileV2 {

	private Node mySettings;
	private String myName;

	/**
	 * It's impossible to store the unknown variables with dummy conditions.
	 * Therefore, we need to know: a) the name of the missing profile and b) the
	 * type and value used by the profile.
	 */
	@Override
	public List<Variable> getVariables() {
		// Null here, unlike the Node overload, which returns an info variable.
		return null;
	}

	/**
	 * This method initializes the DummyCondition from a service definition
	 * file. In order to be able to save the changes properly, the DummyCondition
	 * applies no changes to the XML.
	 * 
	 * The return value contains an info variable stating that the condition
	 * was not found.
	 */
	@Override
	public List<Variable> getVariables(Node iterator) {
		// The node is kept so that printParametersImpl can later write its children back
		// unchanged. It must be called before printing, or printing fails with
		// NullPointerException.
		mySettings = iterator;

		// Store condition name
		myName = XMLUtil.getFirstTextContent(iterator);

		List<Variable> vars = new ArrayList<Variable>();

		vars.add(
				new NotAllowedVariable("Info", getName()
						+ " condition was not found in service definition"));

		return vars;
	}
	
	

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		return myName + " condition was not found in service definition";
	}

	@Override
	public String getDescription(List<Variable> variables) {
		return myName + " condition was not found in service definition";
	}

	/**
	 * Prints to the given writer by copying the original settings from the
	 * service definition. This is done so that no changes are made to the XML
	 * after the load. In order to prevent the DummyCondition from overriding the
	 * original service definition, it's merely a copy that's used to represent
	 * the lost configuration.
	 */
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel,
			String indentMarker, List<Variable> variables) {
		// Only the element children of the stored node are copied; text and other node types are
		// dropped.
		NodeList children = mySettings.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);

			// Only print element nodes; text nodes are skipped.
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				out.print(DomWriter.nodeToString(child, true));
			}
		}
	}

}
