/*
 * Runs a field operation against a data set: perform reads the affected field once per key, or
 * once when there is no key container, gets one operand value, lets the subclass combine each pair
 * and writes each result back under the key it came from. setFieldToAffect and setFieldOperand
 * must configure the operation before perform or tracing. An optional DataSetValueReader changes
 * how keys and values are read: with a reader, runtime failures are wrapped in
 * TreeExecutionException. Without one, a missing affected value is replaced by the field's
 * default. Tracing repeats the same reads on the pre and post data sets.
 */
package com.ericsson.ere.selectiontree.modifiers.operation;

import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.datatype.LazyEvaluatedValue;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.modifiers.DataSetValueReader;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TracePoint;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.ClassRepositoryUtil;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.UsedFieldLister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A base Operation implementation.
 */
public abstract class AbstractOperation<T, T2> implements Operation<T, T2>, UsedFieldLister {

	/**
	 * Built-in operand names, matched by exact field name; they change how operand values are
	 * traced and recorded.
	 */
	public static final String BUILTINFLD_CURRENTTIME = "CurrentTime()";
	public static final String BUILTINFLD_STARTTIME = "StartTime()";

	protected DataSetField myFieldToAffect;
	protected FieldIndexKeyContainer myFieldToAffectKeyContainer;
	/**
	 * Created once from the resolver; a LazyEvaluatedValue here is evaluated against each data set
	 * when a default is needed.
	 */
	private Object myFieldToAffectDefaultValue;

	protected DataSetField myOperandField;
	/**
	 * A preset operand; when it is non-null, getOperandValue uses it before the special-value hook
	 * and the operand field.
	 */
	protected Object myOperandValue;
	protected FieldIndexKeyContainer myOperandFieldKeyContainer;
	protected DataType myOperandDataType;

	/**
	 * Null unless setDataSetValueReader is called; its presence also decides exception wrapping
	 * and whether missing values fall back to the default.
	 */
	private DataSetValueReader myDataSetReader;

