/*
 * Holds a fraction as two longs and does arithmetic on it in place: add, subtract, multiply,
 * divide, negate and remainder change this object and return it, while abs and round return new
 * objects. Strings are parsed either with plain long arithmetic or, when long, through BigDecimal
 * with an optional scale and optional clamping to the long range. Each arithmetic method first
 * tries plain long math and detects wrap-around; on overflow it reduces both operands, which also
 * changes the argument, and tries again once. After that, add and subtract fall back to
 * BigInteger, multiply throws, and divide retries as a multiplication of rearranged fractions.
 * Comparison and toString go through double values; equals and hashCode reduce the fraction first.
 */
package com.ericsson.ere.math;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Extending Number lets an instance go wherever a Number is expected; Comparable<Object> lets
 * compareTo accept boxed primitives as well as other rationals.
 */
public class RationalNumber extends Number implements Comparable<Object>
{

/***************************************************************************
 * ROUNDING METHODS
 ***************************************************************************/
    public static final int ROUND_UP = 0;
    public static final int ROUND_DOWN = 1;
    public static final int ROUND_CEILING = 2;
    public static final int ROUND_FLOOR = 3;
    public static final int ROUND_HALF_UP = 4;
    public static final int ROUND_HALF_DOWN = 5;
    public static final int ROUND_HALF_EVEN = 6;
    public static final int ROUND_UNNECESSARY = 7;
    
    /**
     * Used only when comparing with a Double or Float: values closer than 1e-15 compare as equal.
     */
    public static final double EPSILON = 0.000000000000001;
    
    /**
     * Carries the sign of the value; the denominator is kept non-negative by the constructor and
     * by the sign flip in divide. Neither field is kept reduced between operations.
     */
    private long myNumerator;
    private long myDenominator;
    
/***************************************************************************
 * CONSTRUCTORS
 ***************************************************************************/
    public RationalNumber(RationalNumber number)
    {
        // Copies the raw, possibly unreduced fields; remainder and abs rely on this so they can
        // work on a copy without touching the source.
        this.myNumerator = number.myNumerator;
        this.myDenominator = number.myDenominator;
    }
    
    public RationalNumber(long numerator, long denominator)
    {
        // A zero denominator passes this check; multiply and divide reject it later.
        if (denominator < 0L)
        {
            throw new ArithmeticException("Negative denominator not allowed");
        }
        myNumerator = numerator;
        myDenominator = denominator;
    }
    
    public RationalNumber(String number)
    {
        // The length test runs on the string after removeZeros. Shorter strings take the long
        // path; longer ones go through BigDecimal with no fixed scale and no clamping, so a value
        // that does not fit throws ArithmeticException.
        number = BaseRationalNumber.removeZeros(number);
        if (number.length() < 20)
            constructFromSmallString(number);
        else
            constructFromLargeString(number, -1, false);
    }
    
    /**
     * Example: "12.345" splits into whole "12" and fraction "345", giving 12345/1000, which
     * simplify reduces to 2469/200. For "-0.5" the parsed text is "-05", so the sign survives as
     * -5/10 and becomes -1/2.
     */
    private void constructFromSmallString(String number) {
        String fraction = "";
        String whole = "";
        // If it has a decimal point in it
        int comma = number.indexOf('.');
        if (comma >= 0)
        {
            fraction = number.substring(comma + 1);
            whole = number.substring(0, comma);
        }
        else {
            whole = number;
        }
        // One factor of ten per fractional digit, so the denominator is 10^len.
        myDenominator = 1L;
        long len = fraction.length();
        for (long i = 0; i < len; i++) 
        {
            myDenominator *= 10;
        }
        myNumerator = Long.parseLong(whole + fraction);
        // Reduction divides by the absolute gcd, so the denominator stays positive.
        simplify();
    }

