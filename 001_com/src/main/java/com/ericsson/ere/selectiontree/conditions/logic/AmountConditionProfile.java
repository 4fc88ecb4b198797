/*
 * Provides the editor profile for AmountCondition. It offers an Operator drop-down and an amount
 * input, and reads and writes the Operator and AmountValue tags. On the way in it converts XML
 * operator tokens to display strings with OperatorUtil, and on the way out it converts them back.
 * It also builds the tooltip and the one-line description from the same variables. For simulation,
 * it derives a field value that should satisfy the condition. setTestFieldDefinition must be
 * called before getTestSimulationFieldValues, because the target field name comes from that
 * definition.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.OperatorUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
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

@RequiresNonMapField
public class AmountConditionProfile extends AbstractBaseConditionProfile implements FieldMappable, TestCaseGenerationConditionInterface {

	public static final String LABEL_AMOUNT_OPERATOR = "Operator";
	public static final String LABEL_AMOUNT_VALUE = "Amount value";

	/**
	 * Null until setTestFieldDefinition is called; getTestSimulationFieldValues dereferences it
	 * without a check.
	 */
	private FieldDefinition myTestCaseGenFieldDefinition; 

	@Override
	public List<Variable> getVariables() {
		ArrayList<Variable> l = new ArrayList<Variable>(3);

		// A new condition defaults to the first operator and an empty (null) amount.
		addInputVariables(l, OperatorUtil.operatorString[0], null);		

		return l;
	}

	private void addInputVariables(List<Variable> l, final String selection, final String value) {
		l.add(new DropDownVariable(LABEL_AMOUNT_OPERATOR, selection,
				OperatorUtil.operatorString));

		// The amount input is typed as DataType.AMOUNT through the inherited createInputVariable.
		l.add(createInputVariable(LABEL_AMOUNT_VALUE, null, value, DataType.AMOUNT));		
	}

	@Override
	public List<Variable> getVariables(Node iterator) {
		NodeList childNodes = iterator.getChildNodes();

		Node operatorNode = XMLUtil.getNamedElement(AmountCondition.TAG_AMOUNT_OPERATOR,
				childNodes);
		String operator = XMLUtil.getFirstTextContent(operatorNode);

		String valueField = null;
		Node valueFieldNode = XMLUtil.getNamedElement(AmountCondition.TAG_AMOUNT_VALUE,
				childNodes);

		if (valueFieldNode != null) {
			valueField = XMLUtil.getFirstTextContent(valueFieldNode);
		}

		ArrayList<Variable> l = new ArrayList<Variable>(3);

		// The stored token is turned back into a display string so it matches an entry of
		// operatorString in the drop-down.
		addInputVariables(l, OperatorUtil.tokenToOperator(operator), valueField);

		return l;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		String operator;	
		String value;

		operator = VarListUtil.getValueStringForName(variables,
				LABEL_AMOUNT_OPERATOR);
		value = VarListUtil.getValueStringForName(variables,
				LABEL_AMOUNT_VALUE);

		// Inverse of tokenToOperator in getVariables(Node), so a saved condition reloads with the
		// same selection.
		final String operatorAsString = OperatorUtil.operatorToToken(operator);

		for (int i = 0; i < indentLevel + 1; i++) {
			out.print(indentMarker);
		}
		out.println("<" + AmountCondition.TAG_AMOUNT_OPERATOR + ">"
				+ operatorAsString + "</"
				+ AmountCondition.TAG_AMOUNT_OPERATOR + ">");

		for (int i = 0; i < indentLevel + 1; i++) {
			out.print(indentMarker);
		}
		out.println("<" + AmountCondition.TAG_AMOUNT_VALUE + ">"
				+ value + "</"
				+ AmountCondition.TAG_AMOUNT_VALUE + ">");		
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables) {
		String name = VarListUtil.getValueStringForName(variables, "Name");
		String data = VarListUtil.getValueStringForName(variables, LABEL_AMOUNT_OPERATOR);

		// Falls back to the first operator when the list has no operator entry.
		if(data==null) data = OperatorUtil.operatorString[0];

		data += " " + VarListUtil.getVariableForName(variables, LABEL_AMOUNT_VALUE).toString();

		// Only '<' in the operator text is escaped, so the tooltip's HTML shows it literally
		// rather than as a tag.
		String info = "<b>" + name + "</b>" + " (" + GuiUtil.replaceSubString(data, "<", "&lt;") + ")\n" + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);	
	}

	@Override
	public String getDescription(List<Variable> variables) {
		String name = VarListUtil.getValueStringForName(variables, "Name");
		String operator = VarListUtil.getValueStringForName(variables, LABEL_AMOUNT_OPERATOR);
		String value = VarListUtil.getVariableForName(variables, LABEL_AMOUNT_VALUE).toString();
		return name + " " + operator + " " + value;
	}
	
	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
		myTestCaseGenFieldDefinition = fieldDefinition;
	}

	@Override
	public Map<String, Object> getTestSimulationFieldValues(
			Node variableValueIterator, Node testSettingsIterator)
			throws Exception {
		Element operatorNode = XMLUtil.getFirstElementNamed(
				AmountCondition.TAG_AMOUNT_OPERATOR, (Element) variableValueIterator);		
		Element valueNode = XMLUtil.getFirstElementNamed(
				AmountCondition.TAG_AMOUNT_VALUE, (Element) variableValueIterator);

		String fieldName = myTestCaseGenFieldDefinition.getFieldName();
		HashMap<String, Object> testCaseData = new HashMap<String, Object>(2);
		// Picks a value that satisfies the operator: GT uses the maximum amount, LT uses the
		// minimum, and any other token uses the configured value. For example, GT with "USD
		// 100.00" yields "USD 9223372036854775807.00". GT when the configured value is already the
		// maximum adds nothing, because no larger value exists.
		if (operatorNode != null && valueNode != null) {
			String operatorString = operatorNode.getTextContent();
			String valueString = valueNode.getTextContent();
			if (operatorString.equals("GT")) {
				if (!valueString.equals(getMaximumValue())) {
					testCaseData.put(fieldName, getMaximumValue());
				}
			} else if (operatorString.equals("LT")) {
				if (!valueString.equals(getMinimumValue())) {
					testCaseData.put(fieldName, getMinimumValue());
				}
			} else {
				testCaseData.put(fieldName, valueString);
			}
		}
		// The map is empty when either tag is missing, or when a GT/LT bound was skipped above,
		// and both cases are reported as an exception.
		if (testCaseData.size() == 0) {
			throw new Exception("Condition settings does not allow test case generation.");
		}
		return testCaseData;
	}
	
	/**
	 * Get maximum allowed value for this data type
	 *
	 * @return The maximum value 
	 */
	private Object getMaximumValue() {
		// The integer part equals Long.MAX_VALUE; the check above compares this exact text, so an
		// equal amount written differently does not match.
		return "USD 9223372036854775807.00";
	}

	/**
	 * Get minimum allowed value for this data type
	 *
	 * @return The minimum value
	 */
    private Object getMinimumValue() {
        // Compared as exact text against the configured value, the same way as the maximum.
        return "USD -9223372036854775807.00";
	}

	@Override
	public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
		// This condition defines no extra test variables, so null is returned and
		// printTestVariables writes nothing.
		return null;
	}

	@Override
	public void printTestVariables(PrintWriter out, List<Variable> vars) {
	}

	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
		return false;
	}
}
