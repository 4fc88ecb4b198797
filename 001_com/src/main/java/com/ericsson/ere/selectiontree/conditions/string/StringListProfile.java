/*
 * Editor-side profile for a condition that compares a field against a list of strings. The
 * getVariables overloads build the editor variables (comparison drop-down, multiline string list,
 * match-case flag), either with defaults or from a saved XML node. printParametersImpl writes them
 * back as String, Comparation and MatchCase elements, which getVariables(Node) reads again.
 * getDescription and getAdditionalInfo render label and tooltip text from the same variables. For
 * test case generation, setTestFieldDefinition must be called before getTestSimulationFieldValues,
 * which uses the stored field definition to pick values that satisfy the saved condition.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationDefs;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.StringListDocument;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@RequiresNonMapField
public class StringListProfile extends AbstractConditionProfileV2 implements FieldMappable, TestCaseGenerationConditionInterface
{
	/**
	 * These labels are the keys that VarListUtil uses to find values, so the names given in
	 * getVariables must match the ones read in the print and description methods.
	 */
	private static String LABEL_COMPARISON = "Comparison";
	static String LABEL_STRING = "Strings";
	private static String LABEL_MATCH_CASE = "Match case";
	/**
	 * The position in this array is what gets saved in Comparation: "0" begins with, "1" ends
	 * with, "2" contains, "3" exact match. getDescription and getTestSimulationFieldValues depend
	 * on these positions.
	 */
	private static final String[] myComparisonChoices = {"Begins with", "Ends with", "Contains","Exact match"};
	private static final int myDefaultComparisonChoice = 0;
	/**
	 * Set by setTestFieldDefinition and read by getTestSimulationFieldValues for its Enum lookup
	 * and for the result's key, so it has to be set before test values are requested.
	 */
	private FieldDefinition myFieldDef;

	public StringListProfile()
	{
		super();
	}
	@Override
	public List<Variable> getVariables() 
	{
		List<Variable> result = new ArrayList<Variable>();

		String defaultString = ""; 		
		// A new condition starts as "Begins with" with case matching on.
		result.add(new DropDownVariable(LABEL_COMPARISON, myDefaultComparisonChoice, myComparisonChoices));
		StringListDocument doc = new StringListDocument(defaultString.getClass());
		MultilineStringVariable multiline = new MultilineStringVariable(LABEL_STRING, defaultString, doc);
		result.add(multiline);
		result.add(new BoolVariable(LABEL_MATCH_CASE, true));
		return result;
	}

	@Override
	public List<Variable> getVariables(Node node) 
	{
		List<Variable> result = new ArrayList<Variable>();

		// These defaults stay in force when the saved node has no Comparation or MatchCase
		// element, or when that element has no child nodes.
		String comp = "0";
		boolean match = true;

		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			if (children.item(i).getNodeType() == Node.ELEMENT_NODE)
			{
				String name = children.item(i).getNodeName();
				// The tag is spelled Comparation because that is what printParametersImpl writes,
				// and the name check ignores case.
				if (name.equalsIgnoreCase("Comparation"))
				{
					NodeList valueNodes = children.item(i).getChildNodes();
					// Only the first child node's value is taken; the break ends the loop after
					// one pass.
					for (int index = 0; index < valueNodes.getLength(); index++)
					{
						comp = valueNodes.item(index).getNodeValue();
						break;
					}
				}
				if (name.equalsIgnoreCase("MatchCase"))
				{
					NodeList valueNodes = children.item(i).getChildNodes();
					for (int index = 0; index < valueNodes.getLength(); index++)
					{
						// Boolean.valueOf gives true only for "true" (case ignored), so any other
						// text turns case matching off.
						match = Boolean.valueOf(valueNodes.item(index).getNodeValue());
						break;
					}
				}
			}
		}

		result.add(new DropDownVariable(LABEL_COMPARISON, comp, 1, myComparisonChoices));

		Node stringNode = XMLUtil.getNamedElement("String", children);
		String strings = XMLUtil.getFirstTextContent(stringNode);
		// Reverses the XMLUtil.escape applied when printParametersImpl writes the String element.
		strings = XMLUtil.unEscape(strings);

		StringListDocument doc = new StringListDocument(strings.getClass());

		result.add(new MultilineStringVariable(LABEL_STRING, strings, doc));

		result.add(new BoolVariable(LABEL_MATCH_CASE, match));

		return result;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
	{
		String text = VarListUtil.getValueStringForName(variables, LABEL_STRING);
		out.println("<String>" + XMLUtil.escape(text) + "</" + "String" + ">");
		
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARISON);
		out.println("<Comparation>" + comp + "</" + "Comparation" + ">");

		// If the list has no match-case variable, false is written.
		boolean match = false;
		if (VarListUtil.getBooleanValueForName(variables, LABEL_MATCH_CASE) != null)
			match = VarListUtil.getBooleanValueForName(variables, LABEL_MATCH_CASE).booleanValue();
		out.println("<MatchCase>" + match + "</" + "MatchCase" + ">");
	}


	@Override
	public String getDescription(List<Variable> variables) 
	{
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARISON);
		// Exact match is shown as "=", and every other choice as its lowercased label, so "2"
		// gives "Name contains ...".
		if (comp.equals("3"))
		{
			comp = "=";
		}
		else
			comp = myComparisonChoices[Integer.valueOf(comp).intValue()].toLowerCase();
		return VarListUtil.getValueStringForName(variables, "Name") + " " + comp +  " " + "...";
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables)
	{
		String text = VarListUtil.getValueStringForName(variables, LABEL_STRING);
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARISON);
		// Unlike getDescription, choice "3" appears here as "exact match" rather than "=".
		comp = myComparisonChoices[Integer.valueOf(comp).intValue()].toLowerCase();
		String matchCase = VarListUtil.getValueStringForName(variables, LABEL_MATCH_CASE);
		String info = "<b>" + super.getDescription(variables) + "</b>";
		info += "\nStrings " + comp + " " + text;
		info += "\nMatch case = " + matchCase;
		info += "\n" + getComment(variables);
		return GuiUtil.multilineTooltipWrapper(info);
	}

	@Override
	public List<Variable> getTestVariables(Node variableValueNode, Node testSettingsNode)
	{
		// Reads back the Settings value that printTestVariables writes, and falls back to "Single
		// case" when none is saved.
		Element settingElement = XMLUtil.getFirstElementNamed("Settings",(Element)testSettingsNode);
		String defaultString="Single case";
		if(settingElement!=null)
		{
			defaultString = XMLUtil.getFirstTextContent(settingElement);
		}
		DropDownVariable testSettingsDD = new DropDownVariable("Cases", defaultString, new String[]{"Single case", "All cases"});
		List<Variable> result = new ArrayList<Variable>(2);
		result.add(testSettingsDD);
		return result;
	}
	@Override
	public void printTestVariables(PrintWriter out, List<Variable> vars)
	{

		out.print("<TestSettings>");
		// Only the first variable is written, which is the "Cases" drop-down built by
		// getTestVariables, for example <TestSettings><Settings>All
		// cases</Settings></TestSettings>.
		out.print("<Settings>" + vars.get(0).getValueString() + "</Settings>");
		out.print("</TestSettings>");

	}


	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueNode, Node testSettingsNode) throws Exception {
		Element stringElement = XMLUtil.getFirstElementNamed("String",(Element)variableValueNode);
		Element comparationElement = XMLUtil.getFirstElementNamed("Comparation",(Element)variableValueNode);
		Element settingsElement = XMLUtil.getFirstElementNamed("Settings",(Element)testSettingsNode);

		ArrayList<String> testList = new ArrayList<String>();

		// If any of the three elements is missing, testList stays empty and the exception below is
		// thrown.
		if(stringElement!=null && comparationElement!=null && settingsElement!=null)
		{
			String theString = XMLUtil.getFirstTextContent(stringElement);
			String comparationString = XMLUtil.getFirstTextContent(comparationElement);
			String settingsString = XMLUtil.getFirstTextContent(settingsElement);
			// Splits on newline, tab, carriage return, semicolon and comma, so "abc;de,f" gives
			// abc, de and f.
			StringTokenizer tokenizer = new StringTokenizer(theString, "\n\t\r;,");
			ArrayList<String> stringList = new ArrayList<String>();
			while(tokenizer.hasMoreTokens())
			{
				String token = tokenizer.nextToken();
				if(token.length()>0)
				{
					stringList.add(token);
				}
			}
			
			Element theElement = (Element)myFieldDef.getDefinitionNode();
			// When the field definition declares an Enum, candidates come from its values and each
			// is kept if any listed string matches under the saved comparison. Code "0" uses
			// startsWith, "1" endsWith, "3" equals, and any other code contains. These checks are
			// case-sensitive whatever MatchCase says.
			if(XMLUtil.containsElementNamed(theElement, "Enum"))
			{
				Element ecElement = XMLUtil.getFirstElementNamed("EditComponent", theElement);		
				if(ecElement==null)
				{
					ecElement = XMLUtil.getFirstElementNamed("InputRestriction", theElement);
				}
				String[] enums = TestCaseGenerationDefs.extractEnum(ecElement);
				for(String enum1 : enums)
				{
					boolean foundAMatch = false;
					for(int j=0;j<stringList.size();j++)
					{
						if(comparationString.equals("0"))
						{
							if(enum1.startsWith(stringList.get(j)))
							{
								foundAMatch = true;
								break;
							}
						}
						else
						{
							if(comparationString.equals("1"))
							{
								if(enum1.endsWith(stringList.get(j)))
								{
									foundAMatch = true;
									break;
								}
							}
							else
							{
								if(comparationString.equals("3"))
								{
									if(stringList.get(j).equals(enum1))
									{
										foundAMatch = true;
										break;
									}
								}
								else
								{	
									if(enum1.contains(stringList.get(j)))
									{
										foundAMatch = true;
										break;
									}
								}
							}
						}
					}
					if(foundAMatch)
					{
						testList.add(enum1);

						// With "Single case" only the first matching enum value is kept. For
						// example, enums A1, A2 and B with "A" and "Begins with" give [A1], and
						// with "All cases" they give [A1, A2].
						if(settingsString.equals("Single case"))
						{
							break;
						}
					}
				}
			}
			else
			{
				// Without an Enum, the listed strings are used as test values directly: just the
				// first one for "Single case", otherwise all of them.
				for(int i = 0; i<stringList.size();i++)
				{	
					testList.add(stringList.get(i));
					if(settingsString.equals("Single case"))
					{
						break;
					}
				}
			}

		}			
		if(testList.size()==0)
		{
			throw new Exception("Condition settings does not allow test case generation.");
		}
		
		HashMap<String,Object> fieldInformation = new HashMap<String,Object>();
		// The field name maps to an Object[] of candidate values, even when there is just one.
		fieldInformation.put(myFieldDef.getFieldName(), testList.toArray());
		return fieldInformation;
	}
	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
		this.myFieldDef = fieldDefinition;
	}
	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) 
	{
		return false;
	}
}