    /**
     * Bounds for the range checks when a BigInteger result is turned back into long fields.
     */
    private static final BigInteger LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);
    private static final BigInteger LONG_MIN = BigInteger.valueOf(Long.MIN_VALUE);
    
    /*
     * If numerator and denominator both fit in the long range they are stored directly.
     * Otherwise, when overflow checking is requested, both are shifted down to fit and a value
     * still beyond the long range is set to the long max or min value depending on the signs;
     * without it an exception is thrown.
     */
    private void constructFromLargeString(String number, int scale, boolean checkOverflow) {
        // A scale other than -1 truncates toward negative infinity to that many decimal places
        // before conversion; -1 keeps the input's own scale.
        BigDecimal bignum = new BigDecimal(number);
        BigInteger bigintNumerator = null, bigintDenominator = null;
        if (scale != -1)
            bignum = bignum.setScale(scale, BigDecimal.ROUND_FLOOR);
                    
        // From here on, scale holds the number's actual scale, so the scale != -1 test further
        // down is true in every case that reaches it.
        scale = bignum.scale();
        // A negative scale comes from exponent notation such as "1E+5" (scale -5); it is rejected
        // rather than expanded.
        if (scale < 0)
        {
            throw new ArithmeticException("Overflow when constructing number: " + number);
        }
        else if (scale == 0) 
        {
            bigintNumerator = bignum.toBigIntegerExact();
            bigintDenominator = BigInteger.ONE;
        }
        else if (scale > 0) 
        {
            // Example: "1.25" has scale 2, so the numerator is 125 and the denominator is 100;
            // their gcd of 25 reduces this to 5/4.
            BigDecimal intPart = bignum.scaleByPowerOfTen(scale);
            bigintNumerator = intPart.toBigIntegerExact();
            bigintDenominator = BigInteger.TEN.pow(scale);
            BigInteger gcd = bigintNumerator.gcd(bigintDenominator);
            if (gcd.compareTo(BigInteger.ONE) > 0)
            {
                bigintNumerator = bigintNumerator.divide(gcd); 
                bigintDenominator = bigintDenominator.divide(gcd);
            }
        }
        
        // overflow check, need to be long range 
        if (bigintNumerator.compareTo(RationalNumber.LONG_MAX) < 0 &&
                bigintNumerator.compareTo(RationalNumber.LONG_MIN) > 0 &&
                bigintDenominator.compareTo(RationalNumber.LONG_MAX) < 0 &&
                bigintDenominator.compareTo(RationalNumber.LONG_MIN) > 0)
        {
            // Both values lie strictly inside the long range; the exact bounds Long.MIN_VALUE and
            // Long.MAX_VALUE fall through to the branches below.
            myNumerator = bigintNumerator.longValue();
            myDenominator = bigintDenominator.longValue();
        }
        else if (scale != -1 && checkOverflow) {
            // Numerator and denominator are shifted down together until both fit the long range,
            // keeping the denominator at least 1, which keeps the ratio approximately.
            int shift = Math.min(Math.max(bigintNumerator.bitLength(), bigintDenominator.bitLength()) - 63,
                    bigintDenominator.bitLength() - 1);
            // Example: a 70-bit numerator over a 10-bit denominator gives shift min(7, 9) = 7, so
            // both fit afterwards. With a 5-bit denominator the shift is capped at 4, the
            // numerator keeps 66 bits, and checkMaxValue clamps it.
            if (shift > 0)
            {
                bigintNumerator = bigintNumerator.shiftRight(shift);
                bigintDenominator = bigintDenominator.shiftRight(shift);
            }
            // longValue keeps only the low 64 bits of an oversized BigInteger. The checkMaxValue
            // calls below overwrite these fields whenever either value is still out of range.
            myNumerator = bigintNumerator.longValue();
            myDenominator = bigintDenominator.longValue();
            // set the value to the max/min 
            checkMaxValue(bigintNumerator, bigintDenominator, scale);
            // The second call tests the denominator, with the numerator's sign deciding the
            // direction of the clamp.
            checkMaxValue(bigintDenominator, bigintNumerator, scale);
        }
        else 
        {
            // Reached when either value is out of range and either no scale was given or clamping
            // was not requested.
            throw new ArithmeticException("Overflow when constructing number: " + number);
        }
    }
    
    /**
     * Clamps to Long.MIN_VALUE/1 or Long.MAX_VALUE/1 by combining signs. A too-large negative
     * lvalue with a positive rvalue, or a too-large positive lvalue with a negative rvalue, gives
     * the minimum; the other combinations give the maximum.
     */
    private void checkMaxValue(BigInteger lvalue, BigInteger rvalue, int scale) 
    {
        if (lvalue.compareTo(RationalNumber.LONG_MIN) < 0)
        {
            if (rvalue.compareTo(BigInteger.ZERO) > 0)
            {
                myNumerator = RationalNumber.LONG_MIN.longValue();
                myDenominator = 1L;    
            }
            else
            {
                myNumerator = RationalNumber.LONG_MAX.longValue();
                myDenominator = 1L;    
            }        
        }
        else if (lvalue.compareTo(RationalNumber.LONG_MAX) > 0)
        {
            if (rvalue.compareTo(BigInteger.ZERO) < 0)
            {
                myNumerator = RationalNumber.LONG_MIN.longValue();
                myDenominator = 1L;    
            }
            else
            {
                myNumerator = RationalNumber.LONG_MAX.longValue();
                myDenominator = 1L;    
            }        
            
        }     
    }
    
