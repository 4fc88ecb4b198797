/*
 * Backs the editor form for a condition that compares a string field against entered text using
 * one of four comparisons. getVariables builds the form's variables, either with defaults or from
 * a saved XML node, and both paths go through addInputVariables. printParametersImpl writes the
 * same values back as Text and Comparation elements. getDescription and getAdditionalInfo turn the
 * stored comparison index into readable text. For test case generation, setTestFieldDefinition
 * must be called before getTestSimulationFieldValues, which turns the saved Text into a value of
 * the field definition's type.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.DigitStringDocument;
import ericsson.vareditor.variable.DropDownVariable;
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
public class NumberStringConditionProfile extends AbstractBaseConditionProfile 
					implements FieldMappable, TestCaseGenerationConditionInterface
{

	ClassRepository myRepository;
	
	FieldDefinition myFieldDef;
	
	
	/**
	 * Name of the comparison variable in the variable list; the XML element holding the same value
	 * is named Comparation instead.
	 */
	private static String LABEL_COMPARATION = "Comparison";
	private static String LABEL_TEXT = "Text";
	
	/**
	 * Position in this array is the stored comparison value: 0 begins with, 1 ends with, 2
	 * contains, 3 exact match.
	 */
	private final String[] myComparationChoices = {"Begins with", "Ends with", "Contains", "Exact match"};
	

	@Override
	public List<Variable> getVariables()
	{
		List<Variable> variables = new ArrayList<Variable>();
		// Selection "0" preselects "Begins with", and the null value leaves the text variable at
		// whatever default createInputVariable supplies.
		addInputVariables(variables, "0", null);
		return variables;
	}


	/**
	 * The text variable is always added last, so when the comparison drop-down is present the form
	 * lists it before the text.
	 */
	private void addInputVariables(List<Variable> variables,String selection,String value)
	{
		Variable inputVariable = createInputVariable(LABEL_TEXT, null, value,DataType.STRING);
		// Only fields that allow inequality operators get a comparison choice; otherwise the list
		// holds just the text variable, and printParametersImpl later writes Comparation as "3",
		// exact match.
		if(supportsInequalityOperators(inputVariable))
		{
			variables.add(new DropDownVariable(LABEL_COMPARATION,selection,1,myComparationChoices));
			// The generated variable's value string is carried over so that replacing it with a
			// StringVariable backed by a DigitStringDocument keeps the same default.
			String factoryDefault = inputVariable.getValueString();
			inputVariable = new StringVariable(LABEL_TEXT,factoryDefault,new DigitStringDocument());
		}
		variables.add(inputVariable);
	}


	@Override
	public List<Variable> getVariables(Node iterator)
	{
		List<Variable> variables = new ArrayList<Variable>();
		// Defaults used when the node has no Comparation or Text element: selection "0" and no
		// text.
		String comp = "0";
		String text = null;
		NodeList children = iterator.getChildNodes();
		
		for(int index = 0; index < children.getLength(); index++)
		{
			if(children.item(index).getNodeType() == Node.ELEMENT_NODE)
			{
				String nodeName = children.item(index).getNodeName();
		
				// Tag names match case-insensitively, and if an element repeats, the later one
				// overwrites the earlier value.
				if(nodeName.equalsIgnoreCase("Comparation"))
				{
					NodeList value  = children.item(index).getChildNodes();
					// Only the first child node holds the value
					for(int bb =0; bb < value.getLength(); bb++)
					{
						comp = value.item(bb).getNodeValue();
						break;
					}	
				}

				if(nodeName.equalsIgnoreCase("Text"))
				{
					NodeList value  = children.item(index).getChildNodes();
					for(int bb =0; bb < value.getLength(); bb++)
					{
						text = value.item(bb).getNodeValue();
						break;
					}	
				}
			}
		}
		addInputVariables(variables, comp, text);
		return variables;
	}

	@Override
	public String getDescription(List<Variable> variables)
	{
		// An optional Name variable overrides the profile name in the description.
		String name = VarListUtil.getValueStringForName(variables, "Name");
		if(name == null)
		{
			name = getName();
		}

		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);
		comp = getDisplayableValueForComparison(comp);

		String text = VarListUtil.getVariableForName(variables, LABEL_TEXT).toString();
		
		// For example, selection "0" with text "46" gives the name followed by "begins with 46".
		return  name + " " + comp + " " + text;
	}


	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
	{
		String text = VarListUtil.getValueStringForName(variables, LABEL_TEXT);
		out.println( "<" + "Text" + ">" + (text != null ? XMLUtil.escape(text) : null) + "</" + "Text" + ">");
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);
		// A missing comparison, as when the field allowed no drop-down, is written as "3", which
		// getDisplayableValueForComparison reads as exact match.
		if(comp == null)
		{
			comp = "3";
		}
		out.println( "<" + "Comparation" + ">" + comp +  "</" + "Comparation"  +">");
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables)
	{
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);
		comp = getDisplayableValueForComparison(comp);
		
		String text = VarListUtil.getVariableForName(variables, LABEL_TEXT).toString();
		
		// Tooltip text is the bold profile name with comparison and text in parentheses, then the
		// comment on a new line, wrapped for multi-line display.
		String info = "<b>" + getName() + "</b>" + " (" + comp + " " + text + ")";
		
		info += "\n" + getComment(variables);
		
		return GuiUtil.multilineTooltipWrapper(info);
	}

	
	/**
	 * Maps a stored comparison value to display text: null gives "Exact match" without
	 * lower-casing, "-1" gives "Invalid", and any other value is parsed as an index into
	 * myComparationChoices and lower-cased, so "2" becomes "contains". A non-numeric value throws
	 * NumberFormatException, and one outside 0 to 3 throws ArrayIndexOutOfBoundsException.
	 */
	private String getDisplayableValueForComparison(String comp)
	{
		if(comp == null)
		{
			comp = myComparationChoices[3];
		}
		else if(comp.equals("-1"))
		{
			comp = "Invalid";
		}
		else
		{
			comp = myComparationChoices[Integer.valueOf(comp).intValue()].toLowerCase();
		}
		return comp;
	}
	
	
	@Override
	//Adding a field value for the test simulation with the Key and list of ExampleDatas
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception
	{
		Element textElement = XMLUtil.getFirstElementNamed("Text", (Element)variableValueIterator);
		Map<String, Object> fieldInformation = new HashMap<String, Object>();
		// myFieldDef is set only by setTestFieldDefinition, so that call must come before this
		// method.
		String fieldName = myFieldDef.getFieldName();
		String testValue = null;
		
		if (textElement != null)
			{
				testValue = XMLUtil.getFirstTextContent(textElement);
				
				// The field definition's data type name picks the value type: "OctetString" and
				// "BcdString" are wrapped in their datatype classes, and any other name keeps the
				// raw text.
				if (myFieldDef.getDataType().equals("OctetString"))
					{
						OctetString octetStringValue = new OctetString(testValue);		
						fieldInformation.put(fieldName, octetStringValue);
					}
				else if (myFieldDef.getDataType().equals("BcdString"))
					{
						BcdString bcdStringValue = new BcdString(testValue);
						fieldInformation.put(fieldName, bcdStringValue);
					}
				else //String and unknown datatypes
					{
						fieldInformation.put(fieldName, testValue);
					}
			}
		
		// The map stays empty only when the saved node has no Text element, and that case is
		// reported as an exception.
		if (fieldInformation.size()==0)
		{
			throw new Exception("Condition settings does not allow test case generation.");
		}
		
		return fieldInformation;
	}
	
	@Override
	// This condition exports no parameters to the test plan
	public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator)
	{
		return null;
	}

	@Override
	// This condition has no additional test parameters to write
	public void printTestVariables(PrintWriter out, List<Variable> vars)
	{
	}

	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition)
	{
		myFieldDef = fieldDefinition;	
	}

	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars)
	{
 		return false;
	}
}
