/*
 * Compares a time read from a data set against a configured time using a configured operator, and
 * reports the comparison for tracing. The constructor reads the operator and the comparison time
 * from the XML configuration. test reads the mapped field, converts it to an ERETime and resolves
 * the comparison time, evaluating it against the same data set when it is lazy. It then applies
 * the operator to the sign of the compareTo result. setPreTracePointInfo stores the field value
 * and the resolved comparison time in the trace point, and describeTrace reads them back to build
 * its text.
 */
package com.ericsson.ere.selectiontree.conditions.time;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeUtil;
import com.ericsson.ere.datatype.LazyEvaluatedValue;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.util.OperatorUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Compares an input value with a singular time value. The input value may be eg. an
 * internal field in the normalized call object or a user field.
 */
@Immutable
public final class TimeCondition extends ImmutableFieldMappableCondition implements FieldKeyIndexUser, TraceableV2 {

	/**
	 * The editor profile in this package uses these element names too, when reading and writing
	 * this condition's XML, so changing them breaks existing configurations.
	 */
	public static final String TAG_TIME_OPERATOR = "Operator";
	public static final String TAG_TIME_VALUE = "TimeValue";

	protected static final String TESTED_VALUE = "Tested_Value";

	private final OperatorUtil.Operator myOperator;

	/**
	 * This may be a LazyEvaluatedValue, which getComparisonTime resolves against each data set
	 * instead of using it as a constant.
	 */
	private final ERETime myInputTimeToTest;

	/**
	 * Used only by identity as the trace-point info key, shared by setPreTracePointInfo and
	 * describeTrace.
	 */
	private static final Object COMPARISON_TIME = new Object();

	/**
	 * Factory method that creates a Condition instance according to the
	 * configuration in pCtx.
	 * <p>
	 * We expect a configuration looking like this:<br>
	 * <i>&lt;Operator&gt;== | != | &lt; | &gt;&lt;/Operator&gt; <br>
	 * &lt;TimeValue&gt;xxxxx&lt;/TimeValue&gt;</i>
	 * 
	 * @return an instance of a condition interface according to the XML
	 *         configuration passed in pCtx.
	 */
	public static TimeCondition create(final ParseContext pCtx, final TariffStructureNode[] childNodes) {
		// create a new Condition instance according to the config
		return new TimeCondition(pCtx);
	}

	/**
	 * Private constructor; instances are created through the create method.
	 * 
	 * @param pCtx the parsing context from which config can be obtained
	 */
	private TimeCondition(final ParseContext pCtx) {
		super(pCtx);
		final NodeList childNodes = pCtx.getXMLNode().getChildNodes();

		// Extract operator node value
		final Node operatorNode = XMLUtil.getNamedElement(TAG_TIME_OPERATOR, childNodes);
		final String escapedOperator = XMLUtil.getFirstTextContent(operatorNode);
		// The XML holds the operator as a token, which the editor profile writes with
		// operatorToToken; it is mapped back to the operator string before the enum lookup.
		final String operatorString = OperatorUtil.tokenToOperator(escapedOperator);
		myOperator = OperatorUtil.getOperatorAsEnum(operatorString);
		// Extract time value node value
		final Node fieldValueNode = XMLUtil.getNamedElement(TAG_TIME_VALUE, childNodes);
		final String fieldValue = XMLUtil.getFirstTextContent(fieldValueNode);

		final ClassRepository rep = pCtx.getClassRepository();
		// When key names a defined field, the time text is parsed with that field's resolver so it
		// follows the field's format; otherwise it is parsed as a plain TIME. The cast assumes the
		// resolver yields an ERETime.
		final FieldDefinition field = rep.getFieldDefinitionByName(key);
		final ValueResolver resolver =
				field != null ? FieldDefinitionUtil.createValueResolver(rep, field) : DataType.TIME;
		myInputTimeToTest = (ERETime) resolver.parseValueString(fieldValue);
	}

