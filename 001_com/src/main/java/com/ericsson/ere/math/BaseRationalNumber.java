package com.ericsson.ere.math;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * This class is basically a normal java.lang.Number with support for rational numbers
 * and strings with arbitrary precision and any length.
 *
 * The implementation is made out of two subclasses,
 * one that is using two longs to store the numerator and denominator in the
 * fraction and one using two BigIntegers.
 */
public abstract class BaseRationalNumber extends Number
implements Comparable< BaseRationalNumber >
{
    static final int LONG_BASED = 1;
    static final int BIGINTEGER_BASED = 2;

    protected int myBase;

    /**
     * Returns a new RatingDecimal constructed from the numerator and the denominator,
     * explicitly stored as a rational number.
     *
     * @param numerator The numerator
     * @param denominator The denominator
     * @return A RatingDecimal constructed from the numerator and the denominator.
     */
    public static BaseRationalNumber valueOf(long numerator, long denominator)
    {
        // Factory methods always build the long-based type. Callers needing BigInteger values go
        // through the String factories.
        return new LongRationalNumber(numerator, denominator);
    }

    /**
     * Returns a new RatingDecimal constructed from a long.
     *
     * @param val The value of the RatingDecimal.
     * @return RatingDecimal.
     */
    public static BaseRationalNumber valueOf(long val)
    {
        return new LongRationalNumber(val, 1L);
    }

    /**
     * Returns a copy of the given long based RatingDecimal.
     *
     * @param val The value to copy
     * @return RatingDecimal
     */
    public static BaseRationalNumber valueOf(BaseRationalNumber val)
    {
        // Casts to LongRationalNumber, so passing a BigRationalNumber throws ClassCastException.
        return new LongRationalNumber((LongRationalNumber) val);
    }

    /**
     * Translates the decimal String representation of a RatingDecimal into a RatingDecimal.
     * The String representation consists of an optional sign and a sequence of digits.
     *
     * @param val The value String
     * @return RatingDecimal
     */
    public static BaseRationalNumber valueOf(String val)
    {
        throwIfInvalidFormat(val);

        val = removeZeros(val);

        // 19 characters or fewer may fit a long, since Long.MAX_VALUE has 19 digits. A parse that
        // still overflows falls back to the BigInteger path.
        if ( val.length() < 20 ) { // short enough to try parsing as a long
            return constructFromSmallString(val);
        }
        // -1: keep the scale of the given string
        return constructFromLargeString(val, -1);
    }

    /**
     * Translates the decimal String representation of a RatingDecimal into a RatingDecimal.
     * The String representation consists of an optional sign and a sequence of digits.
     *
     * @param val The value String
     * @param scale number of allowed decimals if there are more decimals given, they will get rounded
     * @return RatingDecimal
     */
    public static BaseRationalNumber valueOf(String val, int scale)
    {
        throwIfInvalidFormat(val);

        val = removeZeros(val);

        return constructFromLargeString(val, scale);
    }

    /**
     * Creates a RatingDecimal from its byte array representation.
     *
     * @param data The byte array, first byte tells the underlying type
     * @return RatingDecimal
     */
    public static BaseRationalNumber valueof(byte[] data)
    {
        // The first byte is the type tag written by toByteArray. An unknown tag throws
        // ArithmeticException.
        if ( data[0] == LONG_BASED ) {
            return new LongRationalNumber(data);
        } else if (data[0] == BIGINTEGER_BASED ) {
            return new BigRationalNumber(data);
        }
        throw new ArithmeticException("Can not create RatingDecimal from byte array");
    }

    /**
     * Returns a new RatingDecimal as sum of other RatingDecimal and this.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber add(BaseRationalNumber val);

    /**
     * Returns a new RatingDecimal as sum of other value and this.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber add(long val);

    /**
     * Subtracts one RatingDecimal value from this an returns result as a RatingDecimal.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber subtract(BaseRationalNumber val);

    /**
     * Subtracts one value from this an returns result as a RatingDecimal.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber subtract(long val);

    /**
     * Multiplies one RatingDecimal value to this an returns result as a RatingDecimal.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber multiply(BaseRationalNumber val);

    /**
     * Multiplies one value to this an returns result as a RatingDecimal.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber multiply(long val);

    /**
     * Divide this by one RatingDecimal value an returns result as a RatingDecimal.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber divide(BaseRationalNumber val);

    /**
     * Divide this by one value an returns result as a RatingDecimal.
     * @param val
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber divide(long val);

    /**
     * Converts this RatingDecimal to a BigDecimal.
     *
     * @param precision
     * @param roundingStyle
     * @return BigDecimal value of this RatingDecimal.
     */
    public abstract BigDecimal bigDecimalValue(int precision, int roundingStyle);

    /**
     * Converts this RatingDecimal to a BigDecimal.
     *
     * @param mc The MathContext decides rounding and placement of digits.
     * @return BigDecimal value of this RatingDecimal.
     */
    abstract public BigDecimal toBigDecimal(MathContext mc);

    /**
     * Checks if RatingDecimal value q is zero or not.
     * @return boolean
     */
    public abstract boolean isZero();

    /**
     * Converts this RatingDecimal to a byte array, mostly used for serialization.
     * @return RatingDecimal as byte array.
     */
    public abstract byte[] toByteArray();

    /**
     * Returns the value of this RatingDecimal as a decimal string.
     * @param precision
     * @param roundingStyle
     * @return Decimal string representation.
     */
    public abstract String toDotString(int precision, int roundingStyle);

    /**
     * Returns a RatingDecimal number of same type but with opposite sign.
     *
     * @return RatingDecimal with opposite sign, 1 returns -1, -1 returns 1
     */
    public abstract BaseRationalNumber negate();

    /**
     * Returns the remainder of dividing this by the given value.
     * @param val
     * @return RatingDecimal
     */
    abstract public BaseRationalNumber remainder(BaseRationalNumber val);


    /**
     * Returns the absolute value of this RatingDecimal number. So -1 returns 1, 1 returns 1.
     * @return RatingDecimal
     */
    public abstract BaseRationalNumber abs();

    /**
     * Checks if RatingDecimal value q is a whole number (without fraction) or not.
     * @return boolean
     */
    public abstract boolean isWholeNumber();

    /**
     * Construct a RatingDecimal with given fraction digits.
     * Like .round(4, HALF_EVEN)
     * @param decPlaces
     * @param roundingMode
     * @return RatingDecimal
     */
    public BaseRationalNumber round(int decPlaces, int roundingMode)
    {
        String bs = toDotString(decPlaces, roundingMode);
        // Rounds by formatting to a decimal string and parsing it back.
        return valueOf(bs);
    }

    /**
     * Constructs a rational number from the string given, the string may not be
     * longer then one less then the number of digits in Long.MAX_VALUE,
     * and not used on strings with an exponent.
     */
    private static BaseRationalNumber constructFromSmallString(String valString)
    {
        long denominator;
        long numerator;
        String wholeStr;
        String fractionStr = "";

        String tmp = valString;
        int comma = tmp.indexOf('.');
        if ( comma >= 0 ) {
            fractionStr = tmp.substring(comma + 1);
            wholeStr = tmp.substring(0, comma);
        } else {
            wholeStr = tmp;
        }

        long dSize = 1L;
        long len = fractionStr.length();
        for ( long i = 0L; i < len; i+=1L ) {
            // The denominator is 10 to the number of fraction digits. For example, "12.34" gives
            // 1234/100, which normalize then reduces.
            dSize *=10;
        }
        denominator = dSize;

        numerator = 0L;
        try {
            numerator = Long.parseLong(wholeStr + fractionStr);
        } catch ( NumberFormatException nfe ) {
            // Overflow, or text such as an exponent that parseLong rejects, falls through to
            // BigDecimal parsing.
            return constructFromLargeString(valString, -1);
        }
        LongRationalNumber a = new LongRationalNumber(numerator, denominator);
        a.normalize();
        return a;
    }


    protected static final BigInteger LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);
    protected static final BigInteger LONG_MIN = BigInteger.valueOf(Long.MIN_VALUE);

    /**
     * Constructs a rational number from a decimal string of any length.
     * This is done by finding the numerator and denominator manually as
     * BigIntegers, which are converted to longs when they fit.
     *
     * @param val The value of the RatingDecimal as a String, with or without decimal part
     * @param scale Number of decimals to round to, or -1 to keep the given scale
     */
    private static BaseRationalNumber constructFromLargeString(String val, int scale)
    {
        BaseRationalNumber decim = null;

        BigInteger bint1 = null;
        BigInteger bint2 = null;

        BigDecimal bignum = new BigDecimal(val);

        if ( scale != -1 ) {
            // Rounding uses FLOOR toward negative infinity. For example, -1.25 at scale 1 gives
            // -1.3.
            bignum = bignum.setScale(scale, BigDecimal.ROUND_FLOOR);
        }

        int expontent = bignum.scale();

        // A negative scale means a whole number with trailing zeros. For example, 1.2E+3 has
        // unscaled value 12 and scale -2, giving 1200/1.
        if ( expontent < 0 ) {
            BigDecimal bigDec = bignum.scaleByPowerOfTen(expontent);
            // invert power to make ten a number and construct a BigInteger
            bint1 = bigDec.toBigIntegerExact().multiply(BigInteger.TEN.pow(-expontent));
            bint2 = BigInteger.ONE;

            BigInteger gcd = bint1.gcd(bint2);
            if ( gcd.compareTo(BigInteger.ONE) > 0 ) {
                bint1 = bint1.divide(gcd);
                bint2 = bint2.divide(gcd);
            }

        } else if ( expontent == 0 ) {
            bint1 = bignum.toBigIntegerExact();
            bint2 = BigInteger.ONE;
        } else if ( expontent > 0 ) {
            // A positive scale s gives unscaledValue / 10^s. For example, 1.25 gives 125/100,
            // which the gcd step reduces to 5/4.
            BigDecimal bigDec = bignum.scaleByPowerOfTen(expontent);
            // invert power to make ten a number and construct a BigInteger
            bint1 = bigDec.toBigIntegerExact();
            bint2 = BigInteger.TEN.pow(expontent);

            BigInteger gcd = bint1.gcd(bint2);
            if ( gcd.compareTo(BigInteger.ONE) > 0 ) {
                bint1 = bint1.divide(gcd);
                bint2 = bint2.divide(gcd);
            }
        }

        // Use a long based number if both parts fit in a long
        if ( isWithinLongRange(bint1) && isWithinLongRange(bint2) ) {
            long numerator = bint1.longValue();
            long denominator = bint2.longValue();

            LongRationalNumber a = new LongRationalNumber(numerator, denominator);
            a.normalize();

            decim = a;
        } else {
            // BigInteger based number
            decim = new BigRationalNumber(bint1, bint2).simplify();
        }

        return decim;
    }

    /**
     * Checks whether the value fits in a long.
     * @param aValue The value to check
     * @return true if the value is within the long range
     */
    protected static boolean isWithinLongRange(BigInteger aValue)
    {
        boolean acc = true;
        // within range
        acc &= aValue.compareTo(LONG_MAX) <= 0;
        acc &= aValue.compareTo(LONG_MIN) >= 0;
        return acc;
    }

    /**
     * Throws a NumberFormatException if the string does not start with a digit, '.', '+' or '-'.
     *
     * @param valString
     */
    private static void throwIfInvalidFormat(String valString)
    {
        // Only the first character is checked here. The rest of the string is left for BigDecimal
        // or parseLong to reject.
        if ( valString.length() > 0 ) {
            char first = valString.charAt(0);
            if ( ! Character.isDigit(first) ) {
                if ( first != '+' && first != '-' && first != '.' ) {
                    throw new NumberFormatException("Number strings must start with digit or ./+/-");
                }
            }
        }
    }


    /**
     * Removes leading zeros and, for decimal strings, trailing zeros before any exponent.
     *
     * @param n The number string
     * @return The number string without redundant zeros, "0" if nothing remains
     */
    protected static String removeZeros(String n)
    {
        String a;
        boolean hasDecimal = (n.indexOf('.') >= 0);

        // Find the exponent marker, if any
        boolean hasExponent = false;
        int expPo = 0;
        for (int i=0; i<n.length(); i++) {
            char c = n.charAt(i);
            if ( c == 'E' || c == 'e' ) {
                expPo = i;
                hasExponent = true;
                break;
            }
        }

        int lastZeroPostionAtStart = 0;
        // Trailing zeros are searched only before the exponent, so "1.50E3" keeps E3 and becomes
        // "1.5E3".
        int lastZeroPositionAtEnd = (hasExponent) ? expPo -1 : (n.length()-1);

        for (int i=0; i<=lastZeroPositionAtEnd; i++) {
            if ( '0' != n.charAt(i)) {
                break;
            }
            lastZeroPostionAtStart = i + 1;
        }

        // Trailing zeros are stripped only when there is a decimal point; "100" must keep its
        // zeros.
        if ( hasDecimal ) {
            for (int i=lastZeroPositionAtEnd; i>=0; i--) {
                if ( '0' != n.charAt(i)) {
                    break;
                }
                lastZeroPositionAtEnd = i-1;
            }
        }

        // A string of nothing but zeros gives "0". A sign before leading zeros stops the strip, so
        // "-007" stays as it is.
        if ( lastZeroPostionAtStart < n.length() ) {
            if ( lastZeroPositionAtEnd >= 0 ) {
                a = n.substring(lastZeroPostionAtStart, lastZeroPositionAtEnd+1);

                // A string made only of zeros and a point, such as "00.00", reduces to "." and is
                // mapped to "0".
                if ( ".".equals(a) ) {
                    a="0";
                }

                if ( hasExponent ) {
                    a += n.substring(expPo);
                }
            } else {
                a="0";
            }
        } else {
            a="0";
        }

        return a;
    }

    /**
     * The epsilon value for comparing floating point numbers.
     */
    public static final double EPSILON = 1.0e-15;
}
