package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.ERETime;
import com.ericsson.ere.datatype.ERETimeFactory;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;

import java.util.Calendar;
import java.util.Comparator;

/**
 * A <code>TimeField</code> is a primitive, leaf field used in a condition,
 * holding a constant ERETime <code>ERETime</code>.
 *
 */
public class TimeField extends AbstractField<ERETime> {

    /**
     * Operators are listed in the order getOrderedOperators exposes them, with equality first.
     */
    private static Operator[] operators = {Operator.EQUALS, Operator.LESS_THAN, Operator.GREATER_THAN,
            Operator.LESS_THAN_EQUALS, Operator.GREATER_THAN_EQUALS};

    /**
     * Construct with a given ERETime value.  Same as, but more explicit than the Object constructor.
     * @param val the ERETime value for this field
     */
    public TimeField(String val) {
        // The string is parsed to an ERETime at construction, and ordering uses TimeComparator.
        super(ERETimeFactory.parseTimeString(val), DataType.TIME, new TimeComparator());
    }

    /**
     * Construct with a given ERETime value
     * @param val the Object value for this field
     */
    public TimeField(Object val) {
        // A Calendar or Time is accepted here and converted later by getValue.
        super(val, DataType.TIME, new TimeComparator());
    }

    /**
     * Construct with field name
     * @param name the name of this field.
     */
    public TimeField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // This form names a field resolved by key index rather than holding a constant.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.TIME, new TimeComparator());
    }

    public static String[] getOperatorArray() {
        return Operator.toStringArray(operators);
    }

    /**
     * Return the value as an ERETime, converting Calendar and Time values.
     * @param data to get the Time instance.
     * @return the value of this Time.
     */
    @Override
    public ERETime getValue(DataSet data) {
        // The stored or looked-up value may be an ERETime, a Calendar or a Time.
        Object retObject = super.getValue(data);

        if (retObject instanceof ERETime) {
            return (ERETime)retObject;
        }

        // Calendar and Time are converted so that TimeComparator always receives ERETime values.
        if (retObject instanceof Calendar) {
            retObject = ERETimeFactory.createFromCalendar((Calendar)retObject);
        } else {
            if (retObject instanceof Time) {
                retObject = ERETimeFactory.createFromTime((Time)retObject);
            }
        }
        // Any other non-null type fails this cast with a ClassCastException; null passes through.
        return (ERETime)retObject;
    }


    /**
     * Return an array of the possible operators used to
     * compare Time instances.
     * @return the array of Operators.
     */
    @Override
    protected Operator[] getOrderedOperators() {
        return operators;
    }

    /**
     * This comparator delegates to ERETime's natural order and throws if either side is null.
     */
    private static class TimeComparator implements Comparator<ERETime> {

        @Override
        public int compare(ERETime o1, ERETime o2) {
            return o1.compareTo(o2);
        }

    }

}
