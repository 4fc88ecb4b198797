/*
 * Implements an immutable condition that holds only when a boolean field is true. It is evaluated
 * either from a DataSet, through the mapped field, or from an ExecutionContext value looked up by
 * the BOOLEAN type. In both paths a missing or null value counts as false. The trace descriptions
 * for a TracePoint and for a TraceContext share doDescribeTrace, so both report "is true". The
 * class has no fields of its own, so hashing and equality rest entirely on superclass state.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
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

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Condition that matches when the mapped boolean field is true.
 */
@Immutable
public final class BooleanFieldCondition extends ImmutableFieldMappableCondition implements FieldKeyIndexUser, TraceableV2, ContextCondition {
      
    private BooleanFieldCondition(ParseContext ctx) {
        super(ctx);
    }
    
    public static BooleanFieldCondition create(ParseContext ctx, TariffStructureNode[] notUsed) {
        return new BooleanFieldCondition(ctx);
    }
    
    @Override
    protected DataSetField createDataSetField(ParseContext ctx) {
        // Types the mapped field as BOOLEAN so that the extraction in test yields a Boolean.
        return createDataSetField(ctx, DataType.BOOLEAN);
    }
    
    @Override
    public boolean test(DataSet theData) {
        Boolean boolValue = null;
        try {
            // DataSetValueNotFoundException leaves boolValue null, and the null-check below turns
            // that into false.
            boolValue = extractFieldValueFromDataSet(theData, myField);
        } catch (DataSetValueNotFoundException e) { /* missing value: treated as false */ }
    
        return boolValue != null ? boolValue.booleanValue() : false;
    }
    
    @Override
    public boolean test(ExecutionContext exeCtx) {
        // The context value is fetched by type rather than by field; null gives false.
        Boolean boolValue = (Boolean) exeCtx.getValue(DataType.BOOLEAN);
        return boolValue != null && boolValue.booleanValue();
    }
    
    @Override
    public String describeTrace(TracePoint tp) {
        final TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        String describedFieldValue = null; 
        try {
            final Object dataSetFieldValue = extractFieldValueFromDataSet(dataSet, myField);
            describedFieldValue = dataSetFieldValue != null ? describeValue(dataSetFieldValue, dataSet) : null;
        } catch (DataSetValueNotFoundException e) { /* missing value: left undescribed */ }
        return doDescribeTrace(describeFieldName(dataSet), describedFieldValue);
    }
    
    @Override
    public String describeTrace(TraceContext traceCtx) {
        // The context already supplies the field description and value as text, so nothing is read
        // from a data set here.
        return doDescribeTrace(traceCtx.getFieldDescription(), traceCtx.getTraceValue());
    }

    private String doDescribeTrace(String selectedFieldName, final String testedFieldValue) {
        // The operator "is" and expected "true" are fixed, because this condition has no
        // configurable parameters.
        return createTraceDescriptionText("Boolean",
                selectedFieldName, testedFieldValue, "is", "true");
    }
    
    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
    }
    
    @Override
    public void setTracePointInfo(TracePoint tp) {
        // No trace info is required for boolean conditions.
    }

    @Override
    public int hashCode() {
        // Only scales the superclass hash, which is enough because equals compares nothing beyond
        // superclass state.
        final int prime = 23;
        int result = super.hashCodeImpl();
        result = prime * result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Equal only for the same class with equal inherited state.
        if (getClass() == obj.getClass() && super.equalsImpl(obj)) {
            return true;
        }
        return false;
    }


}