/***************************************************************************
 * BASIC OPERATIONS
 ***************************************************************************/
    
    public RationalNumber add(RationalNumber number )
    {
        // simplified limits the loop to one reduction attempt.
        boolean simplified = false;
        boolean overflow = false;
        // The starting values of both operands are kept for the BigInteger fallback, because the
        // retry reduces this object and the argument in place.
        long origOrigD = myDenominator;
        long origOrigN = myNumerator;
        long origOtherD = number.myDenominator;
        long origOtherN = number.myNumerator;
        // Adding zero leaves this unchanged
        if (origOtherN == 0)
        {
            // Returns this with its fields untouched, including an unreduced denominator.
            return this;
        }
        // On overflow, simplify both operands and retry once. Otherwise the 
        // denominator may grow far too large.
        while (true)
        {
            long origD = myDenominator;
            long origN = myNumerator;
            long d = number.myDenominator;
            long n = number.myNumerator;
            
            // A zero left operand takes the other denominator, so no scaling is needed: 0/5 + 3/7
            // becomes 0/7 + 3/7.
            if (myNumerator == 0) 
            {
                myDenominator = d;
            }
            // Find common denominator
            if (d != myDenominator) 
            {
                // When one denominator divides the other, only the smaller side is scaled: 1/4 +
                // 1/12 becomes 3/12 + 1/12, giving 4/12, which is left unreduced.
                if ((d % myDenominator) == 0) 
                {
                    long scale = d / myDenominator;
                    myDenominator *= scale;
                    myNumerator *= scale;
                }
                else if ((myDenominator % d) == 0) 
                {
                    long scale = myDenominator / d;
                    d *= scale;
                    n *= scale;
                }
                else 
                {
                    // Stepwise multiplication, check overflow.
                    myNumerator *= d;
                    // Dividing the product back by the original factor shows whether the
                    // multiplication wrapped. origN is non-zero here, because a zero numerator was
                    // given the same denominator above.
                    if ((myNumerator / origN) != d)
                    {
                        overflow = true;    
                    }
                    n *= myDenominator;
                    if ((n / number.myNumerator) != d)
                        overflow = true;
                    myDenominator *= d;
                }
            }
            myNumerator += n;
            // A common denominator smaller than either input denominator is taken as a wrapped
            // product.
            if (myDenominator < origD || myDenominator < number.myDenominator)
            {
                overflow = true;
            }
            // Overflow, neg + neg = positive or pos + pos = neg
            if ((origN < 0L && number.myNumerator < 0L) && myNumerator > 0) 
            {
                overflow = true;
            }
            else if ((origN > 0L && number.myNumerator > 0L) && myNumerator < 0) 
            {
                overflow = true;
            }
            if (!overflow)
            {
                return this;
            } 
            else if (simplified)
            {
                break;
            }
            else 
            {
                // The fields are reset to this pass's starting values before both sides are
                // reduced. Note that number.simplify() reduces the caller's argument too.
                simplified = true;
                myDenominator = origD;
                myNumerator = origN;
                simplify();
                number.simplify();
            }
        }

        // Value overflowed, try to represent the result by using BigIntegers
        // instead. If we still have overflow we throw an exception
        long res[] = addBigIntegers(origOrigN, origOrigD, origOtherN, origOtherD);
        // addBigIntegers throws ArithmeticException if the reduced sum still does not fit in a
        // long, so these assignments run only on success.
        myNumerator = res[0];
        myDenominator = res[1];
        return this;

    }

    public RationalNumber add(long number)
    {
        // The long is wrapped as n/1 and then handled by the fraction path.
        return add(new RationalNumber(number, 1L));
    }

    private long[] addBigIntegers(long p1, long q1, long p2, long q2) throws ArithmeticException
    {
        BigInteger P1 = BigInteger.valueOf(p1);
        BigInteger Q1 = BigInteger.valueOf(q1);
        BigInteger P2 = BigInteger.valueOf(p2);
        BigInteger Q2 = BigInteger.valueOf(q2);

        // Adding the fractions p1/q1 + p2/q2 gives (p1*q2 + p2*q1) / (q1*q2). 
        // The result may be reduced (divide
        // both denominator and numerator with the gcd), which we do.
        BigInteger P1Q2 = P1.multiply(Q2);
        BigInteger P2Q1 = P2.multiply(Q1);
        BigInteger numerator = P1Q2.add(P2Q1);
        BigInteger denominator = Q1.multiply(Q2);

        // Example: 1/3 + 1/6 gives (6 + 3)/18 = 9/18, and the gcd of 9 reduces it to 1/2. A zero
        // sum has the denominator as its gcd, which yields 0/1.
        BigInteger gcd = numerator.gcd(denominator);
        numerator = numerator.divide(gcd);
        denominator = denominator.divide(gcd);

        // check for max/min overflow
        if (numerator.compareTo(LONG_MAX) > 0 || denominator.compareTo(LONG_MAX) > 0)
        {
            throw new ArithmeticException("Overflow when adding " + "(" + p1 + "/" + q1 + ") + (" + p2 + "/" + q2 + ")");
        }
        else if (numerator.compareTo(LONG_MIN) < 0 || denominator.compareTo(LONG_MIN) < 0)
        {
            throw new ArithmeticException("Neg. Overflow when adding " + "(" + p1 + "/" + q1 + ") + (" + p2 + "/" + q2 + ")");
        }
        else 
        {
            long[] res = new long[2];
            res[0] = numerator.longValue();
            res[1] = denominator.longValue();
            return res;
        }
    }

    /**
     * Works like add with the second numerator subtracted. Its zero-numerator shortcut only
     * applies when the denominators differ, and its sign checks look for negative minus positive
     * giving a positive result, and the reverse.
     */
    public RationalNumber subtract(RationalNumber number)
    {
        boolean simplified = false;
        boolean overflow = false;
        long origOrigD = myDenominator;
        long origOrigN = myNumerator;

        long origOtherD = number.myDenominator;
        long origOtherN = number.myNumerator;

        // Subtracting zero leaves this unchanged
        if (origOtherN == 0L)
        {
            return this;
        }
        // On overflow, simplify both operands and retry once. Otherwise the 
        // denominator may grow far too large.
        while (true)
        {
            long origD = myDenominator;
            long origN = myNumerator;
            long d = number.myDenominator;
            long n = number.myNumerator;

            // Find common denominator
            if (d != myDenominator)
            {
                // A zero left operand adopts the other denominator, so the result is simply -n
                // over it.
                if (myNumerator == 0L)
                {
                    myDenominator = number.myDenominator;
                }
                else if ((d % myDenominator) == 0L)
                {
                    long scale = d / myDenominator;
                    myDenominator *= scale;
                    myNumerator *= scale;
                }
                else if ((myDenominator % d) == 0L)
                {
                    long scale = myDenominator / d;
                    d *= scale;
                    n *= scale;
                }
                else
                {
                    myNumerator *= d;
                    if ((myNumerator / origN) != d)
                    {
                        overflow = true;
                    }
                    n *= myDenominator;
                    if ((n / number.myNumerator) != myDenominator)
                    {
                        overflow = true;
                    }
                    myDenominator *= d;
                }
            }
            myNumerator -= n;
            if (myDenominator < origD || myDenominator < number.myDenominator)
            {
                overflow = true;
            }
            // A negative minus a positive can only become positive, and a positive minus a
            // negative only negative, by wrapping.
            if ((origN < 0L && (number.myNumerator > 0L)) && myNumerator > 0L)
            {
                overflow = true;
            }
            else if ((origN > 0L && (number.myNumerator < 0L)) && myNumerator < 0L)
            {
                overflow = true;
            }
            if (!overflow)
            {
                return this;
            }
            else if (simplified)
            {
                break;
            }
            else
            {
                simplified = true;
                myDenominator = origD;
                myNumerator = origN;
                simplify();
                number.simplify();
            }
        }

        // Value overflowed, try to represent the result by using BigIntegers
        // instead. If we still have overflow we throw an exception
        long res[] = addBigIntegers(origOrigN, origOrigD, -1L * origOtherN, origOtherD);
        myNumerator = res[0];
        myDenominator = res[1];
        return this;
    }

    public RationalNumber subtract(long number)
    {
        // The long is wrapped as n/1 and handled by the fraction path.
        return subtract(new RationalNumber(number, 1L));
    }

    /**
     * Multiplies the current rational with 'number'.
     * 
     * @param number
     *            is the number that this rational is multiplied with
     * @return the result of this rational multiplied by number. The result is
     *         also equal to this object.
     */
    public RationalNumber multiply(RationalNumber number)
    {
        // On success the product is not reduced: 2/4 * 2/4 gives 4/16.
        boolean simplified = false;
        while (true)
        {
            long origD = myDenominator;
            long origN = myNumerator;
            long d = number.myDenominator;
            long n = number.myNumerator;

            // This is where a zero denominator allowed by the constructor is rejected.
            if ((origD <= 0L) || (d <= 0L))
            {
                throw new IllegalArgumentException("Zero (or negative) denominator is not allowed");
            }
            // Any zero factor normalises the result to 0/1.
            if ((origN == 0L) || (n == 0L))
            {
                myDenominator = 1L;
                myNumerator = 0L;
                return this;
            }

            myDenominator *= d;
            myNumerator *= n;

            boolean overflow = false;
            // Each product is divided back by its original factor; a mismatch means the long
            // multiplication wrapped.
            if ((myDenominator / origD) != d)
            {
                overflow = true;
            }
            if ((myNumerator / origN) != n)
            {
                overflow = true;
            }
            if (!overflow)
            {
                return this;
            }
            else if (simplified)
            {
                // A second overflow, after both operands have been reduced, ends in this
                // exception.
                throw new ArithmeticException("Overflow when multiplying.");
            }
            else {
                simplified = true;
                myDenominator = origD;
                myNumerator = origN;
                simplify();
                number.simplify();
            }
        }
    }

    public RationalNumber multiply(long number)
    {
        return multiply(new RationalNumber(number, 1L));
    }

    /**
     * Divides the current rational with 'number'.
     * 
     * @param number
     *            is the number that this rational is divided with
     * @return the result of this rational divided by number. The result is
     *         also equal to this object.
     */
    public RationalNumber divide(RationalNumber number)
    {
        // Computes (a/b) / (c/d) as (a*d)/(b*c) without reducing the result.
        boolean simplified = false;
        while (true)
        {
            long origD = myDenominator;
            long origN = myNumerator;
            long d = number.myDenominator;
            long n = number.myNumerator;

            if ((origD <= 0L) || (d <= 0L))
            {
                throw new IllegalArgumentException("Zero (or negative) denominator is not allowed");
            }
            // The zero-divisor check comes before the zero-dividend shortcut, so 0 divided by 0
            // throws instead of returning 0.
            if (n == 0L)
            {
                throw new ArithmeticException("Divide by zero");
            }
            if (origN == 0L)
            {
                myDenominator = 1L;
                myNumerator = 0L;
                return this;
            }

            // The divisor's numerator goes into the denominator, so a negative divisor briefly
            // makes the denominator negative.
            myDenominator *= n;
            myNumerator *= d;

            boolean overflow = false;
            
            if ((myDenominator / origD) != n)
            {
                overflow = true;
            }
            if ((myNumerator / origN) != d)
            {
                overflow = true;
            }
            // Moves the divisor's sign into the numerator: 1/2 ÷ -3/4 first gives 4/-6 and ends as
            // -4/6.
            if (n < 0L)
            {
                myNumerator = -myNumerator;
            }
            if (myDenominator < 0L)
            {
                myDenominator = -myDenominator;
            }
            if (!overflow)
            {
                // The result is not reduced!
                return this;
            }
            else if (simplified)
            {
                // Value overflowed, try to represent the result by multiplying
                // instead. If we still have overflow we throw an exception
                myDenominator = origD;
                myNumerator = origN;
                // Rearranges the quotient as (d/origD) * (origN/n), which has the same value, so
                // multiply can reduce both parts and retry. number1 receives the product and is
                // copied out.
                RationalNumber number1 = new RationalNumber(number.myDenominator, origD);
                RationalNumber number2 = new RationalNumber(origN, number.myNumerator);
                try
                {
                    number1.multiply(number2);
                    myNumerator = number1.myNumerator;
                    myDenominator = number1.myDenominator;
                }
                catch (ArithmeticException e)
                {
                    throw new ArithmeticException("Overflow when dividing.");
                }
                // The result is not reduced!
                return this;
            }
            else {
                simplified = true;
                myDenominator = origD;
                myNumerator = origN;
                simplify();
                number.simplify();
            }
        }
    }

    public RationalNumber divide(long number)
    {
        return divide(new RationalNumber(number, 1L));
    }

