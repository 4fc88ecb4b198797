package com.ericsson.ere.selectiontree.conditions.logic.util;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import ericsson.ere.datatype.DataType;

/**
 * A <code>RatingDecimalField</code> is a primitive, leaf field used in a condition,
 * holding a number of type <code>RatingDecimal</code>.
 *
 */
public class RatingDecimalField extends AbstractNumericField<RatingDecimal> {

    /**
     * Construct with a given RatingDecimal value.  Same as, but more explicit than the Object constructor.
     * @param val the RatingDecimal value for this field
     */
    public RatingDecimalField(String val) {
        // The string is parsed by the RatingDecimal constructor at build time.
        super(new RatingDecimal(val), DataType.RATINGDECIMAL, null);
    }

    /**
     * Construct with a given RatingDecimal value
     * @param val the RatingDecimal value for this field
     */
    public RatingDecimalField(Object val) {
        // The value is passed on unchanged and is not parsed.
        super(val, DataType.RATINGDECIMAL, null);
    }

    /**
     * Construct with a given field name.
     * @param name the name of this field.
     */
    public RatingDecimalField(String name, boolean isDef, int keyIndex, FieldIndexKeyContainer fieldIndexKeyContainer) {
        // This form names a field resolved by key index rather than holding a constant.
        super(name, isDef, keyIndex, fieldIndexKeyContainer, DataType.RATINGDECIMAL, null);
    }


    /**
     * Not supported for this field type; always throws.
     */
    @Override
    public long getLongValue(DataSet data) {
        // A RatingDecimal is not narrowed to a long, so callers must use getRatingDecimalValue
        // instead.
        throw new UnsupportedOperationException("getLongValue NOT supported for RatingDecimalField");
    }

    /**
     * Return the value to the decoder.
     * @param data to look up against for indirect fields.
     * @return the RatingDecimal value of this field.
     */
    public RatingDecimal getRatingDecimalValue(DataSet data) {
        // For indirect fields this looks the value up in the data set; otherwise it returns the
        // constant.
        return getValue(data);
    }
}
