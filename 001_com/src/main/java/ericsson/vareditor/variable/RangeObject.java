package ericsson.vareditor.variable;

/**
 * The value of a {@link RangeVariable}: a minimum and a maximum, kept as the strings of their data
 * type. Its string form "min - max" is what RangeVariable parses back.
 */
public class RangeObject {

    private final boolean myIsIntegerNumeric;
    private final String myMinValue;
    private final String myMaxValue;

    /**
     * @param isIntegerNumeric true if the bounds are of an integer data type
     * @param minValue the lower bound
     * @param maxValue the upper bound
     */
    public RangeObject(boolean isIntegerNumeric, String minValue, String maxValue) {
        myIsIntegerNumeric = isIntegerNumeric;
        // Bounds are stored as given and never compared, so min may exceed max; a null bound
        // prints as "null".
        myMinValue = minValue;
        myMaxValue = maxValue;
    }

    public String getMinValue() {
        return myMinValue;
    }

    public String getMaxValue() {
        return myMaxValue;
    }

    @Override
    public String toString() {
        // E.g. bounds "1" and "10" give "1 - 10".
        return myMinValue + " - " + myMaxValue;
    }
}