	/**
	 * Compute hash code.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Uses the superclass state that equalsImpl compares, so equal conditions get equal hash
		// codes.
		int result = super.hashCodeImpl();
		result = prime * result + ((myInputTimeToTest == null) ? 0 : myInputTimeToTest.hashCode());
		result = prime * result + ((myOperator == null) ? 0 : myOperator.hashCode());
		return result;
	}

	/**
	 * Default implementation of 'equals()' contract.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null || !super.equalsImpl(obj)) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else {
			final TimeCondition other = (TimeCondition) obj;
			if (myInputTimeToTest == null) {
				if (other.myInputTimeToTest != null) {
					return false;
				}
			} else if (!myInputTimeToTest.equals(other.myInputTimeToTest)) {
				return false;
			}
			if (myOperator == null) {
				if (other.myOperator != null) {
					return false;
				}
			} else if (!myOperator.equals(other.myOperator)) {
				return false;
			}
			return true;
		}
	}

	@Override
	public boolean test(final DataSet pDataSet) {
		boolean result = false;
		try {
			final ERETime inputTimeToTest = getTimeValue(pDataSet);
			final ERETime comparisonTime = getComparisonTime(pDataSet);
			// The operator is tested against zero, not against the times directly. If the input is
			// before the comparison time, compareTo is negative, so a less-than test against 0
			// holds.
			result = myOperator.test(inputTimeToTest.compareTo(comparisonTime), 0L);
		} catch (final DataSetValueNotFoundException e) {
			// field value in mapped DataSet was not found => condition false
		}
		return result;
	}

	private ERETime getComparisonTime(final DataSet pDataSet) {
		ERETime result = myInputTimeToTest;
		// Lazy values are re-evaluated on every call. Any other value is the parsed constant and
		// is returned unchanged.
		if (result instanceof LazyEvaluatedValue) {
			final LazyEvaluatedValue laze = (LazyEvaluatedValue) result;
			result = (ERETime) laze.evaluate(pDataSet);
		}
		return result;
	}

	private ERETime getTimeValue(final DataSet pDataSet) {
		// A missing field throws DataSetValueNotFoundException, which test turns into a false
		// result.
		return ERETimeUtil.convertToERETime(extractFieldValueFromDataSet(pDataSet, myField));
	}

	@Override
	public String describeTrace(final TracePoint pTp) {
		final TraceDataSet preDS = TraceDataSet.createPreDataSet(pTp);

		final FieldDefinition fd = getClassRepository(preDS).getFieldDefinitionByName(key);
		String timeValue = null;
		try {
			// Any runtime failure, including a missing field, leaves timeValue null so the trace
			// can still be described.
			final Object dataSetFieldValue = getTimeValue(preDS);
			if (dataSetFieldValue != null) {
				timeValue = describeValue(dataSetFieldValue, preDS);
			}
		} catch (final RuntimeException pRe) {
			// Probably not found.
		}
		// This is the value stored by setPreTracePointInfo. It is null if that method did not run
		// for this trace point.
		final ERETime comparisonDate = (ERETime) pTp.getInfo(COMPARISON_TIME);
		String inputDateFormatted;
		if (comparisonDate != null) {
			inputDateFormatted = makeDisplayableString(comparisonDate, fd);
		} else {
			inputDateFormatted = "[VALUE NOT FOUND]";
		}
		// The display string is found by ordinal, so the order of operatorString must match the
		// declaration order of the enum.
		final String op = OperatorUtil.operatorString[myOperator.ordinal()];
		return createTraceDescriptionText("Time", describeFieldName(preDS), timeValue, op, inputDateFormatted);
	}

	private String makeDisplayableString(final ERETime pValue, final FieldDefinition pFieldDef) {
		final DataDescriber desc = new DefaultDataDescriber();
		// Mirrors the constructor: the field's own formatting is used when a definition exists,
		// otherwise generic TIME formatting.
		return pFieldDef != null ? desc.describeObject(pValue, pFieldDef) : desc.describeObject(pValue, DataType.TIME);
	}

	@Override
	public void setPreTracePointInfo(final TracePoint pTp) {
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, pTp);
		// The comparison time is resolved against the pre data set, so a lazy value is traced as
		// it stood before evaluation.
		pTp.addInfo(COMPARISON_TIME, getComparisonTime(pTp.getPreDataSet()));
	}

	@Override
	public void setTracePointInfo(final TracePoint pTp) {

	}

	@Override
	protected DataSetField createDataSetField(final ParseContext pCtx) {
		// The mapped field is declared with the TIME data type, matching what getTimeValue
		// converts to.
		return createDataSetField(pCtx, DataType.TIME);
	}
}
