/*
 * Editor-side profile for the collection condition: it builds the GUI variables for choosing an
 * operator and a collection field, turns the user's choices back into XML through the
 * configuration class, and writes a one-line summary. The choosable collection fields are narrowed
 * by GeneralFieldFilter. It keeps complex parameter fields whose data type matches the mapped
 * field's type, or any supported type when no type is given. The contract class asks this profile
 * for its supported fields to list constraint targets.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.selectiontree.AbstractBaseConditionProfile;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * The profile provides a GUI representation and information describing the plug-in.
 * It has information about what parts of the plug-in are configurable, and will create
 * a configuration object based on user input.
 * This plug-in is allowed to use any field except Map fields.
 */
@RequiresNonMapField
@Constrainable(contractClass=ValueInCollectionConditionProfileContract.class)
public class ValueInCollectionConditionProfile extends AbstractBaseConditionProfile implements FieldMappable {
	
	/**
	 * The label for the collection field chooser
	 */
	public final static String LBL_COLLECTION = "Collection field";
	/**
	 * The label for the operator drop-down
	 */
	public final static String LBL_OPERATOR = "Operator";
	
    /**
     * Shown in place of the field chooser when the filter leaves no candidate field.
     */
    private static final String MSG_NO_FIELDS_EXIST = "No available fields found";

    public ValueInCollectionConditionProfile() {		
	}

	/**
	 * By implementing {@link FieldMappable}, once a field has been specified overriding this
	 * method allows the plug-in to provide its GUI representation with additional information.
	 */
	@Override
	public List<Variable> getVariables(Node iterator) {
		// Reads the stored collection field and operator from the XML node so the editor opens
		// with them preselected.
		ValueInCollectionConditionConfiguration conf = 
			new ValueInCollectionConditionConfiguration(new ParseContextAdapter(null, iterator, null)); 
		
		// getOperator() returns null for a missing or unknown operator, in which case no
		// operator is preselected.
		return createVariables(conf.getField(), conf.getOperator() == null ? null : conf.getOperator().name());
	}
	

	/**
	 * The profile provides the variables for the GUI representation of the plug-in. It also
	 * allows certain basic properties of the GUI widget to be altered.
	 */
	@Override
	public List<Variable> getVariables() {
		// A fresh plug-in has no stored field or operator, so the defaults apply.
		return createVariables(null, null);
	}
	
	
	private List<Variable> createVariables(String field, String operator) {
		List<Variable> variableList = new ArrayList<Variable>(2);
		Variable collectionInputVariable;
		Variable operatorInputVariable;

		// Candidates are limited to the data type of the field this plug-in is mapped to; for
		// example, an INTEGER field offers only INTEGER collection fields. A field must already be
		// mapped, since its definition is dereferenced here.
		FieldDefinition fieldDefinition = myRepository.getFieldDefinitionByName(getFieldName());
		List<FieldDefinition> fieldNames = extractFieldNames(fieldDefinition.getTypedDataType()); 

		if (fieldNames.isEmpty()) {
			collectionInputVariable = new NotAllowedVariable(LBL_COLLECTION, MSG_NO_FIELDS_EXIST);
        } else {
        	FieldDefinition fieldNameToSelect = extractFieldNameToSelect(fieldNames, field);
        	collectionInputVariable = FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(LBL_COLLECTION, null, fieldNames, fieldNameToSelect);
        }
		
		// With a stored operator the drop-down preselects it. The labels and names arrays are in
		// the same order, so each label maps to its enum name.
		if (operator != null) {
			operatorInputVariable = new TypedDropDownVariable<String>
				( LBL_OPERATOR
				, ValueInCollectionConditionConfiguration.ValueInCollectionConditionOperator.getSupportedOperationsLabels()
				, ValueInCollectionConditionConfiguration.ValueInCollectionConditionOperator.getSupportedOperations()
				, operator
				);
		}
		else {
			operatorInputVariable = new TypedDropDownVariable<String>
				( LBL_OPERATOR
				, ValueInCollectionConditionConfiguration.ValueInCollectionConditionOperator.getSupportedOperationsLabels()
				, ValueInCollectionConditionConfiguration.ValueInCollectionConditionOperator.getSupportedOperations()
				);
		}

		// The operator comes first in the list, then the collection field.
		variableList.add(operatorInputVariable);
		variableList.add(collectionInputVariable);
				
		return variableList;		
	}
	
	
    /**
     * Precondition: allFields is non-empty, which createVariables ensures before calling. The
     * first candidate is the default, and a non-empty stored name overrides it through a
     * repository lookup.
     */
    private FieldDefinition extractFieldNameToSelect(List<FieldDefinition> allFields, String fieldName) {
    	FieldDefinition defaultFieldName = allFields.get(0);
        if (!StringUtil.isEmptyString(fieldName)) {
        	defaultFieldName = myRepository.getFieldDefinitionByName(fieldName);
		}
		return defaultFieldName;
	}


