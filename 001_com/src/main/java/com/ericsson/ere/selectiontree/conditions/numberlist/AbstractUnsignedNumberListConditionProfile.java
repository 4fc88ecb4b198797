package com.ericsson.ere.selectiontree.conditions.numberlist;

import com.ericsson.ere.selectiontree.conditions.field.NumberRangeEditorSupport;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.NumberRangeEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.documents.UnsignedNumberDocument;
import ericsson.vareditor.documents.UnsignedNumberListDocument;
import ericsson.vareditor.variable.MultilineStringVariable;
import ericsson.vareditor.variable.UIntegerVariable;
import ericsson.vareditor.variable.ULongVariable;
import ericsson.vareditor.variable.UShortVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Editor profile for unsigned number lists. Bounds come from the repository field when a
 * repository is set, otherwise from a range variable.
 */
public abstract class AbstractUnsignedNumberListConditionProfile extends AbstractConditionProfileV2 implements NumberRangeEditorSupport
{
    public static final String LBL_VALUE = "Values";
    public static final String SHORT_LABEL = "Values";

    /**
     * The defaults cover zero up to the unsigned long maximum until narrower bounds are found.
     */
    private BigInteger min_value = UnsignedNumberDocument.BIGINT_ZERO;
    private BigInteger max_value = UnsignedNumberDocument.MAX_ULONG;

    public static final char[] ALLOWED_CHARS = { ' ', ',', '\n', '\r', '\0' };

    /**
     * This method allows the condition profile to control the displayed variables in the
     * classview. Add a variable to the list to have the condition usable.
     * @return a list of (empty) Variables, all variables are displayed in the classview
     */
    @Override
    public List<Variable> getVariables()
    {

        // Bounds are refreshed before each document is built, so the editor reflects the current
        // field or range variable.
        setMinMaxValue();

        List<Variable> result = new ArrayList<Variable>();

        String initialValue = "";

        UnsignedNumberListDocument doc = new UnsignedNumberListDocument(
					this.min_value, this.max_value,
					ALLOWED_CHARS, true );

        result.add( new MultilineStringVariable( LBL_VALUE, initialValue, doc ) );
        return result;
    }

    /**
     * This method is used to set the content of the variable fields from the values
     * parsed from the configuration file.
     * @param iterator a Node in the configuration file that should be parsed.
     * @return a List of Variables with the values set from the configuration file.
     */
    @Override
    public List<Variable> getVariables(Node iterator)
    {
        setMinMaxValue();

        String value = AbstractNumberListCondition.getValuesString(iterator);

        List<Variable> result = new ArrayList<Variable>();

        UnsignedNumberListDocument doc = new UnsignedNumberListDocument(this.min_value, this.max_value,
        		ALLOWED_CHARS, true );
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
    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel,
                                    String indentMarker, List<Variable> variables)
    {
        String text;

        text = VarListUtil.getValueStringForName(variables, LBL_VALUE);
        out.println( "<" + LBL_VALUE + ">" + text + "</" + LBL_VALUE + ">" );
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables)
    {
        String name = VarListUtil.getValueStringForName(variables, "Name");
        String text = VarListUtil.getValueStringForName(variables, LBL_VALUE);

        String info = "<b>" + name + "</b>\n";
        info += LBL_VALUE + " = " + text + "\n";
        info += getComment(variables);

        return GuiUtil.multilineTooltipWrapper(info);
    }

    @Override
    public String getDescription(List<Variable> variables)
    {
        return VarListUtil.getValueStringForName(variables, "Name") + " = ...";
    }

    @Override
    public Map<String, Object> getDisplayValues(Node iterator, Map<String, Object> prev)
    {
        // Unlike the signed profile, this reads only the Values child, and gives "" when it is
        // absent or has no text.
        Map<String, Object> displayValuesMap = (prev == null) ? new HashMap<String, Object>() : prev;

        String value = "";

        NodeList children = iterator.getChildNodes();
        Node node = XMLUtil.getNamedElement(LBL_VALUE, children);
        if ( node != null )
        {
            value = XMLUtil.getFirstTextContent(node);
            if ( value == null )
            {
                value = "";
            }
        }

        displayValuesMap.put(LBL_VALUE, value);
        return displayValuesMap;
    }

    @Override
    public boolean needsRepository()
    {
        return true;
    }

    private ClassRepository myRepository = null;
    private Variable myNumberRangeVariable = null;

    @Override
    public void setClassRepository(ClassRepository repository)
    {
        this.myRepository = repository;
    }

    private void setMinMaxValue()
    {
        try
        {
        	// The repository takes precedence; the range variable is consulted only when no
        	// repository has been set.
        	if ( myRepository != null )
        	{
	            String fieldName = myRepository.getConditionFieldName(this.getName());
	            FieldDefinition fieldDef = myRepository.getFieldDefinitionByName(fieldName);
	
	            XMLInitializable editComponent = fieldDef.createUtil("EditComponent");
	
	            if ( editComponent != null )
	            {
	                SimulationEditor simEdit = (SimulationEditor) editComponent;
	                simEdit.setFieldDefinition(fieldDef);
	
	                if ( simEdit instanceof NumberRangeEditor )
	                {
	                    // Bounds are parsed from strings because unsigned long limits do not fit
	                    // in a signed long.
	                    min_value = new BigInteger(((NumberRangeEditor) simEdit).getMinValueString());
	                    max_value = new BigInteger(((NumberRangeEditor) simEdit).getMaxValueString());
	                }
	            }
        	}
        	else
        	if ( myNumberRangeVariable != null )
        	{
        		// Variable types other than these three leave the bounds unchanged.
        		if ( myNumberRangeVariable instanceof ULongVariable )
        		{
        			min_value = ((ULongVariable) myNumberRangeVariable).getMinValue();
        			max_value = ((ULongVariable) myNumberRangeVariable).getMaxValue();
        		}
        		else
            	if ( myNumberRangeVariable instanceof UIntegerVariable )
            	{
            		min_value = ((UIntegerVariable) myNumberRangeVariable).getMinValue();
            		max_value = ((UIntegerVariable) myNumberRangeVariable).getMaxValue();
            	}
        		else
                if ( myNumberRangeVariable instanceof UShortVariable )
                {
                	min_value = ((UShortVariable) myNumberRangeVariable).getMinValue();
                	max_value = ((UShortVariable) myNumberRangeVariable).getMaxValue();
                }
        	}
        }
        catch ( Exception ex )
        {
            // Failures are only printed, and the previous bounds stay in effect.
            ex.printStackTrace();
        }
    }

	@Override
	public void setNumberRangeVariable(Variable rangeVariable)
	{
		myNumberRangeVariable = rangeVariable;
	}
}
