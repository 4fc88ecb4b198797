package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.ComplexKey;
import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.util.FieldIndexFormatter;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;
import ericsson.vareditor.variable.array.ObjectArrayModel;
import ericsson.vareditor.variable.array.ObjectMapModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A variable validator checks that the values in a {@link GroupedObjectArrayVariable}
 * are correctly set in the {@link DataSet}. 
 */
public class GroupedObjectArrayVariableValidator extends AbstractVariableValidator {
	
	public GroupedObjectArrayVariableValidator(ClassRepository repository, DataDescriber describer) {
		super(repository, describer);
	}
	
	/**
	 * Appends a header line and the row messages to info only when some row differs; returns true
	 * when none do.
	 */
	@Override
	public boolean validateVariable(Variable variable, DataSet dataset, List<String> info) {
		ObjectArrayModel arrayModel = (ObjectArrayModel)((GroupedObjectArrayVariable)variable).getObjectArrayModel();
		List<String> validationInfo = performGroupedObjectArrayValidation(dataset, arrayModel, extractColumnDataList((GroupedObjectArrayVariable)variable));
		if (!validationInfo.isEmpty()) {
			info.add(removeSuffixFromLabel(variable.getLabel()) + " ---> comparing rows => false");
			info.addAll(validationInfo);
		}
		return validationInfo.isEmpty();
	}

	private List<String> performGroupedObjectArrayValidation(DataSet dataset, ObjectArrayModel model, List<DataSetField> columnList) {
		List<String> info = new ArrayList<>();
		if (model instanceof ObjectMapModel) {
			validateObjectMapModel(dataset, (ObjectMapModel)model, columnList, info);
		} else {
			validateObjectArrayModel(dataset, model, columnList, info);
		}
		return info;
	}

	/**
	 * Rows without key columns are looked up by their row index.
	 */
	private void validateObjectArrayModel(DataSet dataset, ObjectArrayModel model, List<DataSetField> columns, List<String> info) {
		for (int rowIndex=0; rowIndex<model.getRowCount(); rowIndex++) {
			Object[] rowData = model.getRow(rowIndex);
			Key key = Key.asIndex(rowIndex);
			validateRowData(dataset, columns, info, rowData, key, rowIndex);
		}
	}

	/**
	 * The first column's field name labels the keys in the messages.
	 */
	private void validateObjectMapModel(DataSet dataset, ObjectMapModel model, List<DataSetField> columns, List<String> info) {
		String fn = columns.get(0).getFieldName();
		int[] keyColumns = model.getKeyColumns();
		// Key columns are excluded from the value comparison; null columns are skipped.
		for (int keyColumnIndex : keyColumns)
			columns.set(keyColumnIndex, null);
		for (int rowIndex=0; rowIndex<model.getRowCount(); rowIndex++) {
			Object[] rowData = model.getRow(rowIndex);
			Object keyObject = extractKeyObject(keyColumns, rowData);
			Key key = Key.asKey(keyObject);
			Object formattableKey = new FormattableKey(fn, key, dataset);
			validateRowData(dataset, columns, info, rowData, key, formattableKey);
		}
	}
	
	/**
	 * Compares each non-null column of the row against the data set value read with the given key.
	 */
	private void validateRowData(DataSet dataset, List<DataSetField> columns, List<String> info, Object[] rowData, Key key, Object formattableKey) {
		String keyDesc = key.containsKey() ? "with key" : "index";
		for (int i=0; i<columns.size(); i++) {
			DataSetField dataSetField = columns.get(i);
			if (dataSetField != null) {
				Object expectedValue = rowData[i];
				try {
					Object actualValue = dataSetField.getValueFromDataSet(dataset, key);
					if (!dataSetField.getDataType().areObjectsEqual(expectedValue, actualValue)) {
						String s = createRowDifferenceMessage(dataSetField, keyDesc, formattableKey, "differs");
						info.add(s);
						return; // Only the first difference of a row is reported.
					}
				} catch (DataSetValueNotFoundException e) {
					String s = createRowDifferenceMessage(dataSetField, keyDesc, formattableKey, "not found in data set");
					info.add(s);
					// A missing value also ends the check of this row.
					return;
				}
			}
		}
	}
	
	private String createRowDifferenceMessage(DataSetField dataSetField, String keyDesc, Object keyObject, String reason) {
		StringBuilder b = new StringBuilder("  - Row ");
		b.append(keyDesc);
		b.append(": ");
		b.append(keyObject);
		b.append(" => Value for '");
		b.append(dataSetField.getFieldName());
		b.append("' ");
		b.append(reason);
		return b.toString();
	}
	

	
	/**
	 * Several key columns form a ComplexKey, one column gives its raw value, and no key columns
	 * give null.
	 */
	private Object extractKeyObject(int[] keyColumnIndices, Object[] rowData) {
		if (keyColumnIndices.length > 1) {
			Object[] keyObjects = new Object[keyColumnIndices.length];
			for (int i = 0; i < keyColumnIndices.length; i++) {
				keyObjects[i] = rowData[keyColumnIndices[i]];
			}
			return ComplexKey.createComplexKeyWithValues(keyObjects);
		} else if (keyColumnIndices.length == 1)
			return rowData[keyColumnIndices[0]];
		else 
			return null;
	}

 
	/**
	 * Creates one {@link DataSetField} per column of the variable; each can read its value
	 * from the data set with getValueFromDataSet(dataSet, key).
	 * @param variable
	 * @return Returns a list with the data set fields of the given variable's columns
	 */
	private List<DataSetField> extractColumnDataList(GroupedObjectArrayVariable variable) {
		// Listed source fields take priority over a lookup by column name.
		FieldDefinition[] fields = variable.getInfo(FieldBasedVariableProducerWrapper.SOURCE_FIELDS);
		List<DataSetField> columnList = new ArrayList<>();
			// If array is null, there are no Variable Fields mapped, so we will use the 'ColumnName' to get the 'FieldDefinition'
		if (fields == null) {
			ObjectArrayModel arrayModel = (ObjectArrayModel)variable.getObjectArrayModel();
			for (int i=0; i<arrayModel.getColumnCount(); i++) {
				FieldDefinition fieldDefinition = myClassRepository.getFieldDefinitionByName(arrayModel.getColumnName(i));
				columnList.add(new DataSetField(fieldDefinition));
			}
		} 
		else {
			for (FieldDefinition fd : fields) 
				columnList.add(new DataSetField(fd));
		}
		return columnList;
	}

	/**
	 * This class encapsulates the handling of a key (value) with a certain fieldName. When we want to format the key with a field name,
	 * we do it lazy, so no formatting is done until it's really needed (typically when the {@link #toString} is called).
	 */
	private class FormattableKey {

		private final Key myKey;
		private final String myFieldName;
		private final DataSet myDataSet;
		
		
		FormattableKey(String fieldName, Key key, DataSet dataset) {
			myFieldName = fieldName;
			myKey = key;
			myDataSet = dataset;
		}

		@Override
		public String toString() {
			// The formatter needs to know the field name.
			FieldIndexFormatter formatter = new FieldIndexFormatter(myFieldName);
			formatter.setDataDescriber(myDataDescriber);
			formatter.setExcludeMainFieldName(true);
			String keyString = formatter.format(myKey, null, myDataSet);
			boolean useBrackets = containsComplexKey();
			return useBrackets ? "[" + keyString + "]" : keyString;
		}

		private boolean containsComplexKey() {
			return myKey.containsKey() && myKey.getKey() instanceof ComplexKey;
		}
	}
}
