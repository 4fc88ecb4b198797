/*
 * Compares an unsigned integer field of a DataSet, or a long from an execution context, with a
 * long constant parsed from the XML. The base class calls getValueString and parseValue to set up
 * the constant, getValueFromDataSet to read the field, and evaluate to compare the two.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.UnsignedInt;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.NodeListIterable;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

/**
 * Compares an unsigned integer in the DataSet to a <code>Long</code> specified in the XML.
 * For example:
 * 
 * <pre>
 * {@code
 * <UnsignedInteger>
 *   <LongValue>42</LongValue>
 * </UnsignedInteger>
 * }
 * </pre>
 */
@Immutable
public final class UnsignedIntCondition extends AbstractImmutableNumberCondition<Long> implements ContextCondition {

    public static final String TAG_OPERATOR = "Operator";
    /**
     * XML forms of the five operators in a fixed order, with index 0 being EQ.
     */
    public final static String[] numericOperatorArr = {
            Operator.EQ.getXMLRepresentation(),
            Operator.GT.getXMLRepresentation(),
            Operator.LT.getXMLRepresentation(),
            Operator.GTE.getXMLRepresentation(),
            Operator.LTE.getXMLRepresentation()
    };


    private UnsignedIntCondition(ParseContext context) {
        super(context, "UnsignedInteger");
    }

    /*
     * Factory method that creates the condition from its parse context.
     */
    public static UnsignedIntCondition create(ParseContext context, TariffStructureNode[] children) {
        return new UnsignedIntCondition(context);
    }

    @Override
    protected boolean evaluate(Long value, Long dataSetValue) throws Exception {
        // The assert only runs when assertions are enabled. When both values are non-negative, a
        // signed comparison orders them the same way as an unsigned one.
        assert value >= 0 && dataSetValue >= 0;
        return compareSignedNumbers(value, dataSetValue);
    }

    @Override
    protected String getValueAsString(Long value) {
        return Long.toString(value);
    }

    @Override
    protected Long getValueFromDataSet(DataSet ds) {
        return getLongFromDataSet(ds);
    }

    @Override
    protected String getValueString(Node config) {
        final String TAG = "LongValue".toLowerCase();
        String value = "";
        for (Node n : new NodeListIterable(config.getChildNodes(), Node.ELEMENT_NODE)) {
            if (n.getNodeName().toLowerCase().equals(TAG)) {
                value = XMLUtil.getFirstTextContent(n);
            }
        }
        return value;
    }

    @Override
    protected Long parseValue(String value) {
        return TreeParseUtil.parseLong(value);
    }

    @Override
    public boolean test(ExecutionContext exeCtx) {
        // The context value is requested as LONG and cast to Long before entering the shared
        // doTest path.
        return doTest( (Long)exeCtx.getValue(DataType.LONG) );
    }

    private long getLongFromDataSet(DataSet dataset) {
        // The field's value must be an UnsignedInt, and any other Number type throws
        // ClassCastException here.
        UnsignedInt ui = (UnsignedInt)fetchNumberFromDataSet(dataset);
        return ui.longValue();
    }
}