	@Override
	public String getFieldToAffectKey() {
		return myFieldToAffect.getFieldName();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setFieldToAffect(final DataSetField destField,
								 final FieldIndexKeyContainer keyContainer,
								 final ValueResolver resolver) {
		myFieldToAffect = destField;
		myFieldToAffectKeyContainer = keyContainer;
		myFieldToAffectDefaultValue = resolver.createDefaultInstance();
	}

	@Override
	public void setFieldOperand(final DataSetField operandField,
								final String value,
								final FieldIndexKeyContainer keyContainer,
								final ValueResolver resolver) {
		// Stores either the parsed value or the field: passing a value leaves myOperandField as it
		// was, and the key container is stored in both cases.
		myOperandDataType = resolver != null ? resolver.getDataType() : null;
		if (value != null) {
			myOperandValue = parseOperandValueString(resolver, value);
		} else {
			myOperandField = operandField;
		}
		myOperandFieldKeyContainer = keyContainer;
	}

	@Override
	public abstract String getOperation();

	@Override
	public String describeOperation() {
		// With an operand field named Limit, the result reads "Count <operation> Limit "; with a
		// preset operand it ends in "value ", always with a trailing space.
		final StringBuilder buf = new StringBuilder();
		buf.append(myFieldToAffect.getFieldName());
		buf.append(" ");
		buf.append(getOperation());
		buf.append(" ");
		if (myOperandField != null) {
			buf.append(myOperandField.getFieldName());
			buf.append(" ");
		} else { // TODO indicate value types (string/number)
			buf.append("value ");
		}
		return buf.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Combines all eight state fields that equals compares.
		int result = 1;
		result = (prime * result) + ((myDataSetReader == null) ? 0 : myDataSetReader.hashCode());
		result = (prime * result) + ((myFieldToAffect == null) ? 0 : myFieldToAffect.hashCode());
		result = (prime * result)
				 + ((myFieldToAffectKeyContainer == null) ? 0 : myFieldToAffectKeyContainer.hashCode());
		result = (prime * result)
				 + ((myFieldToAffectDefaultValue == null) ? 0 : myFieldToAffectDefaultValue.hashCode());
		result = (prime * result) + ((myOperandDataType == null) ? 0 : myOperandDataType.hashCode());
		result = (prime * result) + ((myOperandField == null) ? 0 : myOperandField.hashCode());
		result = (prime * result)
				 + ((myOperandFieldKeyContainer == null) ? 0 : myOperandFieldKeyContainer.hashCode());
		result = (prime * result) + ((myOperandValue == null) ? 0 : myOperandValue.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AbstractOperation<?, ?> other = (AbstractOperation<?, ?>)obj;
		if (myDataSetReader == null) {
			if (other.myDataSetReader != null) {
				return false;
			}
		} else if (!myDataSetReader.equals(other.myDataSetReader)) {
			return false;
		}
		if (myFieldToAffect == null) {
			if (other.myFieldToAffect != null) {
				return false;
			}
		} else if (!myFieldToAffect.equals(other.myFieldToAffect)) {
			return false;
		}
		if (myFieldToAffectKeyContainer == null) {
			if (other.myFieldToAffectKeyContainer != null) {
				return false;
			}
		} else if (!myFieldToAffectKeyContainer.equals(other.myFieldToAffectKeyContainer)) {
			return false;
		}
		if (myFieldToAffectDefaultValue == null) {
			if (other.myFieldToAffectDefaultValue != null) {
				return false;
			}
		} else if (!myFieldToAffectDefaultValue.equals(other.myFieldToAffectDefaultValue)) {
			return false;
		}
		if (myOperandDataType == null) {
			if (other.myOperandDataType != null) {
				return false;
			}
		} else if (!myOperandDataType.equals(other.myOperandDataType)) {
			return false;
		}
		if (myOperandField == null) {
			if (other.myOperandField != null) {
				return false;
			}
		} else if (!myOperandField.equals(other.myOperandField)) {
			return false;
		}
		if (myOperandFieldKeyContainer == null) {
			if (other.myOperandFieldKeyContainer != null) {
				return false;
			}
		} else if (!myOperandFieldKeyContainer.equals(other.myOperandFieldKeyContainer)) {
			return false;
		}
		if (myOperandValue == null) {
			if (other.myOperandValue != null) {
				return false;
			}
		} else if (!myOperandValue.equals(other.myOperandValue)) {
			return false;
		}
		return true;
	}

	/**
	 * Fetches the values of the affected field. The keys are taken from the
	 * key container of the field to affect; without a key container a single
	 * value is fetched.
	 *
	 * @param dataset This data set will be used.
	 * @return Fetched values, or null entries if the operation does not make
	 *         use of the values
	 */
	@Override
	public final List<T> getFieldToAffectValue(final DataSet dataset) {
		// A null key array, which happens when there is no key container, leads to a
		// single-element list.
		final Key[] keys = getKeys(dataset, myFieldToAffectKeyContainer);
		return getFieldToAffectValue(dataset, false, keys);
	}

	private List<T> getFieldToAffectValue(final DataSet dataset, final boolean forceValueExtraction,
										  final Key[] keys) {
		try {
			List<T> list;
			// With a reader there is no fallback; without one, a missing value in the single-value
			// path becomes a one-element list holding the default.
			if (myDataSetReader != null) {
				list = extractAffectedFieldValueList(dataset, forceValueExtraction, keys);
			} else {
				try {
					list = extractAffectedFieldValueList(dataset, forceValueExtraction, keys);
				} catch (final DataSetValueNotFoundException e) {
					list = Collections.singletonList(createDefaultValueForAffectedField(dataset));
				}
			}
			return list;
		} catch (final RuntimeException e) {
			throw wrapExceptionIfNeeded(e);
		}
	}

	private Key[] getKeys(final DataSet dataset,
						  final FieldIndexKeyContainer keyContainer) {
		// Keys come from the reader when one is set, otherwise straight from the container; null
		// means there are no keys.
		Key[] keys = null;
		if (keyContainer != null) {
			try {
				if (myDataSetReader != null) {
					keys = myDataSetReader.getKeysFromDataSet(dataset, keyContainer);
				} else {
					keys = keyContainer.getKeySet(dataset);
				}
			} catch (final RuntimeException ex) {
				throw wrapExceptionIfNeeded(ex);
			}
		}
		return keys;
	}

	private RuntimeException wrapExceptionIfNeeded(final RuntimeException e) {
		// Only reader-backed operations wrap; otherwise the original exception passes through,
		// which lets callers still catch DataSetValueNotFoundException and substitute the default.
		if (myDataSetReader != null) {
			return new TreeExecutionException(e);
		} else {
			return e;
		}
	}

	private List<T> extractAffectedFieldValueList(final DataSet dataset,
												  final boolean forceValueExtraction,
												  final Key[] keys) {
		final List<T> list;
		if (keys != null) {
			list = extractAffectedFieldValues(dataset, keys, forceValueExtraction);
		} else {
			list = extractSingleAffectedFieldValue(dataset, forceValueExtraction);
		}
		return list;
	}

	/**
	 * @return List containing the single value of the field if one is needed
	 *         by the operation, a list containing null otherwise
	 */
	private List<T> extractSingleAffectedFieldValue(final DataSet dataset,
													final boolean forceValueExtraction) {
		try {
			// forceValueExtraction is true only on the trace path, so the results of a SET
			// operation can still be read back.
			if (needsAffectedFieldValueForOperation() || forceValueExtraction) {
					final Object value = getSingleFieldValue(dataset,
															 myFieldToAffect,
															 null);
				return Collections.singletonList(prepareAffectedValue(value, dataset));
			} else {
				return Collections.singletonList(null);
			}
		} catch (final RuntimeException e) {
			throw wrapExceptionIfNeeded(e);
		}
	}

	/**
	 * @return List of field values, one per key, if some are needed by the
	 *         operation, otherwise a list of null values of the same size
	 */
	private List<T> extractAffectedFieldValues(final DataSet dataset,
											   final Key[] fieldToAffectKeys,
											   final boolean forceValueExtraction) {
		assert fieldToAffectKeys != null;
		final List<T> list;
		if (!(needsAffectedFieldValueForOperation() || forceValueExtraction)) {
			// A list of nulls as long as the key array keeps the indexes aligned with the keys for
			// perform and for tracing.
			list = createListWithNullValuesOfSize(fieldToAffectKeys.length);
		} else {
			list = new ArrayList<>(fieldToAffectKeys.length);
			for(int i = 0; i < fieldToAffectKeys.length; ++i) {
				// With a reader, a failure on any key stops the whole operation; without one, a
				// missing value for a key gets the default and the loop goes on.
				if (myDataSetReader != null) {
					try {
						final T value =
							prepareAffectedValue(myDataSetReader.getValueFromDataSet(dataset,
																					 myFieldToAffect,
																					 fieldToAffectKeys[i]),
												 dataset);
						list.add(value);
					} catch (final RuntimeException e) {
						throw new TreeExecutionException(e);
					}
				} else {
					try {
						final T value =
								prepareAffectedValue(myFieldToAffect.getValueFromDataSet(dataset,
																				 fieldToAffectKeys[i]),
										 dataset);
						list.add(value);
					} catch (final DataSetValueNotFoundException e) {
						list.add(createDefaultValueForAffectedField(dataset));
					}
				}
			}
		}
		return list;
	}

	private List<T> createListWithNullValuesOfSize(final int length) {
		final ArrayList<T> list = new ArrayList<>(length);
		for (int i = 0; i < length; ++i) {
			list.add(null);
		}
		return list;
	}

	protected boolean needsAffectedFieldValueForOperation() {
		return true; // default
	}

	protected T prepareAffectedValue(final Object value,
									 final DataSet dataSet) {
		// Unchecked cast hook: subclasses override it to convert the stored value, and a type
		// mismatch only shows where T is used.
		@SuppressWarnings("unchecked")
		final T t = (T)value;
		return t;
	}

	@SuppressWarnings("unchecked")
	protected T createDefaultValueForAffectedField(final DataSet dataSet) {
		// A lazy default is evaluated against the given data set, so each call can yield a
		// different value.
		Object ret = myFieldToAffectDefaultValue;
		if (myFieldToAffectDefaultValue instanceof LazyEvaluatedValue) {
			ret = ((LazyEvaluatedValue)myFieldToAffectDefaultValue).evaluate(dataSet);
		}
		return (T)ret;
	}

	/**
	 * Fetches the operand value from field or preset value.
	 * If no preset value exists, fetchSpecialOperandValue is tried
	 * before the operand field is read.
	 *
	 * @param dataSet Evaluated DataSet.
	 * @return Evaluated operand value.
	 */
	@Override
	public final T2 getOperandValue(final DataSet dataSet) {
		T2 operandValue = null;
		try {
			// Order of sources: an evaluated lazy preset, then a plain preset, then
			// fetchSpecialOperandValue, and only then the operand field.
			Object value = myOperandValue;
			if (value instanceof LazyEvaluatedValue) {
				value = ((LazyEvaluatedValue)value).evaluate(dataSet);
			} else if (value == null) {
				value = fetchSpecialOperandValue(dataSet);
				if (value == null) {
					final Key[] keyArray = getKeys(dataSet, myOperandFieldKeyContainer);
					// Only the first key of the operand container is used, even when the container
					// yields several; no key container means a null key.
					final Key operandFieldKey = keyArray != null ? FieldOrientedPluginUtil.extractFirstKeyFromSet(keyArray)
																 : null;
					value = getSingleFieldValue(dataSet, myOperandField, operandFieldKey);
				}
			}
			operandValue = prepareOperandValue(value, dataSet);
			return operandValue;
		} catch (final RuntimeException e) {
			throw wrapExceptionIfNeeded(e);
		}
	}

	private Object getSingleFieldValue(final DataSet dataSet, final DataSetField field,
									   final Key key) {
		final Object fetchedValue;
		if (myDataSetReader != null) {
			fetchedValue = myDataSetReader.getValueFromDataSet(dataSet,
															   field,
															   key);
		} else {
			fetchedValue = field.getValueFromDataSet(dataSet, key);
		}
		return fetchedValue;
	}

	protected T2 fetchSpecialOperandValue(final DataSet dataSet) {
		return null; // default
	}

	protected T2 prepareOperandValue(final Object value,
									 final DataSet dataSet) {
		@SuppressWarnings("unchecked")
		final T2 t = (T2)value;
		return t;
	}

	protected Object parseOperandValueString(final ValueResolver resolver,
											 final String valueString) {
		return resolver.parseValueString(valueString);
	}

	@Override
	public String getTraceString(final DataSet pre,
								 final DataSet post) {
		// Before values are read from pre without forcing, so a SET trace has null before values,
		// while results are read from post with forcing. A missing operand leaves operand2 null,
		// and it is shown as "[VALUE NOT FOUND]".
		final List<T> fieldToAffectValueBefore = getFieldToAffectValue(pre);
		T2 operand2 = null;
		try {
			operand2 = fetchSpecialOperandValue(pre);
			if (operand2 == null) {
				operand2 = getOperandValue(pre);
			}
		} catch(final DataSetValueNotFoundException e){
			// operand field not found in dataset.
		}
		final Key[] keys = getKeys(post, myFieldToAffectKeyContainer);
		final List<T> result = getFieldToAffectValue(post, true, keys);
		final StringBuilder buf = new StringBuilder("FieldOperation : ");
		final String fieldToAffectName =  myFieldToAffect.getFieldName();
		final ClassRepository repository = pre.getService().getClassRepository(ClassRepositoryUtil.getCurrentFieldContext(pre));
		final FieldDefinition fieldToAffectFD = repository.getFieldDefinitionByName(fieldToAffectName);
		assert fieldToAffectFD != null : "Missing destination field!";
		// Null when the operand is a preset value; it is then never used for formatting.
		final FieldDefinition sourceFieldFD = myOperandField == null ? null :
											  repository.getFieldDefinitionByName(myOperandField.getFieldName());
		if (keys != null) {
			// Pairs the i-th pre value with the i-th post result and key, so pre and post must
			// give keys in the same count and order.
			for(int i = 0; i < fieldToAffectValueBefore.size(); ++i) {
				if (i > 0) {
					buf.append("\n");
				}
				appendSingleOperationTrace(buf,
										   pre,
										   fieldToAffectValueBefore.get(i),
										   operand2,
										   result.get(i),
										   fieldToAffectFD,
										   sourceFieldFD,
										   keys[i],
										   myFieldToAffectKeyContainer.getKeyFieldName());
			}
		} else {
			appendSingleOperationTrace(buf,
									   pre,
									   fieldToAffectValueBefore.get(0),
									   operand2,
									   result.get(0),
									   fieldToAffectFD,
									   sourceFieldFD,
									   null,
									   null);
		}
		return buf.toString();
	}

	private void appendSingleOperationTrace(final StringBuilder buf,
											final DataSet dataset,
											final T fieldToAffectValueBefore,
											final T2 operandValue,
											final T result,
											final FieldDefinition fieldToAffectFD,
											final FieldDefinition sourceFieldFD,
											final Key fieldToAffectKey,
											final String fieldToAffectKeyFieldName) {
		buf.append(FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(fieldToAffectFD.getFieldName(),
																			 fieldToAffectKey,
																			 fieldToAffectKeyFieldName,
																			 dataset));
		// Printed in parentheses only when non-null, so traces of operations that skip the initial
		// value show no before value.
		appendDisplayableStringFromAffectedFieldValueObjectWithParenthesis(buf, fieldToAffectValueBefore, fieldToAffectFD, true);
		buf.append(" ");
		buf.append(getOperation());
		buf.append(getAdditionalInformationString());
		buf.append(" ");
		printOperandSpecificTrace(dataset, operandValue, fieldToAffectFD, sourceFieldFD, buf);
		buf.append(" = ");
		appendDisplayableStringFromAffectedFieldValueObjectWithParenthesis(buf, result, fieldToAffectFD, false);
	}

	private void printOperandSpecificTrace(final DataSet data,
										   final Object operand2Value,
										   final FieldDefinition affectedFieldDefinition,
										   final FieldDefinition sourceFieldDefinition,
										   final StringBuilder buf) {
		if (myOperandValue == null) {
			final Key[] keyArray = getKeys(data, myOperandFieldKeyContainer);
			final Key operandFieldKey = keyArray != null ? FieldOrientedPluginUtil.extractFirstKeyFromSet(keyArray)
														 : null;
			if (operandFieldKey != null) {
				buf.append(FieldOrientedPluginUtil.formatFieldNameWithKeyInformation(myOperandField.getFieldName(),
																					 operandFieldKey,
																					 myOperandFieldKeyContainer.getKeyFieldName(),
																					 data));
			} else {
				buf.append(myOperandField.getFieldName());
			}
			buf.append(" (");
			// The CurrentTime() and StartTime() operands are formatted with the affected field's
			// definition rather than the source field's.
			final FieldDefinition fd = (useCurrentTime(myOperandField) || useStartTime(myOperandField) ?
										affectedFieldDefinition : sourceFieldDefinition);
			buf.append(operand2Value != null ?
					   makeDisplayableStringFromOperandValueObject(operand2Value, fd) :
					   "[VALUE NOT FOUND]");
			buf.append(")");
		} else {
			buf.append(operand2Value != null ? makeDisplayableStringFromOperandValueObject(operand2Value, affectedFieldDefinition) : "[VALUE NOT FOUND]");
		}
	}

	public String getAdditionalInformationString() {
		return "";
	}

	private void appendDisplayableStringFromAffectedFieldValueObjectWithParenthesis(final StringBuilder buf,
																		   final Object valueObject,
																		   final FieldDefinition fd,
																		   final boolean printParentheses) {
		// This should be called for field to affect/destination field.
		if (valueObject != null) {
			buf.append(printParentheses ? " (" : "");
			buf.append(makeDisplayableStringFromAffectedFieldValueObject(valueObject, fd));
			buf.append(printParentheses ? ")" : "");
		}
	}

	/**
	 * Get displayable string from a value of the field to affect.
	 *
	 * @param valueObject Object that will be used to make a string.
	 * @param fd Definition of the field the value belongs to.
	 * @return Object converted into String.
	 */
	protected String makeDisplayableStringFromAffectedFieldValueObject(final Object valueObject,
																	final FieldDefinition fd) {
		return createDataDescriber().describeObject(valueObject, fd);
	}

	public String makeDisplayableStringFromOperandValueObject(final Object valueObject,
															  final FieldDefinition fd) {
		final DataDescriber describer = createDataDescriber();
		// A preset operand in any operation other than SET is described by the field's typed data
		// type only; SET and field operands use the full definition.
		if ((myOperandField == null)
			&& !"SET".equals(getOperation())) { // kind of hard-coded...
			return describer.describeObject(valueObject,
											fd.getTypedDataType());
		} else {
			return describer.describeObject(valueObject, fd);
		}
	}

	protected DataDescriber createDataDescriber() {
		return new DefaultDataDescriber();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + ": " + getOperation();
	}

	@Deprecated
	public void setShouldThrowWhenFieldValueMissing() {
		// No effect.
	}

	public void setDataSetValueReader(final DataSetValueReader reader)  {
		myDataSetReader = reader;
	}

	@Override
	public void perform(final DataSet dataset) {
		// Keys are computed once and reused for the write-back, so each result goes to the key its
		// initial value came from; the one operand value is shared by every key.
		final Key[] keys = getKeys(dataset, myFieldToAffectKeyContainer);
		final List<T> initialValues = getFieldToAffectValue(dataset, false, keys);
		final T2 operandValue = getOperandValue(dataset);
		// Iterating over initialValues, not over [number of] keys, so that
		// operation can be performed even without keys:
		for(int i = 0; i < initialValues.size(); ++i) {
			final T result = perform(initialValues.get(i), operandValue, dataset);
			myFieldToAffect.setValueInDataSet(dataset, keys != null ? keys[i] : null, result);
		}
	}

	protected abstract T perform(T initialValue,
								 T2 operandValue,
								 DataSet dataset);

	protected abstract boolean isDataTypeSupported(DataType dataType);

	@Override
	public final boolean isDataTypeSupported(final String dataType) {
		// Resolves the type name through DataType.lookup and hands it to the subclass check.
		return isDataTypeSupported(DataType.lookup(dataType));
	}

	@Override
	public void setAdditionalData(final String data) {
	}

	@Override
	public boolean useAdditionalData() {
		return false;
	}

	@Override
	public String getAdditionalDataLabel() {
		return "";
	}

	public void setPreTracePointInfo(final TracePoint tp) {
		// Pre-modification info for the target field:
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myFieldToAffect, myFieldToAffectKeyContainer, tp);
		// Pre-modification info for the source (operand) field:
		if (myOperandField != null) {
			// CurrentTime() stores the current time as pre data, StartTime() stores nothing, and
			// any other operand field stores its value.
			if (useCurrentTime(myOperandField)) { // built-in function "field"
				PluginTraceHelper.storeCurrentTimeAsPreDataInTracePoint(tp);
			} else if (!useStartTime(myOperandField)) { // built-in function "field"
				PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myOperandField, myOperandFieldKeyContainer, tp);
			}
		}
	}

