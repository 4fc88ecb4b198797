/*
 * Selection-tree condition that passes when a field value is found in a configured number series.
 * The constructor reads the series text through NumberSeriesConditionConfiguration and builds a
 * NumberTree once. Both test overloads fetch a value, from a data set or from an execution
 * context, and hand it to doTest, which checks its string form against that tree. The two
 * describeTrace overloads feed one shared text builder, one from the pre-data that
 * setPreTracePointInfo stores in a trace point, the other from a trace context.
 */
package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.annotations.ConfigurationClass;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;

@Immutable
@ConfigurationClass(NumberSeriesConditionConfiguration.class)
public final class NumberSeriesCondition extends ImmutableFieldMappableCondition
        implements FieldKeyIndexUser, TraceableV2, ContextCondition {
    /**
     * Same tag as in the configuration class; the condition itself reads the series through
     * NumberSeriesConditionConfiguration.
     */
    public static final String TAG_NUMBER = "Number";

    /**
     * Built once from the configured series string at construction and never replaced; equals and
     * hashCode depend on it.
     */
    private final NumberTree myNumbers;

    private NumberSeriesCondition(ParseContext ctx) {
        super(ctx);

        // Parses the Number element of the context node; the raw series string is then compiled
        // into the tree.
        NumberSeriesConditionConfiguration conf = new NumberSeriesConditionConfiguration(ctx);
        myNumbers = new NumberTree(conf.getNumbers());
    }

    /**
     * Factory used for parsing; the child node array is ignored.
     */
    public static NumberSeriesCondition create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new NumberSeriesCondition(ctx);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean test(DataSet theData) {
        // A missing field counts as no match instead of an error: fieldValue stays null and the
        // test returns false.
        Object fieldValue = null;
        try {
            fieldValue = extractFieldValueFromDataSet(theData, myField);
        } catch (DataSetValueNotFoundException e) {
            // NooP, fieldValue will keep on being null
        }

        return fieldValue != null && doTest(fieldValue);
    }

    @Override
    public boolean test(ExecutionContext exeCtx) {
        // Here the value comes from the execution context, with null passed as the getValue
        // argument; a null result makes doTest return false.
        Object fieldValue = exeCtx.getValue(null);
        return doTest(fieldValue);
    }

    private boolean doTest(Object value) {
        boolean result = false;
        if (value != null) {
            // Any value type is matched through its toString text, so an Integer 4612 is looked up
            // as the string 4612.
            result = myNumbers.checkNumber(value.toString(), 0);
        }
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public String describeTrace(TracePoint tp) {
        // Reads the pre-data that setPreTracePointInfo put into the trace point; when no value is
        // found the value text stays null.
        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        String fieldValueString = null;
        String fieldNameString = describeFieldName(dataSet);

        try {
            Object fieldValue = extractFieldValueFromDataSet(dataSet, myField);
            if (fieldValue != null) {
                fieldValueString = describeValue(fieldValue, dataSet);
            }
        } catch (DataSetValueNotFoundException e) {
            // NooP, the value stays null.
        }

        return doDescribeTrace(fieldNameString, fieldValueString);
    }

    @Override
    public String describeTrace(TraceContext traceCtx) {

        return doDescribeTrace(traceCtx.getFieldDescription(), traceCtx.getTraceValue());
    }

    /**
     * Both trace overloads end here, so the text always uses the labels NumberSeries, is found and
     * in series.
     */
    private String doDescribeTrace(String selectedFieldName, String testedFieldValue) {
        return createTraceDescriptionText("NumberSeries", selectedFieldName, testedFieldValue,
                "is found", "in series");
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // Records the tested field value, addressed by myField and myKeyIndex, before evaluation
        // so describeTrace(TracePoint) can show it.
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
        // NoOp
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        // Combines the inherited hash with the tree's hash, the same fields that equals compares.
        int result = super.hashCodeImpl();
        result = prime * result + ((myNumbers == null) ? 0 : myNumbers.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Inherited fields are compared before the class check; two conditions are equal only if
        // those fields and their trees both match.
        if (!super.equalsImpl(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        NumberSeriesCondition other = (NumberSeriesCondition) obj;
        if (myNumbers == null) {
            if (other.myNumbers != null) {
                return false;
            }
        } else if (!myNumbers.equals(other.myNumbers)) {
            return false;
        }
        return true;
    }
}