	/**
	 * Describe the plug-in and its parameters in the tree
	 */
	@Override
	public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
		// The collection chooser is read by its value string and the operator by its string value.
		// An operator name that matches no enum constant becomes a null operator in the
		// configuration.
		ValueInCollectionConditionConfiguration conf = new ValueInCollectionConditionConfiguration(
				VarListUtil.getValueStringForName(variables, LBL_COLLECTION)
				, VarListUtil.getStringValueForName(variables, LBL_OPERATOR)
				);
		PluginConfigurationHelper.writeXML(conf, out, indentLevel, indentMarker);
	}

	/**
	 * Create the summary for the plug-in in the tree
	 */
	@Override
	public String getDescription(List<Variable> variables) {
		
        DefaultDataDescriber dataDescriber = new DefaultDataDescriber(); 
        
		Object valueObject = VarListUtil.getValueForName(variables, LBL_COLLECTION);
		String value =  dataDescriber.describeObject(valueObject, DataType.STRING);
		
		Variable operationVariable = VarListUtil.getVariableForName(variables, LBL_OPERATOR);
		
		// Produces the superclass text, then the operator variable's value string, the word in,
		// and the described collection field.
		StringBuilder sb = new StringBuilder(super.getDescription(variables));
		
		return sb.append(" ").append(operationVariable.getValueString()).append(" in ").append(value).toString();
	}
	
	
	// regulate traversing the applicable fields...
	private List<FieldDefinition> extractFieldNames(DataType dataType) {
		// Applies the data type filter and then any constraints on this profile, giving the fields
		// offered in the chooser.
		return AvailableFieldListBuilder.createAvailableFieldListBuilder(myRepository)
				.withFilter(createFieldFilter(dataType))
				.withConstraints(this, null)
				.buildFieldDefinitionList();
	}
	
	/**
	 * Unlike extractFieldNames, this variant applies no constraints and starts from the
	 * repository's visible fields.
	 */
	private List<FieldDefinition> getSupportedFieldList(ClassRepository classRepository, DataType dataType) 
	{
        return FieldOrientedPluginProfileUtil.getSupportedFields(
                ClassRepositoryHelper.extractVisibleFields(classRepository), 
                createFieldFilter(dataType)
            );	
	}
	
    /**
     * Passing a null type makes the filter accept any supported data type; this is the variant the
     * profile contract uses to list targets.
     */
    protected List<FieldDefinition> getSupportedFieldList(ClassRepository classRepository)
    {
    	return getSupportedFieldList(classRepository, null);
    }
    
    protected FieldFilter createFieldFilter(DataType dataType)
    {
        return new GeneralFieldFilter(dataType);
    }

    protected class GeneralFieldFilter implements FieldFilter
    {
    	private final DataType myDataType;
    	
    	GeneralFieldFilter(DataType dataType)
    	{
    		myDataType = dataType;
    	}

		@Override
        public boolean isAllowed(FieldDefinition field)
        {
            // Only complex fields of parameter type in, out or variable pass this first step.
            boolean retVal = field.isComplexType() &&
                             (FieldOrientedPluginProfileUtil.fieldIsParameterTypeIn(field)
                             || FieldOrientedPluginProfileUtil.fieldIsParameterTypeOut(field)
                             || FieldOrientedPluginProfileUtil.fieldIsParameterTypeVariable(field));
            
            if (retVal)
            	if (myDataType == null) {
            		boolean supportedDataType = false;
            		
            		for (DataType type : ValueInCollectionConditionConfiguration.getSupportedDataTypes()) {
            			if (type == field.getTypedDataType()) {
            				supportedDataType = true;
            				break;
            			}
            		}
            		
            		retVal &= supportedDataType;
            	}
            	else
            		retVal &= (myDataType == field.getTypedDataType());
            
            return retVal;
        }
    }

}
