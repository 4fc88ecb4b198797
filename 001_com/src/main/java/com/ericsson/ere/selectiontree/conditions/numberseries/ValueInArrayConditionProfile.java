/*
 * Defines the editor-side profile for the value-in-array condition. It exposes a single "Value"
 * variable, reads it back from XML, prints it as a Value element, and builds description and
 * tooltip texts from it. The variable's type comes from getValueVariable: this class picks between
 * string and long based on the field type, and fixed-width subclasses override it along with the
 * min and max bounds. For test generation, the field definition set through setTestFieldDefinition
 * is used to turn the stored value into a one-element array for that field.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.LongVariable;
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

/**
 * @condition_class
 *   
 */
@RequiresMapField
public class ValueInArrayConditionProfile extends AbstractBaseConditionProfile
    implements TestCaseGenerationConditionInterface, FieldMappable
{  

  /**
   * The variable name is shared with subclasses. The description, printing and tooltip methods all
   * look the value up by this name.
   */
  protected static String LBL_VALUE  	= "Value";
  
  /**
   * Set by setTestFieldDefinition. getTestSimulationFieldValues dereferences it, so it must be set
   * before that call.
   */
  private FieldDefinition	myFieldDefinition;

  @Override
  public List<Variable> getVariables() {
    ArrayList<Variable> l = new ArrayList<Variable>();   
		// A fresh condition starts with the value 0, typed through getValueVariable.
		l.add(getValueVariable(String.valueOf(0)));
    
    return l;
  }

  @Override
  public List<Variable> getVariables(Node iterator) {
  	ArrayList<Variable> l = new ArrayList<Variable>(); 
		String tagName = "Value";
		String val = "0";
		
    NodeList children = iterator.getChildNodes();
    // Because getTagName always returns "Value", only elements named Value (matched
    // case-insensitively) are read.
    for (int aa=0;aa<children.getLength();aa++) {
      if (children.item(aa).getNodeType() == Node.ELEMENT_NODE) {
				final String k = children.item(aa).getNodeName();
				tagName = getTagName(k);
				if(k.equalsIgnoreCase(tagName)) {
					NodeList value = (children.item(aa)).getChildNodes();
					for (int bb=0;bb<value.getLength();bb++) {
						// The last child node's value wins. A Value element with no children
						// leaves the previous value, initially "0".
						val = value.item(bb).getNodeValue();
					}
				}
			}
		}
    
    // Subclasses override getValueVariable to choose the concrete numeric type.
    l.add(getValueVariable(val));
    return l;
  }

  @Override
  public String getDescription(List<Variable> variables) {
		
    String name =  VarListUtil.getValueStringForName(variables,"Name");
    String value = VarListUtil.getValueStringForName(variables,LBL_VALUE);
    return name + " contains " + value;
  }

  @Override
  public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables)
  {
		final String value = VarListUtil.getValueStringForName(variables,LBL_VALUE);
		for (int i = 0; i < indentLevel + 1; i++) {
			out.print(indentMarker);
		}
		// Writes the value as an escaped Value element one indent level deeper than the caller. A
		// missing value prints the text "null".
		out.println("<Value>" + (value != null ? XMLUtil.escape(value) : null) + "</" + "Value" + ">");
  }

  @Override
  public String getAdditionalInfo(List<Variable> variables)
  {
    String	name =  VarListUtil.getValueStringForName(variables,"Name");
    // Unlike getDescription, this needs a Value variable to exist, because toString is called on
    // the lookup result.
    String	value = VarListUtil.getValueStringForName(variables,LBL_VALUE).toString();
    final String desc = name +" (Contains " + value +")";
    return GuiUtil.descriptionToTooltip(desc, name, getComment(variables)); 
  }
	
	private String getTagName(String fieldsName){
		return "Value";
	}

	protected Variable getValueVariable(String aValue) {
		
		final Variable variable;
		// String fields get a StringVariable; every other data type falls back to a LongVariable.
		if (getFieldDefinition().getTypedDataType() == DataType.STRING) {
			variable = new StringVariable(LBL_VALUE, aValue);
		} else {
			variable = new LongVariable(LBL_VALUE, aValue);
		}
		
		return variable;
  }
	
	/**
	 * These bounds are empty here; the fixed-width subclasses override both with concrete limits.
	 */
	public String getMaximumValue(){
		return "";
	}
		
	public String getMinimumValue(){
		return "";
	}
	
  @Override
  public List<Variable> getTestVariables(Node variableValueIterator,
      Node testSettingsIterator) {
    // This condition supplies no test variables.
    return null;
  }

  @Override
  public void printTestVariables(PrintWriter writer, List<Variable> vars) {
    //NOP
  }

  @Override
  public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator,
    Node testSettingsIterator) throws Exception
  {
    Element numberElement = XMLUtil.getFirstElementNamed("Value", (Element)variableValueIterator);
    HashMap<String, Object> fieldInformation = new HashMap<String, Object>();
    if(numberElement != null) {
      final String value = XMLUtil.getFirstTextContent(numberElement);
      DataType dataType = myFieldDefinition.getTypedDataType();
      // The parsed value is wrapped in a one-element array model under the field's name, so the
      // generated map field holds exactly the configured value.
      ArrayModel model = new ArrayModel(new Object[] {dataType.parseValue(value)});
      model.setColumnNames(new String[] {"Index", "Value"});
      fieldInformation.put(myFieldDefinition.getFieldName(), model);
    }
    if(fieldInformation.size() == 0) {
      // This is reached only when the input has no Value element, since a found element always
      // adds one entry.
      throw new Exception("Condition settings does not allow test case generation.");
    }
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
    return false;
  }
  
}
