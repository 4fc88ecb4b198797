/*
 * Profile for the IP address condition that exposes a single Mask variable. It reads the mask back
 * from a condition's XML, writes it out as a Mask element, and builds descriptions and tooltips
 * from it. For test case generation it turns the mask into a concrete dotted address, stored under
 * the field given through setTestFieldDefinition; per-test variables are not used.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.IpAddressMaskDocument;
import ericsson.vareditor.variable.StringVariable;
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
public class IpAddressProfile extends AbstractBaseConditionProfile implements TestCaseGenerationConditionInterface, FieldMappable
{
	private static final String LBL_MASK = "Mask";
		
	/**
	 * Field that receives the generated test value; it must be set before
	 * getTestSimulationFieldValues, which reads its name.
	 */
	private FieldDefinition	myFieldDefinition;
	
	@Override
	public List<Variable> getVariables()
    {
    	ArrayList<Variable> variables = new ArrayList<Variable>(2);
    	addInputVariables(variables, null);
        return variables;
    }

    @Override
    public List<Variable> getVariables(Node iterator)
    {
        ArrayList<Variable> variables = new ArrayList<Variable>(2);
        String value = null;
        NodeList children = iterator.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            // Only element nodes (DOM type 1) are examined. With several Mask elements there is no
            // break, so the last one that has a child node supplies the value.
            if (children.item(i).getNodeType() == 1)
            {
                String nodeName = children.item(i).getNodeName();
                if (nodeName.equalsIgnoreCase(LBL_MASK))
                {
                    NodeList valueList = children.item(i).getChildNodes();
                    int j = 0;
                    if (j < valueList.getLength())
                    {
                        value = valueList.item(j).getNodeValue();
                    }
                }
            }
        }

        addInputVariables(variables, value);
        return variables;
    }
    
    /**
     * Adds the mask variable
     * @param value may be null
     */
    private void addInputVariables(List<Variable> variables, String value)
    {
    	Variable inputVariable = createInputVariable(LBL_MASK, null, value, DataType.STRING);
    	if (supportsInequalityOperators(inputVariable))
		{
    		String factoryDefault = inputVariable.getValueString();
			inputVariable = new StringVariable(LBL_MASK, factoryDefault, new IpAddressMaskDocument());
		}
        variables.add(inputVariable);
    }

	@Override
    public String getDescription(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        if (name == null)
        {
            // Used when no Name variable value is found.
            name = getName();
        }
        String mask = VarListUtil.getVariableForName(variables, LBL_MASK).toString();
        return name + " IP mask = " + mask;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
    {
        String mask = VarListUtil.getValueStringForName(variables, LBL_MASK);

        // The Mask element is indented one level deeper than indentLevel.
        for (int i = 0; i < indentLevel + 1; i++)
        {
            out.print(indentMarker);
        }
        out.print("<");
        out.print(LBL_MASK);
        out.print(">");
        out.print(mask);
        out.print("</");
        out.print(LBL_MASK);
        out.println(">");
    }
    
    @Override
    public String getAdditionalInfo(List<Variable> variables)
    {
        String mask = VarListUtil.getVariableForName(variables, LBL_MASK).toString();
        String info = "<b>"+getName()+"</b>";
        info += " (IP mask = "+mask+")";
        info += "\n" + getComment(variables);
        return GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public List<Variable> getTestVariables(Node variableValueIterator, Node iterator) 
    {
    	// Test variables are not used by this condition
    	return null;
    }

    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars) 
    {
    	// Test variables are not used by this condition
    }    
    
	@Override
	public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator) throws Exception
	{
		Element maskNode = XMLUtil.getFirstElementNamed(LBL_MASK, (Element) variableValueIterator);
		String testValue = "";
		if (maskNode != null)
		{
			String maskString = XMLUtil.getFirstTextContent(maskNode);
			StringTokenizer tokenizer = new StringTokenizer(maskString, ".");
			int numOfGroups = 0;
			while (tokenizer.hasMoreTokens()) 
			{
				numOfGroups++;
				String token = tokenizer.nextToken();
				if (token.equals("*")) 
				{
					// The dot is added only when a group precedes this one.
					if (testValue.length() > 0)
					{
						testValue += ".";
					}
					testValue += "0";
				} 
				else if (token.contains("/")) 
				{
					String[] lastGroup = token.split("/");
					// The CIDR group is always prefixed with a dot, unlike the other branches,
					// which add one only after an earlier group.
					testValue += "." + lastGroup[0];
				} 
				else 
				{
					if (testValue.length() > 0) 
					{
						testValue += ".";
					}
					testValue += token;
				}
			}
			// Each token adds exactly one group, so the token count decides how many '.0' groups
			// are appended.
			for (int i = numOfGroups; i < 4; i++) 
			{
				testValue += ".0";
			}
		}
		// Only a missing Mask element leaves testValue empty here, and generation is then refused.
		if (testValue.equals("")) {
			throw new Exception("Condition settings does not allow test case generation.");
		}
		HashMap<String, Object> fieldInformation = new HashMap<String, Object>();
		fieldInformation.put(myFieldDefinition.getFieldName(), testValue);
		return fieldInformation;
	}

	@Override
	public void setTestFieldDefinition(FieldDefinition fieldDefinition) 
	{
		myFieldDefinition = fieldDefinition;
	}

	@Override
	public boolean testParameterChanged(String reference, Variable value, List<Variable> vars)
	{
		// No parameter change is ever reported for this condition.
		return false;	
	}   
}
