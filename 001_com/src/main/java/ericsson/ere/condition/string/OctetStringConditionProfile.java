/*
 * Builds and saves the editor variables for an octet-string comparison condition: a comparison
 * drop-down with four choices, and a text variable that carries an Ascii or Hex mode.
 * getVariables() gives the defaults, and getVariables(Node) rebuilds the pair from a stored
 * condition element. printParametersImpl writes the pair back as Text, Mode and comparison
 * elements, and getAdditionalInfo turns it into a tooltip. Variables are looked up by label, so
 * LABEL_COMPARATION and LABEL_TEXT must stay the same across these methods.
 */
package ericsson.ere.condition.string;

import ericsson.ere.condition.AbstractConditionProfile;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.OctetStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OctetStringConditionProfile extends AbstractConditionProfile {

	private static String LABEL_COMPARATION = "Comparison";

	private static String LABEL_TEXT = "Text";

	private String[] myComparationChoices = { "Begins with", "Ends with",
			"Contains", "Exact match" };

	public List<Variable> getVariables() {
		List<Variable> list = new ArrayList<Variable>();
		list.add(new DropDownVariable(LABEL_COMPARATION, 0,
				myComparationChoices));
		list.add(new OctetStringVariable(LABEL_TEXT, OctetString.valueOf("")));

		return list;
	}

	/**
	 * Only element children count. For the comparison, text and mode tags, the value is the node
	 * value of the tag's first child, and a later duplicate tag overwrites an earlier one. A
	 * missing tag keeps its default: "0", empty text or Ascii.
	 */
	public List<Variable> getVariables(Node iterator) {
		List<Variable> list = new ArrayList<Variable>();
		String comp = "0";
		String text = "";
		String modeValue = "Ascii";

		NodeList children = iterator.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
				String nodeName = children.item(i).getNodeName();
				if (nodeName
						.equalsIgnoreCase(OctetStringCondition.TAG_COMPARATION)) {
					NodeList value = children.item(i).getChildNodes();
					if (value.getLength() > 0) {
						comp = value.item(0).getNodeValue();
					}
				}
				if (nodeName.equalsIgnoreCase(OctetStringCondition.TAG_TEXT)) {
					NodeList value = children.item(i).getChildNodes();
					if (value.getLength() > 0) {
						text = value.item(0).getNodeValue();
					}
				}
				if (nodeName.equalsIgnoreCase(OctetStringCondition.TAG_MODE)) {
					NodeList value = children.item(i).getChildNodes();
					if (value.getLength() > 0) {
						modeValue = value.item(0).getNodeValue();
					}
				}
			}
		}
		list.add(new DropDownVariable(LABEL_COMPARATION, comp, 1,
				myComparationChoices));
		// The stored mode becomes a combo index: "Hex" in any letter case gives 0, and anything
		// else gives 1. printParametersImpl writes Hex when getMode() is true and Ascii otherwise.
		int comboBoxIndex = 0;
		if (modeValue.equalsIgnoreCase("Hex")) {
			comboBoxIndex = 0;
		} else {
			comboBoxIndex = 1;
		}
		Variable textVar = new OctetStringVariable(LABEL_TEXT, text,
				comboBoxIndex);
		list.add(textVar);
		return list;
	}

	public void printParametersImpl(PrintWriter out, int indentLevel,
			String indentMarker, List<Variable> variables) {
		String type = "Hex";
		Variable var = VarListUtil.getVariableForName(variables, LABEL_TEXT);
		OctetStringVariable octVar = (OctetStringVariable) var;
		if (!octVar.getMode())
			type = "Ascii";

		String text = octVar.getValueString();
		// The text is escaped before it goes between the tags, while the mode and comparison
		// values are written as they are.
		out.println("<" + OctetStringCondition.TAG_TEXT + ">" + XMLUtil.escape(text) + "</"
				+ OctetStringCondition.TAG_TEXT + ">");
		out.println("<" + OctetStringCondition.TAG_MODE + ">" + type + "</"
				+ OctetStringCondition.TAG_MODE + ">");

		String comp = VarListUtil.getValueStringForName(variables,
				LABEL_COMPARATION);
		out.println("<" + OctetStringCondition.TAG_COMPARATION + ">" + comp
				+ "</" + OctetStringCondition.TAG_COMPARATION + ">");
	}

	public String getAdditionalInfo(List<Variable> variables) {

		String text = VarListUtil.getValueStringForName(variables, LABEL_TEXT);
		String comp = VarListUtil.getValueStringForName(variables,
				LABEL_COMPARATION);
		// The comparison value is an index into myComparationChoices, so "2" shows as "contains".
		// "-1" shows as Invalid, and any other value that is not a number from 0 to 3 throws when
		// parsed or indexed.
		if (comp.equals("-1"))
			comp = "Invalid";
		else
			comp = myComparationChoices[Integer.valueOf(comp)].toLowerCase();

		String info = "<b>" + getDescription(variables) + "</b>" + " (" + comp
				+ " " + text + ")";
		info += "\n" + getComment(variables);

		return GuiUtil.multilineTooltipWrapper(info);
	}
}
