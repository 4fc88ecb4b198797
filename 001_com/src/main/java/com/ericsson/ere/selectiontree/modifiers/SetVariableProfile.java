package com.ericsson.ere.selectiontree.modifiers;

import ericsson.ere.datatype.BcdString;
import ericsson.ere.datatype.Decimal;
import ericsson.ere.datatype.MonetaryUnits;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.datatype.UnsignedInt16;
import ericsson.ere.datatype.UnsignedInt32;
import ericsson.ere.datatype.UnsignedInt8;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BcdStringVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DateAndTimeVariable;
import ericsson.vareditor.variable.DecimalVariable;
import ericsson.vareditor.variable.DoubleVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.IntegerVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.MonetaryUnitsVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.OctetStringVariable;
import ericsson.vareditor.variable.ShortVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.UnsignedInt16Variable;
import ericsson.vareditor.variable.UnsignedInt32Variable;
import ericsson.vareditor.variable.UnsignedInt8Variable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The profile describing the parameters for the generic
 * variable-setting element in the selection tree.
 */
public class SetVariableProfile extends AbstractModifierProfile {
    ClassRepository myRepository;
    private String LABEL_TYPE = "Data type";
    private String LABEL_FIELD = "Variable field";
    private String LABEL_VALUE = "Value";
    private static final String MSG_NO_FIELDS_EXISTS="No available fields found";
    
    /**
     * Returns the initial set up.
     * 
     * @return List<Variable>
     */
    @Override
    public List<Variable> getVariables() {
        List<Variable> varlist = new ArrayList<Variable>();

        List<FieldDefinition> defs = this.myRepository.getFieldDefinitions();
        FieldDefinition field=null;
        List<String> fields=new ArrayList<String>();//where store the variableFieldNames to show 
        for (int ii = 0; ii < defs.size(); ii++) {
        	field=defs.get(ii);
        	// Only fields with variable attributes and parameter type "VARIABLE" are offered, the
        	// same filter used in getVariablesFieldNamesForDataType.
        	if(field.hasVariableAttributes()){//only using variableFieldName
        		if(field.getParameterType().equals("VARIABLE")){//only don't including input type,etc
        			fields.add(field.getFieldName());
        		}
        	}
        }
        // With no usable fields the list has just two entries: the type and a not-allowed field.
        // There is no value entry, and getAdditionalInfo and getDescription check for this through
        // the null field.
        if(fields.size()==0){
        	//default setVariable/case
        	 varlist.add(new DropDownVariable(LABEL_TYPE, "String",EreDefs.dataTypeArray));

        	 varlist.add(new NotAllowedVariable(LABEL_FIELD, MSG_NO_FIELDS_EXISTS));
        }else{
        	//select the first one
        	String dataType=this.myRepository.getFieldDefinitionByName(fields.get(0)).getDataType();//get the first FieldName's data type  
        	varlist.add(new DropDownVariable(LABEL_TYPE, dataType,EreDefs.dataTypeArray));
        	varlist.add(getVariablesFieldNamesForDataType(dataType));
        	varlist.add(getVariableForDataType(dataType));//set default value for dataType
        }   
        return varlist;
    }



	/**
     * Inspects the parse-tree node and returns the parameters
     * for a particular instance: the data type, the variable field
     * and the value.
     * 
     * @param iterator
     *            Node
     * @return List<Variable>
     */
    @Override
    public List<Variable> getVariables(Node iterator) {
        List<Variable> l = new ArrayList<Variable>();

    	// The children of iterator are
		// the variable type, variable name, and value.
    	String valueType = "";
		String fieldName = "";
		String fieldValue = "";
		if (iterator.hasChildNodes()) {
			NodeList children = iterator.getChildNodes();
			// check each XML parameter; only the first text child is used
			for(int aa=0;aa<children.getLength();aa++){
				// Tag names are matched without regard to case, and only the first child node's
				// value is read. A tag with no children leaves its value as the empty string.
				if(children.item(aa).getNodeName().toLowerCase().equals(SetVariable.TAG_VALUE_TYPE.toLowerCase())){
					if(children.item(aa).hasChildNodes()){
						NodeList value=children.item(aa).getChildNodes();
						if(value.getLength()>0){
							valueType=value.item(0).getNodeValue();
						}
					}
				}
				if(children.item(aa).getNodeName().toLowerCase().equals(SetVariable.TAG_FIELD_NAME.toLowerCase())){
					children.item(aa).getNodeValue();
					if(children.item(aa).hasChildNodes()){
						NodeList value=children.item(aa).getChildNodes();
						if(value.getLength()>0){
							fieldName=value.item(0).getNodeValue();
						}
					}
				}
				if(children.item(aa).getNodeName().toLowerCase().equals(SetVariable.TAG_VALUE.toLowerCase())){
					if(children.item(aa).hasChildNodes()){
						NodeList value=children.item(aa).getChildNodes();
						if(value.getLength()>0){
							fieldValue=value.item(0).getNodeValue();
						}
					}
				}
				
			}

		}

         Variable typeVar = new DropDownVariable(LABEL_TYPE, valueType,EreDefs.dataTypeArray);
         l.add(typeVar);
         // The type read from the XML decides which fields are offered. If no field has that type,
         // only the type entry is returned and the stored field name and value are dropped.
         Variable fieldVar=this.getVariablesFieldNamesForDataType(typeVar.getValueString());
         if(fieldVar!=null){
        	 Variable valueVar= this.getVariableForDataType(typeVar.getValueString());
        	 //no exception catch.
        	 if(!fieldName.equals("")){
        		 fieldVar.setValue(fieldName);
			 }
        	 valueVar.setValue(fieldValue);
	        l.add(fieldVar);
            l.add(valueVar);
         }

        return l;

    }

