/*
 * Converts a computed result into the destination field's numeric data type, applying the field's
 * defined maximum and minimum when both exist. The constructor rejects non-numeric destination
 * types and parses the bounds once with that type. Each convertValue call turns the result and
 * both bounds into RatingDecimal values, passes them to the SET math operation with the data set,
 * and converts the outcome back to the destination type. equals and hashCode add the two bounds to
 * what the superclass compares.
 */
package com.ericsson.ere.selectiontree.modifiers.mfo;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.math.RatingDecimalUtil;
import com.ericsson.ere.selectiontree.modifiers.operation.DefaultMathOperation;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;

@SuppressWarnings("restriction")
@Immutable
public class NumericDestinationFieldInfo extends AbstractDestinationFieldInfo {

    private final Object myDestinationMax;
    private final Object myDestinationMin;

    public NumericDestinationFieldInfo(FieldDefinition field,
            FieldIndexKeyContainer key) {
        super(field, key);
        DataType dt = getDestinationDataType();
        // Only numeric types can go through the RatingDecimal conversion in convertValue, so
        // anything else fails here at construction.
        if (!dt.isNumeric()) {
            throw new IllegalArgumentException(
                    "Destination data type not supported: " + dt);
        }
        String max = FieldDefinitionHelper.getMaxValue(field);
        String min = FieldDefinitionHelper.getMinValue(field);
        // Bounds are kept only as a pair: if either one is undefined, both stay null, and SET
        // receives no bound at all.
        if (min == null || max == null) {
            myDestinationMax = null;
            myDestinationMin = null;
        } else {
            // Stored as values of the destination type; they are converted to RatingDecimal again
            // on each convertValue call.
            myDestinationMax = dt.parseValue(max);
            myDestinationMin = dt.parseValue(min);
        }
    }

    @Override
    public Object convertValue(DataSet dataSet, Object resultValue) {
        DataType dt = getDestinationDataType();
        RatingDecimal value = RatingDecimalUtil
                .createRatingDecimalFromNumericValue(resultValue);
        RatingDecimal max = myDestinationMax == null ? null
                : RatingDecimalUtil
                        .createRatingDecimalFromNumericValue(myDestinationMax);
        RatingDecimal min = myDestinationMin == null ? null
                : RatingDecimalUtil
                        .createRatingDecimalFromNumericValue(myDestinationMin);
        // The first argument is null; the value and both bounds (null when undefined) go to SET
        // together with the destination type and data set.
        RatingDecimal finalValue = DefaultMathOperation.SET
                .performRatingDecimal(null, value, max, min, dt, dataSet);
        return RatingDecimalUtil
                .convertRatingDecimalToValueOfDataType(dt, finalValue);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Mixes the superclass hash with both bounds, the same fields that equals checks.
        int result = super.hashCode();
        result = prime * result + (myDestinationMax == null ? 0
                : myDestinationMax.hashCode());
        result = prime * result + (myDestinationMin == null ? 0
                : myDestinationMin.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Superclass equality is checked first; the exact-class test that follows means a subclass
        // instance never equals this class.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        NumericDestinationFieldInfo other = (NumericDestinationFieldInfo) obj;
        if (myDestinationMax == null) {
            if (other.myDestinationMax != null)
                return false;
        } else if (!myDestinationMax.equals(other.myDestinationMax))
            return false;
        if (myDestinationMin == null) {
            if (other.myDestinationMin != null)
                return false;
        } else if (!myDestinationMin.equals(other.myDestinationMin))
            return false;
        return true;
    }
}
