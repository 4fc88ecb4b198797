package com.ericsson.ere.selectiontree.conditions.numberlist;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.NumberRangeEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.vareditor.documents.NumberListDocument;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

/**
 * Editor profile for signed number list conditions; it limits entries to the field's allowed range
 * when one is known.
 */
public abstract class AbstractNumberListConditionProfile extends AbstractConditionProfileV2
{
	public static final String LBL_VALUE		= "Values";
	public static final String SHORT_LABEL = "Values";

	/**
	 * The defaults allow the full long range until an edit component supplies narrower bounds.
	 */
	private long min_value = Long.MIN_VALUE;
	private long max_value = Long.MAX_VALUE;
	
	/**
	 * Tabs are not listed here, although the condition's parser accepts them.
	 */
	public static final char[] ALLOWED_CHARS = {' ', ',', '\n', '\r', '\0'};

	/**
	 * This method allows the condition profile to control the displayed variables in the
	 * classview. Add a variable to the list to have the condition usable.
	 * @return a list of (empty) Variables, all variables are displayed in the classview
	 */
	public List<Variable> getVariables(){

		// Bounds are refreshed on each call, so changes to the field's edit component show up in
		// new documents.
		setMinMaxValue();

		List<Variable> result = new ArrayList<Variable>();

		String initialValue = "";

		
		NumberListDocument doc = new NumberListDocument(min_value, max_value, ALLOWED_CHARS, true);

		result.add( new MultilineStringVariable(LBL_VALUE, initialValue, doc));
		return result;
	}
	
	
		
	/**
	* This method is used to set the content of the variable fields from the values
	* parsed from the configuration file.
	* @param iterator a Node in the configuration file that should be parsed.
	* @return a List of Variables with the values set from the configuration file.
	*/
	public List<Variable> getVariables( Node iterator )
	{
		setMinMaxValue();
		
		String value = AbstractNumberListCondition.getValuesString(iterator);

	    List<Variable> result = new ArrayList<Variable>();

		NumberListDocument doc = new NumberListDocument(min_value, max_value, ALLOWED_CHARS, true);
		result.add( new MultilineStringVariable( LBL_VALUE, value, doc ) );

		return result;
	}

	/**
	* This method prints the variables in the proper way used by the
	* Classparser.
	* @param out a PrintWriter to write data to the configuration file
	* @param indentLevel indentation, just increase by one each time printline() is called
	*        if increaseIndent() is called, decrease by one if decreaseIndent is called
	* @param indentMarker in fact one indent, i.e. four spaces
	* @param variables the list of variables to print

	*/
	public void printParametersImpl(PrintWriter out, int indentLevel,
			String indentMarker, List<Variable> variables)
	{
		String text;

		text = VarListUtil.getValueStringForName(variables,LBL_VALUE);
		// The text is written unescaped between the Values tags.
		out.println( "<"+LBL_VALUE+">"+text+"</"+LBL_VALUE+">");
	}

	public String getDescription(List<Variable> variables)
	{
		return VarListUtil.getValueStringForName(variables,"Name")+" = ...";
	}

	public String getAdditionalInfo(List<Variable> variables)
	{
		String name = VarListUtil.getValueStringForName(variables,"Name");
		String text = VarListUtil.getValueStringForName(variables,LBL_VALUE);
		
		String info = "<b>"+name+"</b>\n";
		info += LBL_VALUE + " = "+text+"\n";
		info += getComment(variables);

		return GuiUtil.multilineTooltipWrapper(info);
	}

	public Map<String, Object> getDisplayValues(Node iterator, Map<String, Object> prev)
	{
		Map<String, Object> displayValuesMap = (prev==null) ? new HashMap<String, Object>() : prev;
		
		// Values are read with the same tag fallback the condition uses.
		String value = AbstractNumberListCondition.getValuesString(iterator);

		displayValuesMap.put(LBL_VALUE, value);		
		return displayValuesMap;
	}
	
	@Override
	public boolean needsRepository(){
		return true;
	}
	
	private ClassRepository myRepository;
	@Override
	public void setClassRepository( ClassRepository repository ){
		this.myRepository = repository;
	}
	
	
	
	/**
	 * The repository must be set before this is called. Any failure, including a missing
	 * repository or field, is only printed, and the previous bounds stay in use.
	 */
	private void setMinMaxValue(){
		try{
			String fieldName = myRepository.getConditionFieldName(this.getName());
			FieldDefinition fieldDef = myRepository.getFieldDefinitionByName(fieldName);
			
			XMLInitializable editComponent = fieldDef.createUtil("EditComponent");

			if (editComponent != null){
				SimulationEditor simEdit = (SimulationEditor) editComponent;
				simEdit.setFieldDefinition(fieldDef);
				
				// Only range editors supply bounds; other edit components leave the current ones
				// unchanged.
				if (simEdit instanceof NumberRangeEditor){
					min_value = ((NumberRangeEditor)simEdit).getLongMinValue();
					max_value = ((NumberRangeEditor)simEdit).getLongMaxValue();
				}
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
		}		
	}

}
