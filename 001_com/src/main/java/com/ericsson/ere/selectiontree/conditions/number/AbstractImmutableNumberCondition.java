package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.Key;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.TreeExecutionException;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Abstract base implementation for immutable conditions of
 * basic number types.
 * 
 * @param <T> basic number type of the condition
 */
public abstract class AbstractImmutableNumberCondition<T>
	extends ImmutableFieldMappableCondition
	implements FieldKeyIndexUser, TraceableV2 {

	protected static final String TESTED_VALUE = "Tested_Value";
	protected final Operator myOperator;
	protected final T myValue;
	protected final String myTypeName;
	protected final DataType myDataType;

	/**
	 * Only EQ has a distinct XML form; every other operator is written in XML by its constant
	 * name, e.g. "GT" or "LTE", and shown in traces by its symbol.
	 */
	protected enum Operator {
		EQ("=", "="), GT(">"), LT("<"), GTE(">="), LTE("<=");

		private String myXMLRepresentation;
		private String myDescription;

		private Operator(String desc) {
			myDescription = desc;
		}

		private Operator(String rep, String desc) {
			this(desc);
			myXMLRepresentation = rep;
		}

		String getXMLRepresentation() {
			return myXMLRepresentation == null ? name() : myXMLRepresentation;
		}

		String getDescription() {
			return myDescription;
		}

		/**
		 * Returns null for an unknown or null text rather than throwing; the caller turns that
		 * into EQ.
		 */
		static Operator lookup(String operator) {
			Operator found = null;
			for (Operator op : values()) {
				if (op.getXMLRepresentation().equals(operator)) {
					found = op;
					break;
				}
			}
			return found;
		}
	}

	protected AbstractImmutableNumberCondition(ParseContext context, String typeText) {
		this(context, typeText, null);
	}

	/**
	 * The value is parsed before the operator is resolved, so a bad value text fails construction
	 * whatever the operator is.
	 */
	protected AbstractImmutableNumberCondition(ParseContext context, String typeText, DataType dataType) {
		super(context);
		Node config = context.getXMLNode();
		String operator = null;

		// A missing Operator element leaves the text null, which resolves to EQ.
		Element e = XMLUtil.getNamedElement("Operator", config.getChildNodes());
		if (e != null) {
			operator = XMLUtil.getFirstTextContent(e);
		}

		myTypeName = typeText;
		myValue = parseValue(getValueString(config));
		myOperator = getOperator(operator);
		myDataType = dataType;
	}

	/**
	 * Parses the condition value based on the given string.
	 * @param text string to parse, not null
	 * @return parsed condition value, not null
	 */
	protected abstract T parseValue(String text);

	/**
	 * Returns a string containing the condition value based on the configuration data.
	 * @param config {@link Node} containing configuration data of this condition, not null
	 * @return string containing condition value, not null
	 */
	protected abstract String getValueString(Node config);

	/**
	 * Returns textual representation of certain value that can be used by this condition.
	 * @param value value of which text representation is required, not null
	 * @return textual representation of the given value, not null
	 */
	protected abstract String getValueAsString(T value);

	/**
	 * Extracts a value from the given data set, based on this condition's field name.
	 * @param dataSet data set from which the values are coming, not null
	 * @return the value extracted from the data set
	 * @throws DataSetValueNotFoundException if value was not found in the data set
	 */
	protected abstract T getValueFromDataSet(DataSet dataSet);

	/**
	 * Evaluates if the given condition value matches the given data set value
	 * @param conditionValue condition value
	 * @param dataSetValue data set value
	 * @return true if the given condition value matches the given data set value
	 * @throws Exception in case of any errors during evaluation
	 */
	protected abstract boolean evaluate(T conditionValue, T dataSetValue) throws Exception;

	/**
	 * Any unknown operator text, including a symbol like ">" that is only a description, silently
	 * becomes EQ.
	 */
	private Operator getOperator(String operator) {
		Operator o = Operator.lookup(operator);
		return o != null ? o : Operator.EQ;
	}

	/**
	 * Both longs are treated as unsigned bit patterns; GTE and LTE are built as equality OR the
	 * strict comparison.
	 */
	protected boolean compareUnsignedNumbers(long longToTest, long numberToCheck) {
		switch (myOperator) {
		case EQ:
			return numberToCheck == longToTest;
		case GT:
			return compareUnsignedGT(longToTest, numberToCheck);
		case LT:
			return compareUnsignedLT(longToTest, numberToCheck);
		case GTE:
			return (numberToCheck == longToTest) || compareUnsignedGT(longToTest, numberToCheck);
		case LTE:
			return (numberToCheck == longToTest) || compareUnsignedLT(longToTest, numberToCheck);
		default:
			return false;
		}
	}
	
	/**
	 * With equal signs the signed order matches the unsigned order. With different signs the
	 * negative value is the larger unsigned one, so the result is inverted, e.g. numberToCheck -1
	 * is greater than longToTest 5.
	 */
	private boolean compareUnsignedGT(long longToTest, long numberToCheck) {
		if (longToTest >= 0 && numberToCheck >= 0 ||
				longToTest < 0 && numberToCheck < 0) {
			return numberToCheck > longToTest;
		} else {
			//  Problem can be if compared numbers have different sign,
			// but this is needed due to missing unsigned types in java.
			return numberToCheck <=  longToTest;
		}
	}
	
	/**
	 * Mirror of compareUnsignedGT: with different signs, the negative number counts as the larger
	 * unsigned value.
	 */
	private boolean compareUnsignedLT(long longToTest, long numberToCheck) {
		if (longToTest >= 0 && numberToCheck >= 0 ||
				longToTest < 0 && numberToCheck < 0) {
			return numberToCheck < longToTest;
		} else {
			//  Problem can be if compared numbers have different sign,
			// but this is needed due to missing unsigned types in java.
			return numberToCheck >=  longToTest;
		}
	}
	
	protected boolean compareSignedNumbers(long longToTest, long numberToCheck) {
		switch (myOperator) {
		case EQ:
			return numberToCheck == longToTest;
		case GT:
			return numberToCheck > longToTest;
		case LT:
			return numberToCheck < longToTest;
		case GTE:
			return numberToCheck >= longToTest;
		case LTE:
			return numberToCheck <= longToTest;
		default:
			return false;
		}
	}

	/**
	 * A value that is absent or null in the data set never matches, whatever the operator, so "not
	 * found" cannot pass a test.
	 */
	@Override
	public boolean test(DataSet dataset) {
		T value = null;
		try {
			value = getValueFromDataSet(dataset);
		} catch (DataSetValueNotFoundException e) {
			//  do nothing
		}
		return (value != null && doTest(value));
	}

	/**
	 * Runtime exceptions pass through unchanged; only checked exceptions from evaluate are wrapped
	 * in TreeExecutionException.
	 */
	protected boolean doTest(T dataSetValue) {
		try {
			return dataSetValue != null && evaluate(myValue, dataSetValue);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new TreeExecutionException(e);
		}
	}

	protected Operator operator() {
		return myOperator;
	}

	/**
	 * With a key index, only the first key of the key set is used, so multi-valued fields are
	 * tested on one entry only.
	 */
	protected Number fetchNumberFromDataSet(DataSet theData) {
		Number resultingNumber;
		if (myKeyIndex == null) {
			resultingNumber = (Number) myField.getValueFromDataSet(theData);
		} else {
			Key firstKey = FieldOrientedPluginUtil.extractFirstKeyFromSet(myKeyIndex.getKeySet(theData));
			resultingNumber = (Number) myField.getValueFromDataSet(theData, firstKey);
		}
		return resultingNumber;
	}

	@Override
	public String describeTrace(TracePoint tp) {
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		// The cast is unchecked; it relies on setPreTracePointInfo having stored a value of type T
		// under TESTED_VALUE.
		T testedValue = (T)tp.getInfo(TESTED_VALUE);
		String testedFieldValue = testedValue == null ? null : describeValue(testedValue, dataSet);
		return doDescribeTrace(dataSet, describeFieldName(dataSet), testedFieldValue);
	}

	public String describeTrace(TraceContext traceCtx) {
		return doDescribeTrace(TraceDataSet.createPreDataSet(traceCtx.getTracePoint()),
				traceCtx.getFieldDescription(), traceCtx.getTraceValue());
	}

	private String doDescribeTrace(DataSet dataSet, String fieldNameString, String testedFieldValue) {
		return createTraceDescriptionText(myTypeName, fieldNameString, testedFieldValue,
				myOperator.getDescription(),
				describeValue(myValue, dataSet));
	}

	/**
	 * Any failure while reading the value is ignored, so the trace then shows no tested value
	 * instead of failing the run.
	 */
	@Override
	public void setPreTracePointInfo(TracePoint tp) {
		try {
			T num = getValueFromDataSet(tp.getPreDataSet());
			tp.addInfo(TESTED_VALUE, num);
		} catch (Exception e) {
			//  nothing to do
		}
	}

	@Override
	public void setTracePointInfo(TracePoint tp) {
		// there is nothing to do
	}

	/**
	 * Must stay consistent with equals: both use the operator, type name, value and data type on
	 * top of the superclass state.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + (myOperator == null ? 0 : myOperator.hashCode());
		result = prime * result + (myTypeName == null ? 0 : myTypeName.hashCode());
		result = prime * result + (myValue == null ? 0 : myValue.hashCode());
		result = prime * result + (myDataType == null ? 0 : myDataType.hashCode());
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
		AbstractImmutableNumberCondition<?> other = (AbstractImmutableNumberCondition<?>)obj;
		if (myOperator == null) {
			if (other.myOperator != null)
				return false;
		} else if (!myOperator.equals(other.myOperator))
			return false;
		if (myTypeName == null) {
			if (other.myTypeName != null)
				return false;
		} else if (!myTypeName.equals(other.myTypeName))
			return false;
		if (myValue == null) {
			if (other.myValue != null)
				return false;
		} else if (!myValue.equals(other.myValue))
			return false;
		if (myDataType == null) {
			if (other.myDataType != null)
				return false;
		} else if (!myDataType.equals(other.myDataType))
			return false;
		return true;
	}
}
