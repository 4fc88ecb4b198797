/*
 * Editor-side profile for SubstringAtCondition. It builds the index, substring and match-case
 * variables, either with defaults or from a saved node. printParametersImpl writes them using
 * SubstringAtCondition's tag constants, so the runtime constructor can parse the same elements. It
 * also renders description and tooltip text and builds one test value that satisfies the
 * condition. setTestFieldDefinition must be called before getTestSimulationFieldValues so the
 * result has its field name as key.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.StringVariable;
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
public class SubstringAtConditionProfile extends AbstractConditionProfileV2 implements FieldMappable, TestCaseGenerationConditionInterface
{

	public static final String LABEL_SUBSTRING = "Substring";
	public static final String LABEL_INDEX = "Index (0-based)";
	public static final String LABEL_MATCH_CASE = "Match case";
	/**
	 * Key for the map returned by getTestSimulationFieldValues; it is null until
	 * setTestFieldDefinition runs.
	 */
	private String myFieldDefinitionName;

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
	{
		int index = VarListUtil.getIntValueForName(variables, LABEL_INDEX);
		String substring = VarListUtil.getValueStringForName(variables, LABEL_SUBSTRING);
		boolean matchCase = VarListUtil.getBooleanValueForName(variables, LABEL_MATCH_CASE);

		StringBuffer buf = new StringBuffer();
		// The same indentation prefix is put before each of the three element lines.
		buf.append(indentation(indentLevel, indentMarker));

		out.println(buf + "<" + SubstringAtCondition.TAG_INDEX + ">" + index + "</" + SubstringAtCondition.TAG_INDEX + ">");
		// The substring is XML escaped so that characters such as < or & keep the output valid XML.
		out.println(buf + "<" + SubstringAtCondition.TAG_SUBSTRING + ">" + (substring != null ? XMLUtil.escape(substring) : null) + "</" + SubstringAtCondition.TAG_SUBSTRING + ">");
		out.println(buf + "<" + SubstringAtCondition.TAG_CASE + ">" + matchCase + "</" + SubstringAtCondition.TAG_CASE + ">");
	}
	@Override
	public List<Variable> getVariables()
	{
		// A new condition starts at index 0, with an empty substring and case matching on.
		return createVariables("0", "", true);
	}

	@Override
	public List<Variable> getVariables(Node node)
	{
		NodeList children = node.getChildNodes();
		Node indexNode = XMLUtil.getNamedElement(SubstringAtCondition.TAG_INDEX, children);
		// The index is passed on as text and the IntegerVariable receives it as given.
		String index = XMLUtil.getFirstTextContent(indexNode);
		Node substringNode = XMLUtil.getNamedElement(SubstringAtCondition.TAG_SUBSTRING, children);
		String substring = XMLUtil.getFirstTextContent(substringNode);

		Node matchCaseNode = XMLUtil.getNamedElement(SubstringAtCondition.TAG_CASE, children);
		String matchCaseString = XMLUtil.getFirstTextContent(matchCaseNode);
		// parseBoolean gives true only for "true" (case ignored), so any other value loads as
		// case-insensitive.
		boolean matchCase = Boolean.parseBoolean(matchCaseString);

		return createVariables(index, substring, matchCase);
	}

	private List<Variable> createVariables(String index, String subString, boolean matchCase)
	{
		List<Variable> result = new ArrayList<Variable>();
		// The bounds passed for the index are 0 and Integer.MAX_VALUE.
		result.add(new IntegerVariable(LABEL_INDEX, index, 0, Integer.MAX_VALUE));
		result.add(new StringVariable(LABEL_SUBSTRING, subString));
		result.add(new BoolVariable(LABEL_MATCH_CASE, matchCase));
		return result;
	}

	@Override
	public String getDescription(List<Variable> variables)
	{
		String name = VarListUtil.getValueStringForName(variables, "Name");
		String index = VarListUtil.getValueStringForName(variables, LABEL_INDEX);
		String substring = VarListUtil.getValueStringForName(variables, LABEL_SUBSTRING);
		// For example, "Name index = 2, substring = 'ab'".
		return name + " index = " + index + ", substring = '" + substring + "'";
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables)
	{
		String name = VarListUtil.getValueStringForName(variables, "Name");
		String index = VarListUtil.getValueStringForName(variables, LABEL_INDEX);
		String substring = VarListUtil.getValueStringForName(variables, LABEL_SUBSTRING);
		String matchCase = VarListUtil.getBooleanValueForName(variables, LABEL_MATCH_CASE) ? ", case sensitive" : ", case insensitive";
		String info = "<b>" + name + "</b> (substring at index = " + index + " equals '" + substring + "'"
				+ matchCase + ")" + "\n" + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueNode, Node testSettingsNode) throws Exception
	{
		Element indexNode = XMLUtil.getFirstElementNamed(SubstringAtCondition.TAG_INDEX, (Element) variableValueNode);
		Element substringNode = XMLUtil.getFirstElementNamed(SubstringAtCondition.TAG_SUBSTRING, (Element) variableValueNode);
		
		String testString = null;
		if(indexNode != null && substringNode != null)
		{
			String indexString = indexNode.getTextContent();
			// Non-numeric index text makes parseInt throw NumberFormatException, which leaves this
			// method because it declares Exception.
			int index = Integer.parseInt(indexString);
			String substring = substringNode.getTextContent();
			// Pads so the substring begins exactly at the index: index 3 with "xy" gives "aaaxy",
			// which the condition matches at index 3 under either case setting.
			testString = getStringWithPrefix(index, substring);
		}
	
		// testString is null only when the Index or Substring element is missing.
		if(testString == null)
		{
			throw new Exception("Condition settings does not allow test case generation.");
		}

		HashMap<String, Object> fieldInformation = new HashMap<String, Object>();
		// Unlike StringListProfile, the field name maps to a single String rather than an array.
		fieldInformation.put(myFieldDefinitionName, testString);
		return fieldInformation;
	}

	@Override
	public List<Variable> getTestVariables(Node variableValueNode,	Node testSettingsNode)
	{
		// This condition has no extra test settings, so there are no test variables to offer.
		return null;
	}

	@Override
	public void printTestVariables(PrintWriter out, List<Variable> vars)
	{
	}

	@Override
	public boolean testParameterChanged(String reference, Variable value,	List<Variable> vars)
	{
		return false;
	}

	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition)
	{
		myFieldDefinitionName = fieldDefinition.getFieldName();
	}

	private String getStringWithPrefix(int prefixLength, String substring)
	{
		StringBuilder sb = new StringBuilder();
		// A prefix length of zero or less adds no padding, and the substring is returned
		// unchanged.
		for(int i=0;i<prefixLength;i++)
		{
			sb.append("a");
		}
		return sb+substring;
	}
}
