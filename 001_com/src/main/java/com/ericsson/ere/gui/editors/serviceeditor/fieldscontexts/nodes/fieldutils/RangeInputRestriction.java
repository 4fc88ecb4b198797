/*
 * Holds the minimum and maximum bounds of a range input restriction for one value type. It is
 * built either from an existing RangeObject or from parsed XML Range elements. appendTypeXML
 * writes the bounds back as a Range element with min and max attributes. createVariable turns the
 * same bounds into a RangeVariable for editing.
 */
package com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.fieldutils;

import ericsson.ere.datatype.DataType;
import ericsson.vareditor.variable.RangeObject;
import ericsson.vareditor.variable.RangeVariable;
import ericsson.vareditor.variable.Variable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Class to represent Range Input Restriction
 * 
 * 
 */
public class RangeInputRestriction extends AbstractInputRestriction<RangeObject> {

    private static final String LABEL_RANGE = "Range";

    static final String TAG_RANGE = "Range";

    private static final String ATTR_RANGE_MIN = "min";
    private static final String ATTR_RANGE_MAX = "max";
    private static final String TYPE_RANGE = "Range";

    private final RangeObject myValue;
    private final DataType myValueType;

    public RangeInputRestriction(final RangeObject range, final DataType valueType) {
        super(TYPE_RANGE);
        myValue = range;
        myValueType = valueType;
    }

    public RangeInputRestriction(final NodeList rangeList, final DataType valueType) {
        super(TYPE_RANGE);
        // Only the last element in the list is read, so any earlier Range elements are ignored. An
        // empty list makes the index -1, and the DOM returns null for that.
        final Element last = (Element) rangeList.item(rangeList.getLength() - 1);
        final String min = last.getAttribute(ATTR_RANGE_MIN);
        final String max = last.getAttribute(ATTR_RANGE_MAX);
        // The raw attribute strings are stored unparsed, together with the value type's
        // integer-numeric flag.
        myValue = new RangeObject(valueType.isIntegerNumeric(), min, max);
        myValueType = valueType;
    }

    @Override
    public RangeObject getValueObject() {
        return myValue;
    }

    @Override
    public void appendTypeXML(final Element root) {
        final Element range = root.getOwnerDocument().createElement(TAG_RANGE);
        // The attribute names match those the NodeList constructor reads, so the written element
        // can be parsed back into the same bounds.
        range.setAttribute(ATTR_RANGE_MIN, myValue.getMinValue());
        range.setAttribute(ATTR_RANGE_MAX, myValue.getMaxValue());
        root.appendChild(range);
    }

    @Override
    public Variable createVariable() {
        // The variable's type name comes from the value type given at construction.
        return new RangeVariable(LABEL_RANGE, myValueType.getTypeName(), myValue.getMinValue(), myValue.getMaxValue(), true);
    }

    @Override
    public InputRestrictionType getType() {
        return InputRestrictionType.RANGE;
    }

}