	protected boolean useCurrentTime(final DataSetField field) {
		return BUILTINFLD_CURRENTTIME.equals(field.getFieldName());
	}

	protected boolean useStartTime(final DataSetField field) {
		return BUILTINFLD_STARTTIME.equals(field.getFieldName());
	}

	public void setTracePointInfo(final TracePoint tp) {
		// Store destination field value (post modification)
		PluginTraceHelper.addFieldValueAsPostDataInTracePoint(myFieldToAffect, myFieldToAffectKeyContainer, tp);
	}

	/**
	 * <p>Returns a set of used fields. Set can be empty.</p>
	 *
	 * <p>ATTENTION: The set should contain the names of the fields, not the actual
	 * DataSetField instances.</p>
	 *
	 * @return A new set containing names of all used fields.
	 */
	@Override
	public Set<String> getUsedFields() {
		// The affected field and its key fields are always listed; operand names are added only
		// when the operand is a field, not a preset value.
		final Set<String> set = new HashSet<>();
		if (myOperandField != null) {
			set.add(myOperandField.getFieldName());
			if (myOperandFieldKeyContainer != null) {
				set.addAll(myOperandFieldKeyContainer.getUsedFields());
			}
		}
		set.add(myFieldToAffect.getFieldName());
		if (myFieldToAffectKeyContainer != null) {
			set.addAll(myFieldToAffectKeyContainer.getUsedFields());
		}
		return set;
	}

}
