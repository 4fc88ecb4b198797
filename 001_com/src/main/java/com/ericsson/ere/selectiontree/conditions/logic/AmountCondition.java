/*
 * Implements an immutable selection-tree condition that compares the amount in the mapped data-set
 * field with an amount configured in XML. The constructor requires Operator and AmountValue child
 * elements and throws PluginCreationException if either is missing. It converts the operator token
 * through OperatorUtil, then lets an AmountField built from the configured value turn the operator
 * into an integer code. test wraps the data-set amount in another AmountField and asks it to
 * compare against the configured one. A missing data-set value makes the condition fail. The trace
 * methods record the field value before the test and later describe the comparison from that
 * snapshot.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.conditions.logic.util.AmountField;
import com.ericsson.ere.selectiontree.interfaces.FieldKeyIndexUser;
import com.ericsson.ere.selectiontree.util.OperatorUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.Amount;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Immutable
public final class AmountCondition extends ImmutableFieldMappableCondition implements
                    FieldKeyIndexUser, TraceableV2 {

    /** The main xml tag. */
    public static final String TAG_AMOUNT_CONDITION = "AmountCondition";

    /** The operator tag. */
    public static final String TAG_AMOUNT_OPERATOR = "Operator";

    /** The amount value tag. */
    public static final String TAG_AMOUNT_VALUE = "AmountValue";

    /**
     * Integer operator code from AmountField.getOperatorInt, used by compare and turned back into
     * text by getOperatorString.
     */
    private final int myOperator;
    private final AmountField myAmountField;
    /**
     * Raw configured text, kept for equality and for the trace description alongside its parsed
     * AmountField form.
     */
    private final String myStringValue;
    
    private AmountCondition(ParseContext ctx) {
        super(ctx);

        Node config = ctx.getXMLNode();
        NodeList childNodes = config.getChildNodes();
        Node operatorNode = XMLUtil.getNamedElement(TAG_AMOUNT_OPERATOR, childNodes);
        if (operatorNode == null) {
            throw new PluginCreationException("Missing tag: " + TAG_AMOUNT_OPERATOR);
        }
        String operator = XMLUtil.getFirstTextContent(operatorNode);
        // The XML holds operator tokens such as GT or LT, which are mapped back to the operator
        // string that getOperatorInt understands.
        operator = OperatorUtil.tokenToOperator(operator);

        Node fieldValueNode = XMLUtil.getNamedElement(TAG_AMOUNT_VALUE, childNodes);
        if (fieldValueNode == null) {
            throw new PluginCreationException("Missing tag: " + TAG_AMOUNT_VALUE);
        }
        myStringValue = XMLUtil.getFirstTextContent(fieldValueNode);
        myAmountField = new AmountField(myStringValue);
        // Operator resolution is delegated to the AmountField built from the configured value, so
        // both fields are set from the same parsed amount.
        myOperator = myAmountField.getOperatorInt(operator);
    }
    
    /**
     * Child nodes are ignored, since an amount condition has no sub-conditions.
     */
    public static ImmutableCondition create(ParseContext ctx, TariffStructureNode[] children) {
        return new AmountCondition(ctx);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash so the result stays consistent with equals, which also
        // requires super.equalsImpl.
        int result = super.hashCodeImpl();
        result = prime * result + ((myAmountField == null) ? 0 : myAmountField.hashCode());
        result = prime * result + myOperator;
        result = prime * result + ((myStringValue == null) ? 0 : myStringValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match plus the inherited state is required before the three own fields are
        // compared.
        if (getClass() == obj.getClass() && super.equalsImpl(obj)) {
            AmountCondition other = (AmountCondition) obj;
            if (myAmountField == null) {
                if (other.myAmountField != null)
                    return false;
            } else if (!myAmountField.equals(other.myAmountField))
                return false;
            if (myOperator != other.myOperator)
                return false;
            if (myStringValue == null) {
                if (other.myStringValue != null)
                    return false;
            } else if (!myStringValue.equals(other.myStringValue))
                return false;
            return true;
        }
        return false;
    }

    @Override
    public boolean test(DataSet theData) {
        boolean testRes = false;
        try {
            // myField and its extraction come from the superclass; a DataSetValueNotFoundException
            // skips the comparison and leaves testRes false.
            Amount amount = extractFieldValueFromDataSet(theData, myField);
            AmountField amountValueInDataSet = new AmountField(amount);
            // The data set is passed along to compare as well as both amounts.
            testRes = amountValueInDataSet.compare(myOperator, myAmountField, theData);
        } catch (DataSetValueNotFoundException e) { /* missing value: condition does not match */ }
        return testRes;
    }
    
    @Override
    public String describeTrace(TracePoint tp) {
        // Reads the snapshot that setPreTracePointInfo stored, not the live data.
        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        String testedFieldValue = null;
        try {
            final Amount fieldAmount = extractFieldValueFromDataSet(dataSet, myField);
            // A null or missing amount leaves testedFieldValue null instead of failing the
            // description.
            if (fieldAmount != null) {
                testedFieldValue = describeValue(fieldAmount, dataSet);   
            }
        } catch (DataSetValueNotFoundException e) { /* missing value: left undescribed */ }
        
        return createTraceDescriptionText("Amount", describeFieldName(dataSet),
                                           testedFieldValue,
                                           myAmountField.getOperatorString(myOperator),
                                           describeValue(myStringValue, dataSet));
    }
    
    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        // Records the field value before evaluation so describeTrace can show what was actually
        // tested.
        PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
    }
    
    @Override
    public void setTracePointInfo(TracePoint tp) {
        // No trace info is required for amount conditions. 
    }
}