/***************************************************************************
 * COMPARE TO
 ***************************************************************************/
    public int compareTo(Object o)
    {
        // Dispatch uses the exact class, so subclasses and other Number types throw
        // ClassCastException, and a null argument fails at getClass().
        Class<?> c = o.getClass();
        // Compare to another RationalNumber
        if(c == RationalNumber.class)
        {
            return compareTo((RationalNumber)o);
        }
        else if (c == Byte.class || c == Short.class
            || c == Integer.class || c == Long.class
            || c == AtomicInteger.class || c == AtomicLong.class)
        {
            // These classes are derived from Number...
            return compareTo( ((Number) o).longValue());
        }
        else if (c == Double.class || c == Float.class)
        {
            // Float and Double operands are compared with the EPSILON tolerance rather than
            // exactly.
            double me = doubleValue();
            double other = ((Number) o).doubleValue();
            if (Math.abs(me - other) < EPSILON)
                return 0;
            else
                return (me > other) ? 1 : -1;
        }
        else 
        {
            throw new ClassCastException("Can only compare to " + RationalNumber.class);
        }
    }

    public int compareTo(long o)
    {
        // The long is wrapped as o/1, so it is still compared through doubles.
        return compareTo(new RationalNumber(o, 1L));
    }

    public int compareTo(RationalNumber o)
    {
        // Comparing through doubles loses precision for large values: Long.MAX_VALUE/1 and
        // (Long.MAX_VALUE - 1)/1 both convert to 2^63 and compare as 0.
        double own = doubleValue();
        double other = o.doubleValue();
        if (own == other)
        {
            return 0;                                 
        }
        else
        {
            if (own > other)
                return 1;
            else 
                return -1;
        }
    }