    /**
     * Returns whether this parameter set needs the
     * class repository.
     * 
     * @return boolean 
     */
    @Override
    public boolean needsRepository() {
        return true;
    }

    /**
     * Returns whether this requires knowledge of the Table Model.
     * 
     * @return boolean 
     */
    public boolean needsTableModelReference() {
        return true;
    }


    /**
     * Prints out parameters for this modifier into the print writer.
     * 
     * @param out
     *            PrintWriter
     * @param indent
     *            int
     * @param marker
     *            String
     * @param vars
     *            List<Variable>
     */
    @Override
    public void printParametersImpl(PrintWriter out, int indent, String marker,
            List<Variable> vars) {
    	// Get Object type
        String type = VarListUtil.getValueStringForName(vars, LABEL_TYPE);

        printIndentMarker(out, indent, marker);
        out.println("<" + SetVariable.TAG_VALUE_TYPE + ">" + type + "</" + SetVariable.TAG_VALUE_TYPE + ">");
        
        // Get Field-Name
        String field = VarListUtil.getValueStringForName(vars, LABEL_FIELD);

        printIndentMarker(out, indent, marker);
        String f = field!=null ? field: "";
        out.println("<" + SetVariable.TAG_FIELD_NAME + ">" + f + "</" + SetVariable.TAG_FIELD_NAME + ">");
     
        // Get Object Value
        String value = VarListUtil.getValueStringForName(vars, LABEL_VALUE);

        printIndentMarker(out, indent, marker);
        // The value is written with XML escaping, so markup characters in the text are written as
        // entities.
        String v = value!=null ? XMLUtil.escape(value): "";
        out.println("<" + SetVariable.TAG_VALUE + ">" + v + "</" + SetVariable.TAG_VALUE + ">");
    }

    /* (non-Javadoc)
     * 
     * Indents the correct amount.
     * 
     * @param marker
     * @param indentLevel
     */
    private void printIndentMarker(PrintWriter out, int indentLevel,
            String marker) {
        // Writes the marker indentLevel + 1 times; for example, indent 2 gives three markers, one
        // level deeper than the element that holds them.
        for (int i = 0; i < indentLevel + 1; i++) {
            out.print(marker);
        }
    }

