package com.ericsson.vareditor.document;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * The <code>NumberDocument</code> ensures that the entire document takes on
 * values within a number range constraint as well as the character set of such
 * numbers.
 * <p/>
 * The number is described by a set of characters defining it as a well formed
 * number. If the number is integral, digits 0 to 9 are acceptable with a &minus;
 * sign acceptable at the head of the number. If the number is a floating point
 * number, the same conditions apply with a decimal point as well.
 * </p>
 */
public class NumberDocument extends AbstractNumberDocument {
    // The lower bound
    private BigDecimal myMin;
    // Fail (beep) and reject if insert will take number over this bound.
    private BigDecimal myMax;
    // True for accepting floating point.
    private boolean myAllowFloatingPoint;

    /**
     * Constructs an instance which accepts a number. The range of the number
     * is bounded by the primitive range of the types.
     *
     * @param allowFloatingPoint True if floating point numbers are allowed.
     * @param allowEmpty         True if empty strings are allowed.
     */
    public NumberDocument(boolean allowFloatingPoint, boolean allowEmpty) {
        // The floating-point flag is kept here as well, so range messages can format values the
        // same way.
        super(allowFloatingPoint, allowEmpty);
        //This is needed since we don't know how to extract the number
        // without using the format, which is obtained by a protected method.
        myAllowFloatingPoint = allowFloatingPoint;
    }

    /**
     * Constructs an instance which accepts a floating point number. The range
     * of the number is bounded by the arguments supplied.
     *
     * @param allowEmpty True if empty strings are allowed.
     * @param min        The lower bound.
     * @param max        The upper bound.
     */
    public NumberDocument(boolean allowEmpty, BigDecimal min, BigDecimal max) {
        this(true, allowEmpty);
        myMin = min;
        myMax = max;
    }

    /**
     * Constructs an instance which accepts an integral number. The range of
     * the number is bounded by the arguments supplied.
     *
     * @param allowEmpty True if empty strings are allowed.
     * @param min        The lower bound.
     * @param max        The upper bound.
     */
    public NumberDocument(boolean allowEmpty, BigInteger min, BigInteger max) {
        this(false, allowEmpty);
        // new BigDecimal(BigInteger) throws a NullPointerException on a null bound, so this
        // constructor cannot leave a bound open.
        myMin = new BigDecimal(min);
        myMax = new BigDecimal(max);
    }

    /**
     * Constructs an instance which accepts an integral number with bounds
     * given as longs. The range of the number is bounded by the arguments
     * supplied.
     *
     * @param allowEmpty True if empty strings are allowed.
     * @param min        The lower bound.
     * @param max        The upper bound.
     */
    public NumberDocument(boolean allowEmpty, long min, long max) {
        this(allowEmpty, BigInteger.valueOf(min), BigInteger.valueOf(max));
    }

    /**
     * Constructs an instance which accepts a floating point number with
     * bounds given as doubles. The range of the number is bounded by the
     * arguments supplied.
     *
     * @param allowEmpty True if empty strings are allowed.
     * @param min        The lower bound.
     * @param max        The upper bound.
     */
    public NumberDocument(boolean allowEmpty, double min, double max) {
        // BigDecimal.valueOf uses the shortest decimal form of the double, so 0.1 becomes exactly
        // 0.1 rather than its binary expansion.
        this(allowEmpty, BigDecimal.valueOf(min), BigDecimal.valueOf(max));
    }

    /**
     * Tests to ensure that the supplied number lies in the range between the
     * minimum (m) and maximum (n) values specified during construction.
     *
     * @param number The number of which the value should be tested.
     * @throws Rejection if <code>value < m || value > n</code>.
     */
    @Override
    protected void testNumber(BigDecimal number) throws Rejection {
        // A null myMin or myMax leaves that side unbounded, which happens with the two-boolean
        // constructor.
        validateNumberWithinRange(number, myMin, myMax, myAllowFloatingPoint);
    }

    /**
     * Helper method to generate the number presentation error string.
     * @param value The value to check
     * @param allowFloatingPoint Flag to indicate whether to allow floating point values
     * @return the string presentation of the value, using sample format for floating point
     */
    static String createNumberString(BigDecimal value, boolean allowFloatingPoint) {
        // %f prints six decimals, so 1.5 shows as "1.500000". An integral value is truncated
        // toward zero, so 2.9 shows as "2".
        return allowFloatingPoint ? String.format("%f", value) : String.format("%d", value.toBigInteger());
    }

    /**
     * Helper method to validate a number within the given range.
     * @param numberToTest The value to check
     * @param minValue The minimum allowed value for the number
     * @param maxValue The maximum allowed value for the number
     * @param allowFloatingPoint Flag to indicate whether to allow floating point values
     * @throws com.ericsson.vareditor.document.LimitingDocument.Rejection if the number is outside of the range bounds
     */
    static void validateNumberWithinRange(BigDecimal numberToTest, BigDecimal minValue, BigDecimal maxValue, boolean allowFloatingPoint) throws Rejection {
        // compareTo ignores scale, so 1.0 equals 1 here. The lower bound is inclusive.
        if (minValue != null && numberToTest.compareTo(minValue) < 0) {
            throw new Rejection(String.format("Number %s is less than the minimum value %s.", createNumberString(numberToTest, allowFloatingPoint), createNumberString(minValue, allowFloatingPoint)));
        }
        // The upper bound is inclusive as well.
        if (maxValue != null && numberToTest.compareTo(maxValue) > 0) {
            throw new Rejection(String.format("Number %s is greater than the maximum value %s.", createNumberString(numberToTest, allowFloatingPoint), createNumberString(maxValue, allowFloatingPoint)));
        }
    }
}
