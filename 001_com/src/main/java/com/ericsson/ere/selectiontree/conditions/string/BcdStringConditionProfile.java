/*
 * Editor profile for BCD-string conditions, which also supplies field values for test-case
 * generation. It reads the Comparation and Text child elements from stored XML into a Text input
 * variable. When the input supports inequality operators, it also builds a Comparison drop-down
 * whose selection is an index into the four choices. printParametersImpl writes these back,
 * uppercasing the text and defaulting the comparison to index 3. The display helpers turn the
 * index token into lower-case choice text. setTestFieldDefinition must be called before
 * getTestSimulationFieldValues, which reads the field name from it.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Profile for the BcdStringCondition
 * 
 */
@RequiresNonMapField
public class BcdStringConditionProfile extends AbstractBaseConditionProfile implements FieldMappable, TestCaseGenerationConditionInterface {

	/**
	 * These labels double as the variable names that VarListUtil looks up. The XML tags are
	 * written separately as "Comparation" and "Text".
	 */
	private static String LABEL_COMPARATION = "Comparison";
	private static String LABEL_TEXT = "Text";

	/**
	 * Order matters: the stored Comparation value is an index into this array, so 0 means begins
	 * with and 3 means exact match.
	 */
	private final String[] myComparationChoices = new String[]{
			"Begins with",
			"Ends with",
			"Contains",
			"Exact match"
	};

	/**
	 * Set only through setTestFieldDefinition, and null until then.
	 */
	private FieldDefinition myFieldDef;

	@Override
	public List<Variable> getVariables() {
		List<Variable> list = new ArrayList<Variable>();
		// A new condition starts at index 0 (begins with) with no text.
		addInputVariables(list, "0", null);
		return list;
	}

