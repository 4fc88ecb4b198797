/*
 * Supplies the editor side of the string length condition: the editable Operator and Length
 * variables, either defaults or parsed from XML, descriptions and tooltips built from them, XML
 * output, and test-simulation input. Operators are displayed as symbols but stored as tokens, with
 * StringLengthCondition's static helpers converting on read and on write. For test generation,
 * setTestFieldDefinition must be called before getTestSimulationFieldValues, since the generated
 * value is keyed by that field's name.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.LongVariable;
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
public class StringLengthConditionProfile extends AbstractConditionProfileV2 implements FieldMappable, TestCaseGenerationConditionInterface {

  private static final String LENGTH_TAG ="Length";
  private static final String OPERATOR_TAG ="Operator";

  @Override
  public List<Variable> getVariables() {
	List<Variable> l = new ArrayList<Variable>();

	// New conditions start with "=" selected from the symbol choices, and the next line gives a
	// length of 0.
	l.add(new DropDownVariable(OPERATOR_TAG, StringLengthCondition.numericOperatorArr[0],StringLengthCondition.numericOperatorArr));

	l.add(new LongVariable(LENGTH_TAG, 0L));
	return l;
  }

  @Override
  public List<Variable> getVariables(Node iterator) {
	NodeList children = iterator.getChildNodes();
	
	List<Variable> l = new ArrayList<Variable>();

	Node operatorNode = XMLUtil.getNamedElement(OPERATOR_TAG, children);

	// XML holds tokens such as "LT"; converting to "<" makes the selected value one of the
	// drop-down's symbol choices.
	String operator = StringLengthCondition.tokenToOperator(XMLUtil.getFirstTextContent(operatorNode));
	l.add(new DropDownVariable(OPERATOR_TAG, operator, StringLengthCondition.numericOperatorArr));

	Node lengthNode = XMLUtil.getNamedElement(LENGTH_TAG, children);

	String length = XMLUtil.getFirstTextContent(lengthNode);

	l.add(new LongVariable(LENGTH_TAG, length));

	return l;
  }
  
  @Override
  public String getDescription(List<Variable> variables) {
	String name = VarListUtil.getValueStringForName(variables,"Name");
	String operator = VarListUtil.getValueStringForName(variables,OPERATOR_TAG);
	Long length = VarListUtil.getLongValueForName(variables,LENGTH_TAG);
	// A missing length is shown as 0 rather than the text "null".
	length = length == null ? 0 : length;
	return (name + " length " +  operator + " " + length);
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables) {
	String name = VarListUtil.getValueStringForName(variables, "Name");
	String operator = VarListUtil.getValueStringForName(variables, OPERATOR_TAG);
	Long length = VarListUtil.getLongValueForName(variables, LENGTH_TAG);
	length = length == null ? 0 : length;

	// Only "<" is escaped for the HTML tooltip, so "<=" is shown as "&lt;=" while ">" stays as
	// written.
	String info = ("<b>"+ name + "</b> (Length " + GuiUtil.replaceSubString(operator, "<", "&lt;") + " " + length + ")\n" + getComment(variables));

	return GuiUtil.multilineTooltipWrapper(info);
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> vars) {
	Long length = VarListUtil.getLongValueForName(vars,LENGTH_TAG);
	length = length == null ? 0 : length;
	String operator = VarListUtil.getStringValueForName(vars,OPERATOR_TAG);
	// Converts the displayed symbol back to the token the condition's constructor expects, e.g.
	// "<=" to "LTE".
	operator = StringLengthCondition.operatorToToken(operator);
	out.println("<" + LENGTH_TAG +	">" + length +		"</" + LENGTH_TAG + ">");
	out.println("<" +  OPERATOR_TAG +">" + operator +	"</" + OPERATOR_TAG + ">");
  }

  @Override
  public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
	return null;
  }

  @Override
  public void printTestVariables(PrintWriter out, List<Variable> testVars) {

  }

  /**
   * Builds one string of '1' characters whose length satisfies the stored operator and length, or
   * throws when no such string can be made.
   */
  @Override
  public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception {
	Element operatorNode, lengthNode;
	operatorNode = XMLUtil.getFirstElementNamed(OPERATOR_TAG, (Element)variableValueIterator);
	lengthNode = XMLUtil.getFirstElementNamed(LENGTH_TAG, (Element)variableValueIterator);

	String testList = null;
	if (lengthNode != null && operatorNode != null) {
	  String operatorString = operatorNode.getTextContent();
	  String lengthString = lengthNode.getTextContent();
	  // Non-numeric Length text makes parseInt throw out of this method.
	  int length = Integer.parseInt(lengthString);

	  // Only GT and LT get their own branches; every other token, including GTE and LTE, takes the
	  // equality branch, whose string of exactly n characters also satisfies >= n and <= n, e.g.
	  // GTE 4 gives "1111".
	  if (operatorString.equals("GT")) {
		//greater than length n, so needs a n+1 character string
		testList = getStringWithLength(length + 1);
	  }
	  else if (operatorString.equals("LT")) {
		//less than length n, so needs a character string shorter
		if (length > 0) {
		  // LT 3 gives "11"; LT 0 has no shorter string, so it leaves the result null.
		  testList = getStringWithLength(length - 1);
		}
		else {
		  testList = null;
		}
	  }
	  else {
		//equal to length n, so needs n character string
		if (length >= 0) {
		  testList = getStringWithLength(length);
		}
		else {
		  testList = null;
		}
	  }
	}

	// A missing Operator or Length element, LT 0, or a negative length all end here.
	if (testList == null) {
	  throw new Exception("Condition settings does not allow test case generation.");
	}
	HashMap<String, Object> fieldInformation = new HashMap<String, Object>(); // there is only one field for this condition

	// Requires setTestFieldDefinition to have been called, since the result is keyed by that
	// field's name.
	fieldInformation.put(myFieldDefinition.getFieldName(), testList);
	return fieldInformation;
  }

  private static final String TEN_ONES = "1111111111"; //just for padding
  /**
   * Doubles the ten-character seed until it is long enough, then cuts it, e.g. 25: 10, 20, 40,
   * then the first 25 characters.
   */
  private String getStringWithLength(int theLength){
	String testString;
	testString = TEN_ONES;

	while (testString.length() < theLength) {
	  testString = testString + testString;
	}

	if (theLength == 0) {
	  return "";
	}
	return testString.substring(0,theLength);
  }

  /**
   * Set by setTestFieldDefinition and read only when building test simulation values.
   */
  private FieldDefinition myFieldDefinition;

  @Override
  public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
	myFieldDefinition = fieldDefinition;
  }

  @Override
  public boolean testParameterChanged(String parameterName, Variable var, List<Variable> allTestVars) {
	// no test variables
	return false;
  }
}