/***************************************************************************
 * HASH CODING
 ***************************************************************************/
    public int hashCode()
    {
        // Reduces this object in place first, so 1/2 and 2/4 hash alike; the long folding matches
        // Long.hashCode.
        simplify();
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + (int) (myDenominator ^ (myDenominator >>> 32));
        result = PRIME * result + (int) (myNumerator ^ (myNumerator >>> 32));
        return result;
    }

/***************************************************************************
 * EQUALS
 ***************************************************************************/
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires the exact same class, so a subclass instance is never equal to a
        // RationalNumber.
        if (!(getClass().equals(obj.getClass()))) 
            return false;
        return equals((RationalNumber) obj);
    }

    public boolean equals(RationalNumber other)
    {
        // Both sides are reduced in place, which changes the fields of the argument as well.
        simplify();
        other.simplify();
        return (myNumerator == other.myNumerator && myDenominator == other.myDenominator);
    }

    public boolean equals(long o)
    {
        // A zero numerator reduces to 0/1 whatever its denominator, because the gcd of 0 and d is
        // d, so equals(0) holds for every zero.
        simplify();
        // the value '0' is a special value !!
        return (myDenominator == 1L && myNumerator == o);
    }

/***************************************************************************
 * SIMPLIFY
 ***************************************************************************/
    /**
     * Set myNumerator and myDenominator to its simplest value, ie the GCD is 1.
     */
    private void simplify()
    {
        // Math.abs makes the divisor positive, so a positive denominator stays positive. Example:
        // euclid(-5, 10) returns -5, giving 5, so -5/10 becomes -1/2.
        long gcd = Math.abs(euclid(myNumerator, myDenominator));
        myNumerator /= gcd;
        myDenominator /= gcd;
    }
    
    /**
     * Euclid algorithm, Gcd(a,b) = gcd(b, a mod b), gcd(x,0) = x.
     */
    private long euclid(long a, long b)
    {
        // Recursive; the depth grows with the logarithm of the smaller argument.
        if (b == 0L)
            return a;
        return euclid(b, a % b);
    }

