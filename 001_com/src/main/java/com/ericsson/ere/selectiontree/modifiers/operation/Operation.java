package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import java.util.List;

/**
 * <p>Enhances DataSetField by providing a means to carry out a specific operation. E.g. setting it, adding 1 to it.
 *
 * @param <T> The source data type (i.e. The data type that is being operated upon)
 * @param <T2> The data type of the operand
 */
public interface Operation<T,T2> {
	/**
	 * Binds the target field, with its index keys and resolver, that perform writes into.
	 */
	void setFieldToAffect(DataSetField field, FieldIndexKeyContainer fieldIndexKeys, ValueResolver valueResolver);
        /**
         * Binds the source of the operand; fieldType gives the type of the operand field.
         */
        void setFieldOperand(DataSetField field, String fieldType, FieldIndexKeyContainer fieldIndexKeys, ValueResolver valueResolver);

	/**
	 *
	 * @param inputSet The input dataset
	 */
	List<T> getFieldToAffectValue(DataSet inputSet);
	/**
	 * Resolves the operand value from the input set.
	 */
	T2 getOperandValue(DataSet inputSet);
    
	/**
	 * Does the DataSet perform the required operation and return the result
	 */
	void perform(DataSet result);

	/**
	 * Builds a readable description of the operation, for tracing, using both the input and result
	 * sets.
	 */
	String getTraceString(DataSet input, DataSet result);
	String describeOperation();
	String[] getOperationNames();
	void setOperation(String operation);
	String getOperation();
	/**
	 * The data type is given by name here, whereas the implementations take a DataType.
	 */
	boolean isDataTypeSupported(String dataType); 
    
	String getFieldToAffectKey();
	String getAdditionalDataLabel();
	/**
	 * Only meaningful when useAdditionalData returns true; getAdditionalDataLabel names the value
	 * expected.
	 */
	void setAdditionalData(String additionalData);
	boolean useAdditionalData();
}
