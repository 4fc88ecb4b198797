package com.ericsson.ere.selectiontree.conditions.time;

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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Editor profile for the time condition.
 * Inputs:
 * <ul><li>Operator<li>Time</ul>
 * output type Boolean
 */
@RequiresNonMapField
public class TimeConditionProfile extends AbstractBaseConditionProfile implements
		FieldMappable,
		TestCaseGenerationConditionInterface {
	public static final String LABEL_TIME_OPERATOR = "Operator";
	public static final String LABEL_TIME_VALUE = "Time";

	/**
	 * This method returns the <code>List</code> containing <code>Variable</code>
	 * objects which represent the visual components in the editor window.
	 * 
	 * @return the list of variables the user will be required to enter values
	 *         for
	 */
	@Override
	public List<Variable> getVariables() {
		List<Variable> l = new ArrayList<Variable>(2);
		addInputVariables(l, OperatorUtil.operatorString[0], null);
		return l;
	}

	private void addInputVariables(List<Variable> l, String selection, String value) {
		// The drop-down offers every entry of the shared operator table; the first entry is the
		// default for new nodes.
		Variable cmp = new DropDownVariable(LABEL_TIME_OPERATOR, selection, OperatorUtil.operatorString);
		l.add(cmp);

		Variable time = createInputVariable(LABEL_TIME_VALUE, "Time", value, DataType.TIME);
		l.add(time);
	}

	/**
	 * This method is provided for elements which have been previously configured
	 * and which have been presented to the user as <code>Variable</code>
	 * objects
	 * previously. The iterator is passed in to allow the implementation of the
	 * method to pick out previously set values and populate the returned
	 * <code>List</code> with <code>Variable</code>s with these values.
	 * Implementations should examine the <code>Node</code> passed in and
	 * look for text or child nodes and create variables for each of these
	 * creating a DropDownVariable for a fixed set of values or an
	 * InputVariable for other values - these should then be inserted
	 * into the List which is then returned.
	 * The value attribute for the Variable instances should be set to the
	 * value found in the configuration
	 * 
	 * @param iterator a DOM Node which may contain previously persisted
	 *            parameters.
	 * @return the List containing Variable instances to present to the user
	 *         representing the configuration of this node.
	 */
	@Override
	public List<Variable> getVariables(Node iterator) {

		NodeList childNodes = iterator.getChildNodes();

		// Extract operator node value
		Node operatorNode = XMLUtil.getNamedElement(TimeCondition.TAG_TIME_OPERATOR, childNodes);
		String operator = XMLUtil.getFirstTextContent(operatorNode);

		// Extract time value node value
		String valueFieldTxt = null;
		Node valueFieldNode = XMLUtil.getNamedElement(TimeCondition.TAG_TIME_VALUE, childNodes);
		// A missing value element leaves the input empty rather than failing the editor.
		if (valueFieldNode != null) {
			valueFieldTxt = XMLUtil.getFirstTextContent(valueFieldNode);
		}

		List<Variable> l = new ArrayList<Variable>(2);
		// The stored token is turned back into the display operator so the drop-down selection
		// matches one of its entries.
		addInputVariables(l, OperatorUtil.tokenToOperator(operator), valueFieldTxt);
		return l;
	}

	/**
	 * This method is called to print out the parameters in xml form
	 * following a user making changes to the configuration of a node.
	 * Implementations should print the contents of the passed list
	 * in the form valid for use by a service writer and in the format
	 * acceptable for the device implementation to interpret
	 * 
	 * @param st the current print writer used for the output of this element
	 * @param start the current indent level
	 * @param indentMarker the current indent string marker
	 * @param l the List containing the variables created by this node
	 */
	@Override
	public void printParametersImpl(PrintWriter st, int start, String indentMarker, List<Variable> l) {
		String operator = VarListUtil.getValueStringForName(l, LABEL_TIME_OPERATOR);
		String time = VarListUtil.getValueStringForName(l, LABEL_TIME_VALUE);

		// The displayed operator is written as its token form, which TimeCondition converts back
		// when parsing.
		operator = OperatorUtil.operatorToToken(operator);

		// Time Operator
		for (int i = 0; i < start + 1; i++) {
			st.print(indentMarker);
		}
		st.println("<" + TimeCondition.TAG_TIME_OPERATOR + ">" + operator + "</" + TimeCondition.TAG_TIME_OPERATOR
				+ ">");

		// Time value
		for (int i = 0; i < start + 1; i++) {
			st.print(indentMarker);
		}
		st.println("<" + TimeCondition.TAG_TIME_VALUE + ">" + time + "</" + TimeCondition.TAG_TIME_VALUE + ">");
	}

	@Override
	public String getAdditionalInfo(List<Variable> l) {
		String name = VarListUtil.getValueStringForName(l, "Name");
		String data = VarListUtil.getValueStringForName(l, LABEL_TIME_OPERATOR);
		data += VarListUtil.getVariableForName(l, LABEL_TIME_VALUE).toString();
		// Angle brackets from operators such as "<" are escaped because the tooltip text is
		// rendered as markup.
		String info = "<b>" + name + "</b> (" + GuiUtil.replaceSubString(data, "<", "&lt;") + ")\n" + getComment(l);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	@Override
	public String getDescription(List<Variable> l) {
		String name = VarListUtil.getValueStringForName(l, "Name");
		String operator = VarListUtil.getValueStringForName(l, LABEL_TIME_OPERATOR);
		String value = VarListUtil.getVariableForName(l, LABEL_TIME_VALUE).toString();

		return name + " " + operator + " " + value;
	}

	// --- Test Case Generation Methods ---	

	private FieldDefinition myTestCaseGenFieldDefinition;

	/**
	 * Sets the field definition of the parent node (to be used when we need that
	 * in getTestSimulationFieldValues implementation).
	 */
	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
		myTestCaseGenFieldDefinition = fieldDefinition;
	}

	/**
	 * Returns a list field names and test values for the test case generator
	 * based on user settings of test case generator and
	 * on the actual XML condition settings (variableValueIterator). For example
	 * if user has specified that the test values
	 * shall be comparable to the condition and config says that the condition
	 * is if field value = 5, then the generated
	 * test case values can be field value = 5, < 5 or > 5, However if we have
	 * settings "equal" then the generated
	 * test case values must be equal to 5 according to configuration...
	 * 
	 * @throws Exception if no test values can be generated
	 */
	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator,
															Node testCaseGeneratorVariableValues)
			throws Exception {
		Element operator = XMLUtil.getFirstElementNamed(TimeCondition.TAG_TIME_OPERATOR, (Element) variableValueIterator);
		Element timeValue = XMLUtil.getFirstElementNamed(TimeCondition.TAG_TIME_VALUE, (Element) variableValueIterator);
		// setTestFieldDefinition must be called first, otherwise this dereferences a null field
		// definition.
		String fieldName = myTestCaseGenFieldDefinition.getFieldName();
		HashMap<String, Object> testCaseData = new HashMap<String, Object>(2);

		if (operator != null && timeValue != null) {
			String operatorString = operator.getTextContent();
			String timeString = timeValue.getTextContent();
			// Only the token forms "GT" and "LT" get out-of-range values; every other operator
			// reuses the configured time string as is.
			if (operatorString.equals("GT")) {
				// Values past the bound cannot exceed the configured time when it already sits at
				// that bound, so no case is generated.
				if (!timeString.equals(getMaximumValue())) {
					Calendar cal = new GregorianCalendar();
					// 9999-12-31, the date of getMaximumValue(), after any stored time below it.
					cal.set(9999, Calendar.DECEMBER, 31);
					testCaseData.put(fieldName, cal);
				}
			} else if (operatorString.equals("LT")) {
				if (!timeString.equals(getMinimumValue())) {
					Calendar cal = new GregorianCalendar();
					// This gives a time 3.6 seconds before the epoch.
					cal.setTimeInMillis(-3600);
					testCaseData.put(fieldName, cal);
				}
			} else {
				testCaseData.put(fieldName, timeString);
			}
		}

		// An empty map means no usable case, which is reported to the generator as an exception.
		if (testCaseData.size() == 0) {
			throw new Exception("Condition settings does not allow test case generation.");
		}
		return testCaseData;
	}

	private Object getMaximumValue() {
		return "99991231T000000000";
	}

	private Object getMinimumValue() {
		return "19700101T000000000";
	}

	@Override
	public List<Variable> getTestVariables(Node variableValueIterator, Node testCaseGeneratorVariableValues) {
		return null;
	}

	@Override
	public void printTestVariables(PrintWriter st, List<Variable> vars) {
		;
	}

	@Override
	public boolean testParameterChanged(String parameterWhichChanged,
										Variable newValue,
										List<Variable> allVars) {
		return false;
	}
}