/***************************************************************************
 * CASTING
 ***************************************************************************/
    public double doubleValue()
    {
        // Casting the numerator first forces floating-point division, so 1/4 gives 0.25 rather
        // than 0.
        return (double) myNumerator / myDenominator;
    }
    
    public float floatValue()
    {
        return (float) myNumerator / myDenominator;
    }
    
    public int intValue()
    {
        // Long division truncates toward zero (-7/2 gives -3), and the cast to int then keeps only
        // the low 32 bits.
        return (int) (myNumerator / myDenominator);        
    }
        
    public long longValue()
    {
        return (myNumerator / myDenominator);    
    }

    /**
     * The division is exact in BigDecimal, then rounded: 1/3 with scale 2 and ROUND_HALF_UP gives
     * 0.33. ROUND_UNNECESSARY throws ArithmeticException when rounding would be needed.
     */
    public BigDecimal bigDecimalValue(int scale, int roundingMode)
    {
        BigDecimal numer = new BigDecimal(myNumerator);
        BigDecimal denom = new BigDecimal(myDenominator);

        return numer.divide(denom, scale, roundingMode);
    }

    public String toString()
    {
        // Uses the double form, so 1/3 prints as 0.3333333333333333, and large values lose digits.
        return doubleValue() + "";
    }

    public String toDotString(int scale, int roundingMode)
    {
        BigDecimal numer = new BigDecimal(myNumerator);
        BigDecimal denom = new BigDecimal(myDenominator);

        BigDecimal result = numer.divide(denom, scale, roundingMode);

        // toPlainString avoids exponent notation, so very small results still print as plain
        // decimals.
        return result.toPlainString();
    }

