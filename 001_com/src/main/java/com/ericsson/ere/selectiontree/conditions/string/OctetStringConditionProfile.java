/*
 * Backs the editor form for an octet string condition, reading and writing the same Text, Mode and
 * Comparation elements that OctetStringCondition parses. getVariables builds defaults or loads a
 * saved node through addInputVariables. That method converts ASCII-mode text into an octet string
 * value and, when the field allows inequality operators, adds a comparison drop-down and sets the
 * text variable's mode. printParametersImpl writes the text either as the value string or in ASCII
 * form, depending on that mode. setTestFieldDefinition must be called before
 * getTestSimulationFieldValues, which builds the test value from the saved Text and Mode.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.OctetStringVariable;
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
public class OctetStringConditionProfile extends AbstractBaseConditionProfile implements FieldMappable, TestCaseGenerationConditionInterface
{

	private static String LABEL_COMPARATION = "Comparison";
	private static String LABEL_TEXT = "Text";

	/**
	 * Index is the stored Comparation value and matches OctetStringCondition's constants, 0 begins
	 * with through 3 exact match.
	 */
	private String[] myComparationChoices = { "Begins with", "Ends with", "Contains", "Exact match" };
	private FieldDefinition myFieldDef;

	@Override
	public List<Variable> getVariables()
	{
		List<Variable> variables = new ArrayList<>();
		// Defaults are comparison "0", no text and no mode, so no ASCII conversion happens.
		addInputVariables(variables, "0", null, null);
		return variables;
	}

	private void addInputVariables(List<Variable> variables, String selection, String value, String modeValue)
	{
		// Text stored in Ascii mode is converted to an octet string value for the input variable
		String varValue = value;
		// The mode check ignores case; a null mode, as in the default form, fails it and leaves
		// the text unchanged.
		if("Ascii".equalsIgnoreCase(modeValue)) 
		{
			varValue = OctetString.fromAscii(value).toString();
		}
		Variable inputVariable = createInputVariable(LABEL_TEXT, null, varValue, DataType.OCTETSTRING);
		
		// The cast assumes that createInputVariable returns an OctetStringVariable whenever the
		// field supports inequality operators; the mode is set only in this branch.
		if(supportsInequalityOperators(inputVariable))
		{
			((OctetStringVariable)inputVariable).setModeAsString(modeValue);
			// The drop-down is added before the text variable, so the form lists the comparison
			// first.
			variables.add(new DropDownVariable(LABEL_COMPARATION, selection, 1, myComparationChoices));
		}
		variables.add(inputVariable);
	}

	@Override
	public List<Variable> getVariables(Node iterator)
	{
		List<Variable> variables = new ArrayList<>();

		NodeList children = iterator.getChildNodes();
		// Missing elements fall back to comparison "0", empty text and Hex mode; the text and mode
		// defaults are the same ones OctetStringCondition.create starts from.
		String comp = getElementValue(OctetStringCondition.TAG_COMPARATION, children, "0");
		String text = getElementValue(OctetStringCondition.TAG_TEXT, children, "");
		String modeValue = getElementValue(OctetStringCondition.TAG_MODE, children, "Hex");
		
		addInputVariables(variables, comp, text, modeValue);
		return variables;
	}
	
	/**
	 * The default is used only when no element with the tag exists; an element that is present
	 * always yields its own text content.
	 */
	private String getElementValue(String tag, NodeList children, String defaultValue)
	{
		Element e = XMLUtil.getNamedElement(tag, children);
		return (e != null ? XMLUtil.getFirstTextContent(e) : defaultValue);
	}
	
	@Override
	public String getDescription(List<Variable> variables)
	{
		String name = getName();
		String text = VarListUtil.getVariableForName(variables, LABEL_TEXT).toString();
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);

		// Null renders as "exact match", "-1" as "Invalid", and any other value as the lower-cased
		// choice at that index, so "1" gives "ends with".
		if (comp == null)
		{
			comp = myComparationChoices[3].toLowerCase();
		}
		else if ("-1".equals(comp))
		{
			comp = "Invalid";
		}
		else
		{
			comp = myComparationChoices[Integer.valueOf(comp)].toLowerCase();
		}
		return name + " " + comp + " " + text;
	}

	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
	{
		OctetStringVariable var = (OctetStringVariable) VarListUtil.getVariableForName(variables, LABEL_TEXT);
		String comp = VarListUtil.getValueStringForName(variables, LABEL_COMPARATION);
		String text;
		// When getMode() is true the value string is written; otherwise the value is converted
		// with toAscii, the counterpart of the fromAscii conversion addInputVariables applies when
		// a saved Mode says Ascii.
		if (var.getMode())
		{
			text = var.getValueString();
		}
		else
		{
			text = ((OctetString) var.getValueObject()).toAscii();
		}
		out.println(XMLUtil.wrapInTag("Text", text));
		out.println(XMLUtil.wrapInTag("Mode", var.getModeAsString()));
		out.println(XMLUtil.wrapInTag("Comparation", comp));
	}

	@Override
	public String getAdditionalInfo(List<Variable> variables)
	{
		String desc = getDescription(variables);
		// Reuses getDescription, so the tooltip and the label show the same comparison text.
		return GuiUtil.descriptionToTooltip(desc, getName(), getComment(variables));
	}

	@Override
	// Adding a field value for the test simulation with the Key and list of
	// ExampleDatas
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator)
			throws Exception
	{
		Element textElement = XMLUtil.getFirstElementNamed("Text", (Element) variableValueIterator);
		String mode = XMLUtil.getFirstTextContent(
				XMLUtil.getFirstElementNamed("Mode", (Element) variableValueIterator));
		Map<String, Object> fieldInformation = new HashMap<String, Object>();
		OctetString testValue = null;

		if (textElement != null)
		{
			// Mode names are compared case-sensitively here: only "Hex" and "Ascii" produce a
			// value, and any other mode leaves testValue null and leads to the exception below.
			if (mode.equals("Hex"))
			{
				testValue = new OctetString(XMLUtil.getFirstTextContent(textElement));
			}
			else if (mode.equals("Ascii"))
			{
				testValue = OctetString.fromAscii(XMLUtil.getFirstTextContent(textElement));
			}
		}

		if (testValue == null)
		{
			// Also reached when the saved node has no Text element.
			throw new Exception("Condition settings does not allow test case generation.");
		}

		// myFieldDef must already have been set through setTestFieldDefinition.
		fieldInformation.put(myFieldDef.getFieldName(), testValue);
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
