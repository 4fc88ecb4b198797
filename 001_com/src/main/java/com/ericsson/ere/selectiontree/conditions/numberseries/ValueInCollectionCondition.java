/*
 * Selection-tree condition that succeeds when the value of the tested field matches at least one
 * entry of a second, collection-valued field. Matching compares their string forms using a
 * starts-with, ends-with or equals test. The constructor reads the collection field name and
 * operator from the plug-in configuration, validates them against the class repository, and fixes
 * them in final fields. Both test entry points reduce to doTest, which fetches the collection from
 * the data set and scans it through evaluateCollection and evaluate. Tracing records the tested
 * and collection field values as pre-data, and describeTrace later builds its text from that
 * pre-data.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.UsedFieldLister;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A condition that tests if the value of the referenced field is in a collection
 */
@Immutable
public final class ValueInCollectionCondition extends ImmutableFieldMappableCondition implements
		FieldKeyIndexUser, UsedFieldLister, TraceableV2, ContextCondition {

	/**
	 * Comparison chosen by the configuration; the constructor guarantees it is non-null.
	 */
	private final ValueInCollectionConditionConfiguration.ValueInCollectionConditionOperator myOperator;
	private final DataSetField myCollectionField;
	/**
	 * True when the collection field is a set; false when it is read as a map whose values are
	 * scanned. Fixed at construction from the field definition.
	 */
	private final Boolean myCollectionIsSet;
	
	/**
	 * Every validation failure is reported as PluginCreationException, so a built instance always
	 * has a complex collection field and a supported operator. The type check compares the
	 * collection's typed data type with that of the field named by key, and it is skipped when key
	 * names no known field.
	 */
	private ValueInCollectionCondition(ParseContext ctx) {
		super(ctx);
		
		ClassRepository classRepository = ctx.getClassRepository();
		ValueInCollectionConditionConfiguration conf = new ValueInCollectionConditionConfiguration(ctx); 
				
		String field = conf.getField();
		
		if ((field != null) && (field.length() > 0)) {
			FieldDefinition fieldDefinition = classRepository.getFieldDefinitionByName(field);
			
			if (fieldDefinition == null)
				throw new PluginCreationException("Referenced field " + field + " does not exist.");
			
			myCollectionField = new DataSetField(fieldDefinition);
			
			if (!(fieldDefinition.isComplexType()))
				throw new PluginCreationException("Field with name " + field + " is not a collection field.");
			
			myCollectionIsSet = fieldDefinition.isSet();
			
			FieldDefinition connectedField = classRepository.getFieldDefinitionByName(key);
			if (connectedField != null && fieldDefinition.getTypedDataType() != connectedField.getTypedDataType())
            {
                throw new PluginCreationException("Fields with name " + field + " and " + key + " are not of same data type.");
            }
			
			myOperator = conf.getOperator();
			
			if (myOperator == null)
				throw new PluginCreationException("Unsupported operator.");
		}
		else
			throw new PluginCreationException("Collection field not found.");
	}
	
	
	/**
	 * Factory method to create an instance of this class. As the condition
	 * does not allow sub-plugin children, the nodes collection is ignored
	 */
	public static ValueInCollectionCondition create(ParseContext ctx, TariffStructureNode[] nodes)
	{
		return new ValueInCollectionCondition(ctx);
	}
	
	
	@Override
	public void setPreTracePointInfo(TracePoint tp) {
		// The tested field is recorded with its key index and the collection field without one, so
		// describeTrace can rebuild both from the pre-data set.
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myCollectionField, null, tp);
	}
	
	
	@Override
	public boolean test(DataSet theData)
    {
		// A value missing from the data set stays null, which makes doTest return false instead of
		// throwing.
		Object fieldValue = null;
		
		try {
			fieldValue = extractFieldValueFromDataSet(theData, myField);
		} catch (DataSetValueNotFoundException e) {
		}
		
		return doTest(fieldValue, theData);
    }
	
	
	@Override
	public boolean test(ExecutionContext exeCtx)
    {
		// Takes the value already resolved by the execution context instead of extracting myField,
		// but still reads the collection from the context's data set.
		return doTest(exeCtx.getValue(null), exeCtx.getDataSet());
    }


	/**
	 * A null value or a null collection gives false; otherwise the result is whether any entry
	 * matches.
	 */
	private boolean doTest(Object value, DataSet theData) {
		boolean result = false;
		
		if (value != null) {
			Collection<?> objectCollection = getValuesAsCollection(theData);
					
			if (objectCollection != null)
				result = evaluateCollection(value, objectCollection);
		}
		
		return result;
	}


	private boolean evaluateCollection(Object fieldValue, Collection<?> objectCollection) {
		boolean result = false;
		
		// Stops at the first matching entry, and an empty collection yields false. Both sides are
		// compared by toString, so integers match on their decimal text: value 1234 with EndsWith
		// matches entry 34.
		for (Iterator<?> iterator = objectCollection.iterator() ; iterator.hasNext() ; ) {
			Object o = iterator.next();
			
			if (result = evaluate(fieldValue.toString(), o.toString()))
				break;
		}
		
		return result;
	}


	/**
	 * valueString is the tested value and operandString the collection entry. For example,
	 * StartsWith gives true for value "46701" and entry "467", but false the other way round.
	 */
	private boolean evaluate(String valueString, String operandString) {
		boolean result = false;
		
		switch (myOperator) {
		case StartsWith:
			if (valueString.startsWith(operandString))
				result = true;
			break;
		case EndsWith:
			if (valueString.endsWith(operandString))
				result = true;
			break;
		case Equals:
			if (valueString.equals(operandString))
				result = true;
			break;
		}
		
		return result;
	}
	
	
	@Override
    public String describeTrace(TracePoint tp)
    {
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		String fieldValueString = null;
		// The field label and value come from the pre-data recorded by setPreTracePointInfo; a
		// missing value leaves fieldValueString null.
		String fieldNameString = FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(key, myKeyIndex, dataSet);
		
		try {
			Object fieldValue = extractFieldValueFromDataSet(dataSet, myField);
			
			if (fieldValue != null) 
				fieldValueString = describeStringValue(fieldValue, dataSet); 
		} catch (DataSetValueNotFoundException e) {
		}
		
		return doDescribeTrace(fieldNameString, fieldValueString, dataSet);		
	}

	
	@Override
    public String describeTrace(TraceContext traceCtx)
    {
		// Uses the description and value already prepared in the trace context; only the
		// collection lookup goes through the pre-data set.
		return doDescribeTrace(traceCtx.getFieldDescription(), traceCtx.getTraceValue(), TraceDataSet.createPreDataSet(traceCtx.getTracePoint()));		
	}

	
	private String doDescribeTrace(String fieldDescription, String fieldValue, DataSet dataSet)
	{
		// The collection's contents are never listed. The lookup runs only to detect a missing
		// collection, in which case the placeholder is replaced by a not-found marker.
		String fieldListNameString = myCollectionField.getFieldName();
		String fieldListValue = "...";
		
		try {
			getValuesAsCollection(dataSet);
		}
		catch (DataSetValueNotFoundException e) {
			fieldListValue = "[VALUE NOT FOUND]"; 
		}
		
		return createTraceDescriptionText("ValueInCollectionCondition", fieldDescription, fieldValue, myOperator.getPrintString(), fieldListNameString + "(" + fieldListValue + ")");
	}

	
	/**
	 * Formats the value using the definition of the field named by key, so its text follows that
	 * field's data type.
	 */
	private String describeStringValue(Object value, DataSet dataSet) {
		ClassRepository repo = getClassRepository(dataSet);
		FieldDefinition field = repo.getFieldDefinitionByName(key);
		DataDescriber dataDesc = new DefaultDataDescriber(repo);
		return dataDesc.describeObject(value, field);
	}

	
	/**
	 * Nothing is added after evaluation; describeTrace relies only on pre-data.
	 */
	@Override
	public void setTracePointInfo(TracePoint tp) {		
	}

	
    /**
     * Whether the tag or the field name is used depends on how the field is addressed. For maps
     * the keys are ignored and only the values are compared.
     */
    @SuppressWarnings("unchecked")
	private final Collection<?> getValuesAsCollection(DataSet theData) {
		Collection<?> objectCollection = null;
		
		if (myCollectionIsSet) {
			if (myCollectionField.usesTag())
				objectCollection = theData.getDataAsSet(myCollectionField.getTag(), myCollectionField.getDataType()); 
			else
				objectCollection = theData.getDataAsSet(myCollectionField.getFieldName(), myCollectionField.getDataType()); 
		}
		else {
			Map<?, ?> map;
			
			if (myCollectionField.usesTag())
				map = theData.getDataAsMap(myCollectionField.getTag(), myCollectionField.getDataType()); 
			else
				map = theData.getDataAsMap(myCollectionField.getFieldName(), myCollectionField.getDataType()); 
			
			objectCollection = map.values();  
		}
		
		return objectCollection;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		// Combines the superclass hash with the three fields checked by equals, keeping the two
		// consistent.
		int result = super.hashCodeImpl();
		result = prime * result + ((myCollectionIsSet == null) ? 0 : myCollectionIsSet.hashCode());
		result = prime * result + ((myCollectionField == null) ? 0 : myCollectionField.hashCode());
		result = prime * result + ((myOperator == null) ? 0 : myOperator.hashCode());
		return result;
	}


	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		if (!super.equalsImpl(obj))
				return false;
		ValueInCollectionCondition other = (ValueInCollectionCondition) obj;
		if (myCollectionIsSet == null) {
			if (other.myCollectionIsSet != null)
				return false;
		} else if (!myCollectionIsSet.equals(other.myCollectionIsSet))
			return false;
		if (myCollectionField == null) {
			if (other.myCollectionField != null)
				return false;
		} else if (!myCollectionField.equals(other.myCollectionField))
			return false;
		if (myOperator == null) {
			if (other.myOperator != null)
				return false;
		} else if (!myOperator.equals(other.myOperator))
			return false;
		return true;
	}


    @Override
    public Set<String> getUsedFields() {
        // Adds the collection field to the fields the superclass reports, so used-field listings
        // include both the tested and the collection field.
        Set<String> set = super.getUsedFields();
        if (myCollectionField != null && myCollectionField.getFieldName() != null) {
        	set.add(myCollectionField.getFieldName());
        }
        return set;
    }

}