/***************************************************************************
 * MISCELLANEOUS
 ***************************************************************************/
    public static RationalNumber valueOf(String s)
    {
        return new RationalNumber(s);
    }
    
    /**
     * Create a rational number from a string, with a specified scale and check overflow flag. 
     * There are two use cases of this method:
     *   1. convert a string of fraction into a rational number.
     *   2. convert a string of integer (like an ID) into a rational number with a scale.
     */
    public static RationalNumber valueOf(String s, int scale, boolean checkOverflow)
    {
        // Starts as 0/1 only so that constructFromLargeString has an object to fill. Example:
        // "123.456" with scale 2 truncates to 123.45, giving 12345/100 and then 2469/20. With
        // scale 0 and overflow checking, "12345678901234567890" is a 64-bit numerator over 1, so
        // there is no shift and it clamps to Long.MAX_VALUE/1.
        RationalNumber n = new RationalNumber(0L, 1L);
        s = BaseRationalNumber.removeZeros(s);
        n.constructFromLargeString(s, scale, checkOverflow);
        return n;
    }

    public RationalNumber negate() {
        // Zero is normalised to 0/1 instead of being negated; any other value just flips the
        // numerator's sign.
        if (myNumerator == 0)
        {
            myDenominator = 1;
        }
        else
        {
            myNumerator *= -1;
        }
        
        return this;
    }
    
    public RationalNumber remainder(RationalNumber divisor)
    {
        // Only positive divisors are accepted.
        if (divisor.myNumerator == 0L)
        {
            throw new ArithmeticException("Zero divisor");            
        }
        if (divisor.myNumerator < 0L)
        {
            throw new ArithmeticException("Negative divisor");            
        }

        // The copy must come before divideToIntegralValue, because that call overwrites this
        // object's fields with the quotient.
        RationalNumber number = new RationalNumber(this);
        RationalNumber divisorCopy = new RationalNumber(divisor);
        
        // Computes this - divisor * trunc(this / divisor), so the result takes the dividend's
        // sign: 7/2 rem 1 gives 7/2 - 3 = 1/2, and -7/2 rem 1 gives -7/2 + 3 = -1/2.
        number.subtract(divisorCopy.multiply(divideToIntegralValue(divisorCopy)));
        
        myNumerator = number.myNumerator;
        myDenominator = number.myDenominator;
        
        return this;
    }
    
    private RationalNumber divideToIntegralValue(RationalNumber number)
    {
        // divide changes this object, so callers must copy the dividend beforehand.
        RationalNumber divRes = divide(number);
        // Truncates the quotient towards zero
        return new RationalNumber(divRes.longValue(), 1L);
    }

    public RationalNumber abs()
    {
        // The assertion is checked only when assertions are enabled at runtime.
        assert(myDenominator > 0L);
        if (myNumerator < 0L)
        {
            // Works on a copy, so unlike the arithmetic methods abs leaves this object unchanged.
            return new RationalNumber(this).multiply(-1L);
        }
        return new RationalNumber(this);
    }

    public RationalNumber round(int precision, int roundingMode)
    {
        // Rounds through a decimal string and parses it back: 1/3 with precision 2 and
        // ROUND_HALF_UP becomes "0.33", then 33/100.
        String s = toDotString(precision, roundingMode);
        return new RationalNumber(s);
    }
    
    /**
     * Returns the raw field, which may be unreduced, such as 4 for 2/4.
     */
    public long getDenominator() {
        return myDenominator;
    }
    
    /**
     * Returns the raw field, which carries the value's sign and may be unreduced.
     */
    public long getNumerator() {
        return myNumerator;
    }
}