	private void addInputVariables(List<Variable> list, String selection, String value) {
		Variable inputVariable = createInputVariable(LABEL_TEXT, null, value, DataType.BCDSTRING);
		// The comparison drop-down is added only when the input variable supports inequality
		// operators. Otherwise the list holds only the text input, and printing falls back to
		// exact match.
		if (supportsInequalityOperators(inputVariable)) {
			list.add(new DropDownVariable(LABEL_COMPARATION, selection, 1, myComparationChoices));
		}
		list.add(inputVariable);
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		List<Variable> list = new ArrayList<Variable>();
		String comp = "0";
		String text = null;

		NodeList children = iterator.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			// Node type 1 is a DOM element node, so text and comment nodes between tags are
			// skipped.
			if (children.item(i).getNodeType() != 1) {
				continue;
			}

			// Tag name
			String nodeName = children.item(i).getNodeName();

			// Tag names match case-insensitively, and a later duplicate tag overrides an earlier
			// one. An element with no children keeps the default.
			if (nodeName.equalsIgnoreCase("Comparation")) {
				NodeList value = children.item(i).getChildNodes();

				if (value.getLength() > 0) {
					// Tag value
					comp = value.item(0).getNodeValue();
				}
			}
			if (nodeName.equalsIgnoreCase("Text")) {
				NodeList value = children.item(i).getChildNodes();

				if (value.getLength() > 0) {
					// Tag value
					text = value.item(0).getNodeValue();
				}
			}
		}
		addInputVariables(list, comp, text);
		return list;
	}

	@Override
	public String getDescription(List<Variable> variables) {
		// A Name variable overrides the profile name when present. For example, token "2" with
		// text 12 gives the name followed by contains "12" when quoting applies.
		String name = VarListUtil.getValueStringForName(variables, "Name");
		if (name == null) {
			name = getName();
		}
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);
		comp = getDisplayableValueForComparison(comp);
		String text = getTextForDisplayFromVariables(variables);
		return name + " " + comp +  " " + text;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		String text = VarListUtil.getValueStringForName(variables, LABEL_TEXT);
		// Text is uppercased before writing, and a Text variable must be present for this to work.
		out.println("<Text>" + text.toUpperCase() + "</" + "Text" + ">");

		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);
		// With no Comparison variable, as when inequality is unsupported, the value 3 (exact
		// match) is written.
		if (comp == null) {
			comp = "3";
		}
		out.println("<Comparation>" + comp + "</" + "Comparation" + ">");
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables)
	{
		String compToken = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);
		String comp = getDisplayableValueForComparison(compToken);
		String text = getTextForDisplayFromVariables(variables);

		// Builds the bold name, then the comparison and text in parentheses, then the comment on a
		// new line, all wrapped for a multiline tooltip.
		String info = "<b>" + getName() + "</b> (" + comp + " " + text + ")";
		info = info + "\n" + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	private String getTextForDisplayFromVariables(List<Variable> variables) {
		Variable variable = VarListUtil.getVariableForName(variables, LABEL_TEXT);
		String displayString = variable.toString();
		// Quotes are added only when the comparison drop-down exists, for example begins with
		// "12".
		if (supportsInequalityOperators(variable)) {
			displayString = "\"" + displayString + "\"";
		}
		return displayString;
	}

	// TEST Generating capabilities
	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception {
		Element textElement = XMLUtil.getFirstElementNamed("Text", (Element) variableValueIterator);
		HashMap<String, Object> fieldInformation = new HashMap<String, Object>();

		// Only the Text element is used and the comparison is ignored. The generated value is the
		// text itself, which begins with, ends with, contains and equals itself.
		if (textElement != null) {
			String textString = XMLUtil.getFirstTextContent(textElement);
			if (textString.length() == 0) {
				fieldInformation.put(myFieldDef.getFieldName(), new BcdString(""));
			} else {
				String string = textString;
				fieldInformation.put(myFieldDef.getFieldName(), new BcdString(string));
			}
		}
		// If there is no Text element, the map stays empty, and this is reported as an exception
		// rather than returned as an empty result.
		if (fieldInformation.size() == 0){
			throw new Exception("Condition settings does not allow test case generation.");
		}
		return fieldInformation;
	}

	@Override
	public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
		return null;
	}

	@Override
	public void printTestVariables(PrintWriter out, List<Variable> vars) {
	}

	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
		myFieldDef = fieldDefinition;
	}

	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
		return false;
	}

	// CachedPrint capabilities
	@Override
	public boolean handlesCachedPrint(Node xmlNode) {
		return false;
	}


	@Override
	public void cachedPrint(PrintWriter out, int indentLevel, String indent, TariffStructureNode tsNode, Node xmlNode) {
		// not implemented
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
		// A supplied map is filled in place and returned; otherwise a new map is created.
		Map<String, Object> displayValuesMap = prev==null ? new HashMap<String, Object>() : prev;
		storeComparationFromVariables(displayValuesMap, variables);
		String value = VarListUtil.getVariableForName(variables,LABEL_TEXT).toString();
		displayValuesMap.put(LABEL_TEXT, value);
		return displayValuesMap;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
		Map<String, Object> displayValuesMap = prev==null ? new HashMap<String, Object>() : prev;
		storeComparationFromNode(displayValuesMap, data);
		String value = getValueString(data);
		displayValuesMap.put(LABEL_TEXT, value);
		return displayValuesMap;
	}

	private String getValueString(Node data) {
		// Expects a Text element to exist. Its content is formatted as a BCD string for display.
		String text = XMLUtil.getNamedElement("Text", data.getChildNodes()).getTextContent();
		return makeDisplayString(text, DataType.BCDSTRING);
	}

	private void storeComparationFromNode(Map<String, Object> store, Node data) {
		Element compElement = XMLUtil.getNamedElement("Comparation", data.getChildNodes());
		// A missing Comparation element becomes null, which is displayed as exact match.
		String comparation = compElement == null ? null : compElement.getTextContent();
		store.put(LABEL_COMPARATION, getDisplayableValueForComparison(comparation));
	}

	private void storeComparationFromVariables(Map<String, Object> store, List<Variable> variables) {
		String comparison = VarListUtil.getValueStringForName(variables,LABEL_COMPARATION);
		store.put(LABEL_COMPARATION, getDisplayableValueForComparison(comparison));
	}

	private String getDisplayableValueForComparison(String compToken) {
		String comparator;
		if (compToken == null) {
			comparator = myComparationChoices[3].toLowerCase();
		} else if ("-1".equals(compToken)){
			comparator = "Invalid";
		} else {
			// Any other token is parsed as an index, so "1" gives "ends with". A non-numeric or
			// out-of-range token throws.
			comparator = myComparationChoices[Integer.valueOf(compToken).intValue()].toLowerCase();
		}
		return comparator;
	}

}
