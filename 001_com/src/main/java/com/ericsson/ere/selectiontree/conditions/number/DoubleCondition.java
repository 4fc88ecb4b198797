/*
 * Evaluates a number condition on double values by comparing a configured number with one taken
 * from a data set or an execution context. The overrides supply the double-specific steps: reading
 * the stored value text from XML, parsing it, fetching the runtime value, and comparing the two
 * with the condition's operator in testDouble. Instances come from the static factory and hold no
 * mutable state of their own.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

/**
 * Represents a double number condition.
 *
 */
@Immutable
public final class DoubleCondition extends AbstractImmutableNumberCondition<Double> implements ContextCondition {
    /**
     * Creates a new double condition.
     *
     */
    private DoubleCondition(ParseContext ctx) {
        super(ctx, "Double", DataType.DOUBLE);
    }

    public static DoubleCondition create(ParseContext ctx, TariffStructureNode[] children) {
        // The children array is ignored; each call returns a new condition built from the context
        // alone.
        return new DoubleCondition(ctx);
    }

    @Override
    protected DataSetField createDataSetField(ParseContext ctx) {
        return createDataSetField(ctx, DataType.DOUBLE);
    }

    @Override
    protected String getValueString(Node config) {
        // The IntValue tag is tried first and DoubleValue only when it is absent, so a config
        // holding both yields the IntValue text.
        Node n = XMLUtil.getNamedElement("IntValue", config.getChildNodes());
        if (n == null) {
            n = XMLUtil.getNamedElement("DoubleValue", config.getChildNodes());
        }
        return XMLUtil.getFirstTextContent(n);
    }

    @Deprecated
    public boolean isFloat() {
        return true;
    }

    @Override
    protected Double parseValue(String value) {
        return TreeParseUtil.parseDouble(value);
    }

    @Override
    protected String getValueAsString(Double value) {
        return Double.toString(value.doubleValue());
    }

    @Override
    protected boolean evaluate(Double value, Double dataSetValue) throws Exception {
        // The configured value becomes doubleToTest and the runtime value doubleToCheck, so every
        // operator reads as "data value OP configured value".
        return this.testDouble(value.doubleValue(), dataSetValue.doubleValue());
    }

    @Override
    protected Double getValueFromDataSet(DataSet ds) {
        return fetchNumberFromDataSet(ds).doubleValue();
    }

    @Override
    public boolean test(ExecutionContext exeCtx) {
        // The context value is cast to Double, so any other object stored for DataType.DOUBLE
        // throws ClassCastException here.
        return doTest((Double) exeCtx.getValue(DataType.DOUBLE));
    }

    /**
     * Compares a number value to a data set value based on the defined operator in the condition, to see if it matches.
     *
     * @param doubleToTest
     * @param doubleToCheck
     * @return true Both values match for the defined operator or else false.
     */
    private boolean testDouble(double doubleToTest, double doubleToCheck) {
        // Example: configured 5.0 with GT and a data value of 7.5 gives 7.5 > 5.0, true; with LT
        // it gives false. EQ uses exact == comparison, so values differing only by rounding do not
        // match and NaN never matches.
        switch (operator()) {
            case EQ:
                return doubleToCheck == doubleToTest;
            case GT:
                return doubleToCheck > doubleToTest;
            case LT:
                return doubleToCheck < doubleToTest;
            case GTE:
                return doubleToCheck >= doubleToTest;
            case LTE:
                return doubleToCheck <= doubleToTest;
        }
        // Reached when the operator matches none of the five cases.
        return false;
    }

}
