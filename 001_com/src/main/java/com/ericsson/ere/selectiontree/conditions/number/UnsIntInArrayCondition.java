/*
 * Evaluates to true when a map-valued DataSet field holds a given number among its values. The
 * constructor reads the number once from the XML, and test fetches the map (by tag if one is set,
 * by key otherwise) and scans its values. For tracing, setPreTracePointInfo stores a copy of the
 * map on the trace point before evaluation, and describeTrace uses that copy's presence to decide
 * what to print.
 */
package com.ericsson.ere.selectiontree.conditions.number;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks for a certain value in an array of integers.
 * 
 * TAG IN XML: UnsIntInArray
 * 
 * INPUT: The condition takes one value only. If you need to compare several values, you
 * may have to add more conditions.
 * 
 * OUTPUT: If any value in the data map equals the testValue, the condition evaluates to true.
 */
@Immutable
public final class UnsIntInArrayCondition extends ImmutableFieldMappableCondition implements TraceableV2 {
    /**
     * Read from the XML once and compared with each map value's longValue.
     */
    private final long myValue;

    private UnsIntInArrayCondition(ParseContext context) {
        super(context);
        Node config = context.getXMLNode();
        String theValue = "";
        // Child element names are compared lower-cased, so "Value", "VALUE" and "value" all match.
        // Only the first match is used because of the break.
        final String TAG = "Value".toLowerCase();
        NodeList children = config.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child.getNodeName().toLowerCase().equals(TAG)) {
                theValue = XMLUtil.getFirstTextContent(child);
                break;
            }
        }
        // When no value element exists, theValue stays "" and Long.parseLong throws
        // NumberFormatException, so construction fails.
        myValue = Long.parseLong(theValue);
    }

    /*
     * Factory method that creates the condition from its parse context.
     */
    public static UnsIntInArrayCondition create(ParseContext context, TariffStructureNode[] children) {
        return new UnsIntInArrayCondition(context);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCodeImpl();
        // Folds the high and low 32 bits together, the same mixing Long.hashCode uses, so
        // conditions that are equal by equals get equal hashes.
        result = prime * result + (int) (myValue ^ (myValue >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The base comparison runs before the class check and the value check, and all three must
        // pass.
        if (obj == null || !super.equalsImpl(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        UnsIntInArrayCondition other = (UnsIntInArrayCondition) obj;
        if (myValue != other.myValue) {
            return false;
        }
        return true;
    }

    @Override
    public boolean test(DataSet theData) {
        // A missing field makes the condition false instead of throwing.
        Map<?, ?> data = null;
        try {
            data = getMapFromDataSet(theData);
        } catch (DataSetValueNotFoundException e) {
            return false;
        }
        boolean result = false;
        for (Object value : data.values()) {
            // Every value must be a Number, and null values are skipped. For a map {a=3, b=7} and
            // myValue 7, the scan stops at b and returns true.
            Number testValue = (Number) value;
            if (testValue != null && testValue.longValue() == myValue) {
                result = true;
                break;
            }
        }
        return result;
    }

    @Override
    public String describeTrace(TracePoint tp) {
        TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
        String describedConditionValue = describeValue(myValue, dataSet);
        // Only a placeholder is shown for the tested field, and it is null when no map snapshot
        // was stored.
        String testedFieldValue = ((tp.getInfo(MAP) != null) ? "<ARRAY>" : null);
        return createTraceDescriptionText("UnsIntInArray", describeFieldName(dataSet), testedFieldValue, "contains",
                describedConditionValue);
    }

    @Override
    public void setPreTracePointInfo(TracePoint tp) {
        try {
            // The copy keeps the map as it was before evaluation and is stored on the trace point
            // under the private MAP key.
            Map<Object, Object> map = new LinkedHashMap<>(getMapFromDataSet(tp.getPreDataSet()));
            tp.addInfo(MAP, map);
        } catch (DataSetValueNotFoundException e) {
            // no info
        }
    }

    @Override
    public void setTracePointInfo(TracePoint tp) {
    }

    /**
     * Uses the tag when tagIsSet and the key otherwise. test and setPreTracePointInfo both go
     * through here, so they look up the same field.
     */
    private Map<?, ?> getMapFromDataSet(DataSet theData) {
        if (tagIsSet) {
            return theData.getDataAsMap(tag, null);
        } else {
            return theData.getDataAsMap(key, null);
        }
    }

    /**
     * A fresh Object used as the trace-info key, so the stored map is reached only through this
     * class.
     */
    private static final Object MAP = new Object();
}
