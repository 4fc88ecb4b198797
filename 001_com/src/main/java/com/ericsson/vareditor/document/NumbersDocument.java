package com.ericsson.vareditor.document;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.regex.Pattern;

/**
 * <p>Document which accepts any number of integral / real numbers to the
 * precision allowed by the underlying type. Constructors which enable the
 * following features take a different number of arguments as they are
 * intended to yield different behaviour without ambiguity:</p>
 * <ul>
 * <li>checking of each number within a minimum <i>a</i> and maximum <i>b</i>
 * range <i>(a &le; v &le; b)</i>,</li>
 * <li>checking that ranges are increasing.</li>
 * </ul>
 */
public class NumbersDocument extends AbstractNumbersDocument {
    // True for requiring that range are increasing from left to right.
    private boolean myRequireIncreasingRange;
    // The lower bound
    private BigDecimal myMin;
    // Fail (beep) and reject if insert will take number over this bound.
    private BigDecimal myMax;
    // True for accepting floating point.
    private boolean myAllowFloatingPoint;

    /**
     * Constructs an instance which accepts multiple numbers separated by
     * spaces/commas/carriage returns etc. The range of the number is bounded by
     * the primitive range of the types.
     *
     * @param delimiterPattern   A pattern to define how numbers are separated
     *                           from each other. Regular expression syntax is
     *                           used.
     * @param allowRange         True if ranges of numbers are allowed.
     * @param allowFloatingPoint True if floating point numbers are allowed.
     */
    public NumbersDocument(Pattern delimiterPattern, boolean allowRange,
                           boolean allowFloatingPoint) {
        // The floating-point flag is also kept locally, because the range messages need it.
        super(delimiterPattern, allowRange, allowFloatingPoint);
        //This is needed since we don't know how to extract the number
        // without using the format, which is obtained by a protected method.
        myAllowFloatingPoint = allowFloatingPoint;
    }

    /**
     * Constructs an instance which accepts multiple integral numbers. The
     * range of the number is bounded by the arguments supplied.
     *
     * @param delimiterPattern   A pattern to define how numbers are separated
     *                           from each other. Regular expression syntax is
     *                           used.
     * @param allowRange         True if ranges of numbers are allowed.
     * @param min                The lower bound.
     * @param max                The upper bound.
     */
    public NumbersDocument(Pattern delimiterPattern, boolean allowRange,
                           BigInteger min, BigInteger max) {
        // Integral documents format their messages with %d. The BigInteger bounds must not be
        // null.
        this(delimiterPattern, allowRange, false);
        myMin = new BigDecimal(min);
        myMax = new BigDecimal(max);
    }

    /**
     * Constructs an instance which accepts multiple floating point numbers
     * separated by spaces/commas/carriage returns etc. The range of the number
     * is bounded by the arguments supplied.
     *
     * @param delimiterPattern   A pattern to define how numbers are separated
     *                           from each other. Regular expression syntax is
     *                           used.
     * @param allowRange         True if ranges of numbers are allowed.
     * @param min                The lower bound.
     * @param max                The upper bound.
     */
    public NumbersDocument(Pattern delimiterPattern, boolean allowRange,
                           BigDecimal min, BigDecimal max) {
        // Null BigDecimal bounds are allowed here, which leaves that side unbounded.
        this(delimiterPattern, allowRange, true);
        myMin = min;
        myMax = max;
    }

    /**
     * Constructs an instance which accepts multiple integral numbers with
     * bounds given as longs. The range of the number is bounded by the
     * arguments supplied.
     *
     * @param delimiterPattern   A pattern to define how numbers are separated
     *                           from each other.
     * @param allowRange         True if ranges of numbers are allowed.
     * @param min                The lower bound.
     * @param max                The upper bound.
     */
    public NumbersDocument(Pattern delimiterPattern, boolean allowRange,
                           long min, long max) {
        // Widens the long bounds without loss.
        this(delimiterPattern, allowRange, BigInteger.valueOf(min), BigInteger
                .valueOf(max));
    }

    /**
     * Constructs an instance which accepts multiple floating point numbers
     * with bounds given as doubles. The range of the number is bounded by the
     * arguments supplied.
     *
     * @param delimiterPattern   A pattern to define how numbers are separated
     *                           from each other. Regular expression syntax is
     *                           used.
     * @param allowRange         True if ranges of numbers are allowed.
     * @param min                The lower bound.
     * @param max                The upper bound.
     */
    public NumbersDocument(Pattern delimiterPattern, boolean allowRange,
                           double min, double max) {
        // BigDecimal.valueOf takes the double's shortest decimal string, so 2.5 stays 2.5.
        this(delimiterPattern, allowRange, BigDecimal.valueOf(min), BigDecimal
                .valueOf(max));
    }

    /**
     * Requires that each range entered in this document is increasing, i.e.
     * that the start value of a range is less than its end value.
     */
    public void requireIncreasingRange() {
        // The check cannot be turned off again. It affects only values validated after this call.
        myRequireIncreasingRange = true;
    }

    /**
     * Tests to ensure that the supplied number lies in the range between the
     * minimum (<code>m</code>) and maximum (<code>n</code>) values specified
     * during construction.
     *
     * @param number The number of which the value should be tested.
     * @throws Rejection if <code>value < m || value > n</code>.
     */
    @Override
    protected void testNumber(BigDecimal number) throws Rejection {
        // Applies the same inclusive min/max rule as NumberDocument, and shares its message
        // format.
        NumberDocument.validateNumberWithinRange(number, myMin, myMax, myAllowFloatingPoint);

    }

    /**
     * Checks the values to ensure that the requested range requirements
     * (increasing range) are satisfied.
     *
     * @param fromValue The first value of the range.
     * @param toValue   The second value of the range.
     * @throws Rejection if the toValue is not greater than the fromValue and
     *                   increasing ranges have been required.
     */
    protected void testRange(BigDecimal fromValue, BigDecimal toValue)
            throws Rejection {
        // compareTo ignores scale, so "1.0-1" counts as equal. Equal ends are rejected, which
        // means a range like "5-5" fails.
        if (myRequireIncreasingRange && fromValue.compareTo(toValue) >= 0) {
            throw new Rejection(String.format("The range %s-%s is must be increasing, which it is not.", NumberDocument.createNumberString(fromValue, myAllowFloatingPoint), NumberDocument.createNumberString(toValue, myAllowFloatingPoint)));
        }
    }
}