    @Override
    public String getAdditionalInfo(List<Variable> variables) {        
        // Get Object type
         String type = VarListUtil.getValueStringForName(variables, LABEL_TYPE);
        //get Field-Name
         String field= VarListUtil.getValueStringForName(variables, LABEL_FIELD);
        // Get Object Value
        String value = VarListUtil.getValueStringForName(variables, LABEL_VALUE);
        String info = "<b>" + this.getName() + "</b>";
        if(field!=null){//has available field name
        	 info += " (" + field + " = ";
        	 // a missing value is not displayed
             if (value != null) {
            	 value = XMLUtil.escape(value);
            	 // type is dereferenced here with no null check. Strings and BcdStrings are shown
            	 // in quotes.
            	 if(type.equals("String")||type.equals("BcdString")){//is String or BcdString
                	 value="\""+value+"\"";
                 }
            	 info += value;
             }
            info += ")";
            info += "\nData type = " + type;
        }else{
        	info += " (" + MSG_NO_FIELDS_EXISTS +")";
        }
        info += "\n" + getComment(variables);
        return GuiUtil.multilineTooltipWrapper(info);
    }


    
    /**
     * Sets the class repository.
     * 
     * @param repository ClassRepository
     */
    @Override
    public void setClassRepository(ClassRepository repository) {
       this.myRepository= repository;
    }
    private Variable getVariablesFieldNamesForDataType(String aDataType){//gets the FieldName with the same datatype with the parameters
    	List<String> fields=new ArrayList<String>();//where store the variableFieldNames to show 
    	List<FieldDefinition> defs = this.myRepository.getFieldDefinitions();
        for (int ii = 0; ii < defs.size(); ii++) {
        	FieldDefinition field=defs.get(ii);
        	if(field.hasVariableAttributes()){//only using variableFieldName
        		if(field.getParameterType().equals("VARIABLE")){//only don't including input type,etc
        			if(field.getDataType().equals(aDataType)){//datatype must the same as given data type
        				fields.add(field.getFieldName());
        			}
        		}
        	}
        }
        // Returns null when no field matches the type. Callers treat that as the signal for the
        // not-allowed variable.
        if(fields.size()==0){//has no data
        	return null;
        }else{
        	//convert to String[] for Dropdown
        	String[] strings=fields.toArray(new String[fields.size()]); 
        	return new DropDownVariable(LABEL_FIELD, strings[0],strings);
        }
    	
    }
    private Variable getVariableForDataType(String aDataType){//get an default Variable object of given type
    	try{
	    	// The index order of EreDefs.dataTypeArray has to follow the order of the checks here.
	    	// Any other type falls back to an empty StringVariable.
	    	if(aDataType.equals(EreDefs.dataTypeArray[0])){//UNSIGNEDINT32
	        		return new UnsignedInt32Variable(this.LABEL_VALUE,new UnsignedInt32(0));
	        	
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[1])){//UNSIGNEDINT16
	    		return new UnsignedInt16Variable(this.LABEL_VALUE,new UnsignedInt16((short)(0)));
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[2])){//UNSIGNEDINT8
	    		return new UnsignedInt8Variable(this.LABEL_VALUE,new UnsignedInt8((byte)(0)));
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[3])){//MONETARYUNITS
	    		return new MonetaryUnitsVariable(this.LABEL_VALUE,new MonetaryUnits("0"));
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[4])){//DECIMAL
	    		return new DecimalVariable(this.LABEL_VALUE,new Decimal("0"));
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[5])){//TIME
	    		return new DateAndTimeVariable(this.LABEL_VALUE, DateAndTimeVariable.Content.DATE_TIME);
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[6])){//STRING
	    		return new StringVariable(this.LABEL_VALUE,"");/*default value*/
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[7])){//BCDSTRING
	    		return new BcdStringVariable(this.LABEL_VALUE,new BcdString(""));
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[8])){//OCTETSTRING
	    		return new OctetStringVariable(this.LABEL_VALUE,new OctetString(""));
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[9])){//SHORT
	    		return new ShortVariable(this.LABEL_VALUE, (new Short("0")).shortValue());
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[10])){//INTEGER
	    		return new IntegerVariable(this.LABEL_VALUE,(new Integer("0")).intValue());
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[11])){//LONG
	    		return new LongVariable(this.LABEL_VALUE, (new Long("0")).longValue());
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[12])){//DOUBLE 
	    		return new DoubleVariable(this.LABEL_VALUE,(new Double("0.0")).doubleValue());
	    	}else if(aDataType.equals(EreDefs.dataTypeArray[13])){//BOOLEAN
	    		return new BoolVariable(this.LABEL_VALUE, true);
	        }else if(aDataType.equals(EreDefs.dataTypeArray[14])){//DATE
	    		return new DateAndTimeVariable(this.LABEL_VALUE, DateAndTimeVariable.Content.DATE);
	    	}else{
	    		return new StringVariable(this.LABEL_VALUE,"");
	    	}
	    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return new StringVariable(this.LABEL_VALUE,"");
    }

    /**
     * Get the description to be presented.
     * 
     * @param vars
     *            List<Variable>
     * @return String 
     */
    @Override
    public String getDescription(List<Variable> vars) {        
    	 // Get Name
        String name = VarListUtil.getValueStringForName(vars, "Name");
         // Get Object type
         String type = VarListUtil.getValueStringForName(vars, LABEL_TYPE);
        //get Field-Name
         String field= VarListUtil.getValueStringForName(vars, LABEL_FIELD);
        // Get Object Value
        String value = VarListUtil.getValueStringForName(vars, LABEL_VALUE);
        String info = ""+name;
        if(field!=null){//has available field name
        	 info += " (" + field + " = ";
        	 // a missing value is not displayed
             if (value != null) {
             
            	 if(type.equals("String")||type.equals("BcdString")){//is String or BcdString
                	 value="\""+value+"\"";
                 }
            	 info += value;
             }
            info += ")";
        }else{
        	info += " (" + MSG_NO_FIELDS_EXISTS +")";
        }
        return info;
    }

    /**
     * Responds to the data type member being changed.
     * 
     * @param ref
     *            String
     * @param variable
     *            Variable
     * @param vars
     *            List<Variable>
     * @return boolean 
     */
    @Override
    public boolean parameterChanged(String ref, Variable variable,
            List<Variable> vars) {
        if (LABEL_TYPE.equals(ref)) {
        	String dataType = variable.getValueString();
        	// Removes entries from the end until the type entry is last. This relies on the type
        	// entry coming before the field and value entries; if it were missing, the loop would
        	// empty the list and then fail.
        	while(!LABEL_TYPE.equals(vars.get(vars.size()-1).getLabel())){
        		vars.remove(vars.size()-1);//remove all the variableFieldName & valueS
        	}
        	Variable fieldVar=this.getVariablesFieldNamesForDataType(dataType);
        	if(fieldVar!=null){//if has variableFieldName available
        		vars.add(fieldVar);
        		vars.add(this.getVariableForDataType(dataType));/* init value */
        	}else{
        		vars.add(new NotAllowedVariable(LABEL_FIELD, MSG_NO_FIELDS_EXISTS));
        	}
        	
            // Returning true reports that the list was rebuilt.
            return true;
        }
        return false;
    }

}
