package ericsson.ere.gui.util;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Editor for an enumeration, mapping edit strings (names) to values.
 */
public class EnumEditor implements XMLInitializable, SimulationEditor {
	
	private FieldDefinition myField = null;
	private List<String> myEditStrings = null;
	private List<String> myEditValues = null;
	
    /* (non-Javadoc)
     * @see ericsson.ere.interfaces.XMLInitializable#init(org.w3c.dom.Node)
     */
    @Override
    public XMLInitializable init(Node defs) 
    {
    	// Each Enum child adds one entry; the name and value lists stay parallel, with the same
    	// index in each.
    	List<Element> enumNodes = XMLUtil.getElementNodesNamed("Enum", defs.getChildNodes());
        
        myEditStrings = new ArrayList<String>(enumNodes.size());
        myEditValues = new ArrayList<String>(enumNodes.size());

        for(Element node : enumNodes) {
            boolean isValid = false;
            Node name = null;
            Node value = null;
            if(node.hasAttributes()) {
                NamedNodeMap attr = node.getAttributes();
                
                // We try both upper and lower case for Enum attribute names
                name = attr.getNamedItem("name");
                if (name == null) 
                {
                    name = attr.getNamedItem("Name");                    
                }
                
                value = attr.getNamedItem("value");
                if (value == null) 
                {
                    value = attr.getNamedItem("Value");                    
                }
                
                // Each attribute is looked up first in lowercase, then capitalized. An element
                // without both attributes aborts the whole init, and entries added before it stay
                // in the lists.
                if(name!=null && value!=null) {
                    myEditStrings.add(name.getNodeValue());
                    myEditValues.add(value.getNodeValue());
                    isValid = true;
                }
            }
            if(!isValid)
                throw new IllegalArgumentException("Enum has mandatory attributes: \"name\" and \"value\"");
        }
        return this;
    }

    /**
  	 * Returns the edit strings (names) for the enum
  	 */
  	public String[] getEditStrings()
  	{
  		return myEditStrings.toArray(new String[myEditStrings.size()]);
  	}

	/**
 	 * Return the values for the enum
 	 */
    public String[] getValues() 
    {
        return myEditValues.toArray(new String[myEditValues.size()]);
    }
    
  	/**
  	 * Returns the enum edit string given a value 
  	 * @return the edits string for a value, <code>null</code> if invalid value
  	 */
  	@Override
  	public String getEditStringForValue(String value)
  	{ 
        if(myEditValues!=null) {
            // When a value appears more than once, the first matching index wins.
            int index = myEditValues.indexOf(value);
            if(index>=0)
                return myEditStrings.get(index);
        }
        return null;  	
  	}
  	
  	/**
  	 * Returns the value (internal that should be written to the simulation file) for the editstring    
  	 * @return the value for the editstring. If editString was not found, returns the supplied editString
  	 */
  	@Override
  	public String getValueForEditString(String editString)
  	{
        String s = editString;
        
        // Before init the input is returned unchanged; an unknown edit string is treated as if it
        // were already a value.
        if(myEditValues != null) {
            int index = myEditStrings.indexOf(editString);
            
            if (index >= 0) {
                s = myEditValues.get(index);
            }
        }
        
        return s;  
  	}  
  	
  	
  	/**
  	 * If given editstring is valid for this enumeration.
  	 * @param edits string
  	 */
  	@Override
  	public boolean isValidEditString(String editString) 
  	{
  		// Throws NullPointerException if init has not run, unlike the lookup methods above.
  		return myEditStrings.indexOf(editString)>=0;
  	}
  	
  	/**
  	 * If given value string is valid for this enumeration.
  	 * @param string with the value.
  	 */  	
  	@Override
  	public boolean isValidValueString(String value) 
  	{
  		return myEditValues.indexOf(value)>=0;
  	}
    
    
    /* (non-Javadoc)
     * @see ericsson.ere.gui.interfaces.SimulationEditor#setFieldDefinition(ericsson.ere.defs.FieldDefinition)
     */
    @Override
    public void setFieldDefinition(final FieldDefinition field) 
    {
    	myField = field;
    }

    /* (non-Javadoc)
     * @see ericsson.ere.gui.interfaces.SimulationEditor#createVariable()
     */
	@Override
	public Variable createVariable() 
	{
  		String[] choices = this.getEditStrings();
        String name = myField.getFieldName();
  		
      // set the default value to the first one if the field definition
  		// does not provide a default
  		String selected = myEditValues.size() == 0 ? null : myEditValues.get(0);
  	
  		if (myField.hasDefaultValue()) 
  		{
  			String dfltStr = myField.getDefaultValue();
  			
  			if (this.isValidValueString(dfltStr)) 
  			{
  				selected = dfltStr;
  			}
  		}
		
		return new DropDownVariable(name, choices, this.getValues(), selected);
	}
	
    /**
     * This method modifies the possible values for this enumeration, by
     * removing the values not possible to store as values of the given
     * dataType. For instance, if the enum contains string values not representable
     * with a data type of 8 bits, the method will remove the values and the 
     * corresponding edit strings.
     * 
     * This method can be used to remove unparsable values from this editor.
     *
     * @param dataType The datatype for which illegal values will be removed 
     * 
     */
    public void removeUnparsableValues(DataType dataType){
        List<String> editStrings = new ArrayList<String>();
        List<String> editValues = new ArrayList<String>();
        boolean isParseValue = false;
        // Both lists are filtered by the same index, which keeps names and values paired.
        for (int i = 0; i < myEditValues.size(); i++) {
            isParseValue = dataType.parseValue(myEditValues.get(i)) != null;
            if (isParseValue){
                editStrings.add(myEditStrings.get(i));
                editValues.add(myEditValues.get(i));
            }
        }
        myEditStrings = editStrings;
        myEditValues = editValues;
    }
	
}
