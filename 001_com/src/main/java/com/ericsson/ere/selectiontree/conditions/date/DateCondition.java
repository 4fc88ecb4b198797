/*
 * Selection-tree condition that compares a date field in a data set against a fixed or lazily
 * evaluated date, using an operator. The private constructor, reached through create, reads the
 * operator and the date text from the XML node. It parses the date with the field's value
 * resolver, or as a plain DATE when the repository does not know the field. test evaluates the
 * comparison date, converts the field value to an EREDate and applies the operator to the
 * compareTo result against zero. For tracing, setPreTracePointInfo stores the field value and the
 * evaluated comparison date in the trace point, and describeTrace later reads them back to build
 * its text.
 */
package com.ericsson.ere.selectiontree.conditions.date;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.datatype.EREDate;
import com.ericsson.ere.datatype.EREDateUtil;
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

@Immutable
public final class DateCondition extends ImmutableFieldMappableCondition implements FieldKeyIndexUser, TraceableV2 {

    /**
     * Shares the profile's label, so the element the profile writes is the one read here.
     */
    public static final String TAG_DATE_OPERATOR = DateConditionProfile.LABEL_DATE_OPERATOR;

    public static final String TAG_DATE_VALUE = "DateValue";

    protected static final String TESTED_VALUE = "Tested_Value";

    /**
     * Private identity key for the comparison date in a trace point; a fresh Object cannot equal
     * any key used by other code.
     */
    private static final Object COMPARISON_DATE_KEY = new Object();

    /**
     * Either a concrete date or a LazyEvaluatedValue, resolved per data set in getComparisonDate.
     */
    private final EREDate myInputDateToTest;

    private final OperatorUtil.Operator myOperator;

    private DateCondition(ParseContext ctx) {
        super(ctx);
        NodeList childNodes = ctx.getXMLNode().getChildNodes();

        Node operatorNode = XMLUtil.getNamedElement(TAG_DATE_OPERATOR, childNodes);
        String escapedOperator = XMLUtil.getFirstTextContent(operatorNode);
        // The XML holds an escaped token, which is turned into operator text before being mapped
        // to the enum.
        String operator = OperatorUtil.tokenToOperator(escapedOperator);
        myOperator = OperatorUtil.getOperatorAsEnum(operator);

        Node fieldValueNode = XMLUtil.getNamedElement(TAG_DATE_VALUE, childNodes);
        String fieldValue = XMLUtil.getFirstTextContent(fieldValueNode);

        ClassRepository repository = ctx.getClassRepository();
        // super.key is looked up as a field name. A known field supplies its own resolver, so the
        // parsed value may be lazy. Otherwise the text is parsed as a plain DATE.
        FieldDefinition field = repository.getFieldDefinitionByName(super.key);
        ValueResolver resolver = (field != null) ? FieldDefinitionUtil.createValueResolver(repository, field) : DataType.DATE;
        myInputDateToTest = (EREDate) resolver.parseValueString(fieldValue);
    }

    @Override
    protected DataSetField createDataSetField(ParseContext ctx) {
        return createDataSetField(ctx, DataType.DATE);
    }

    /**
     * Children are ignored; the condition is built from the XML node in ctx alone.
     */
    public static DateCondition create(ParseContext ctx, TariffStructureNode[] unusedChildren) {
        return new DateCondition(ctx);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Uses the superclass hashCodeImpl, paired with the equalsImpl check in equals.
        int result = super.hashCodeImpl();
        result = prime * result + ((myInputDateToTest == null) ? 0 : myInputDateToTest.hashCode());
        result = prime * result + ((myOperator == null) ? 0 : myOperator.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equalsImpl(obj)) {
            return false;
        }
        DateCondition other = (DateCondition) obj;
        if (myInputDateToTest == null) {
            if (other.myInputDateToTest != null) {
                return false;
            }
        } else if (!myInputDateToTest.equals(other.myInputDateToTest)) {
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

    /**
     * @return false if no value can be found in the specified dataSet, else<br>
     *         the value returned from the calling - a - operator - b - method<br>
     *         where a is the data value contained by the specified dataSet<br>
     *         and b is the date this object was constructed with.
     */
    @Override
    public boolean test(DataSet theData) {
        boolean testRes = false;
        try {
            EREDate dateToCompareTo = getComparisonDate(theData);
            EREDate dateToTest = EREDateUtil.convertToEREDate(extractFieldValueFromDataSet(theData, myField));
            // compareTo yields a negative, zero or positive result, so applying the operator
            // against 0 turns, for example, GT into "field date is after the comparison date".
            testRes = myOperator.test(dateToTest.compareTo(dateToCompareTo), 0L);
        } catch (DataSetValueNotFoundException ex) {
            // A field missing from the data set makes the condition false instead of propagating
            // the exception.
            testRes = false;
        }
        return testRes;
    }

    /**
     * Evaluated on each call, so a lazy date can resolve differently for each data set.
     */
    private EREDate getComparisonDate(DataSet theData) {
        EREDate dateToCompareTo = myInputDateToTest;
        if (dateToCompareTo instanceof LazyEvaluatedValue) {
            dateToCompareTo = (EREDate) ((LazyEvaluatedValue) dateToCompareTo).evaluate(theData);
        }
        return dateToCompareTo;
    }

    @Override
    public String describeTrace(TracePoint tp) {
        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        String fieldNameString = describeFieldName(dataSet);


        // Stays null when the field value is not found in the pre-data set.
        String dateFormatted = null;
        try {
            Object dataSetFieldValue = extractFieldValueFromDataSet(dataSet, myField);
            dateFormatted = dataSetFieldValue != null ? describeValue(dataSetFieldValue, dataSet) : "";
        } catch (DataSetValueNotFoundException ex) {}

        // Read back from the trace point rather than re-evaluated, so it is the date captured by
        // setPreTracePointInfo; it is absent if that evaluation failed.
        EREDate comparisonDate = (EREDate) tp.getInfo(COMPARISON_DATE_KEY);
        String inputDateFormatted = comparisonDate != null ? describeValue(comparisonDate, dataSet) : "[VALUE NOT FOUND]";
        // Indexes operatorString by enum ordinal, which relies on the array and the enum listing
        // operators in the same order.
        return createTraceDescriptionText("Date", fieldNameString, dateFormatted, OperatorUtil.operatorString[myOperator.ordinal()], inputDateFormatted);
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // The field value is stored as pre-data so that describeTrace can extract it from the
        // pre-data set.
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
        try {
            // Any failure while evaluating the date leaves the key unset, which describeTrace
            // shows as [VALUE NOT FOUND].
            tp.addInfo(COMPARISON_DATE_KEY, getComparisonDate(tp.getPreDataSet()));
        } catch (Exception ex) {
        }
    }

    /**
     * No post-evaluation info is recorded; all trace data is captured before the test.
     */
    @Override
    public void setTracePointInfo(TracePoint tp) {
    }



}
