/*
 * Holds a fraction as two longs and does exact arithmetic on it. Operations on two long-based
 * values use Math's exact methods, which throw on overflow. The exception is caught and the same
 * operation is redone on a BigRationalNumber copy, and an argument that is not long-based sends
 * the work there at once. Results made by the private factory are reduced with a positive
 * denominator, while the constructors store their arguments as given. The byte form is a tag byte
 * followed by two big-endian longs.
 */
package com.ericsson.ere.math;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

/**
 * A rational number whose numerator and denominator are longs. An operation whose result does not
 * fit in longs gives a {@link BigRationalNumber}.
 */
public final class LongRationalNumber extends BaseRationalNumber
{
	private long myNumerator;
	private long myDenominator;

	public LongRationalNumber(long numerator, long denominator)
	{
		if (denominator == 0L)
			throw new ArithmeticException("Division by Zero");
		myNumerator = numerator;
		myDenominator = denominator;
		// The tag that the operations test before casting a BaseRationalNumber argument to this
		// class.
		myBase = LONG_BASED;
	}

	public LongRationalNumber(LongRationalNumber number)
	{
		this(number.myNumerator, number.myDenominator);
	}

	public LongRationalNumber(byte[] data)
	{
		// tag byte 1, then the numerator and the denominator as 8-byte big-endian longs
		if (data.length != 17 || data[0] != LONG_BASED)
			throw new ArithmeticException("Can not create LongRatingDecimal from byte array.");
		long n = 0L;
		long d = 0L;
		// Shifts in one byte per round, most significant first: eight bytes ending in 01 followed
		// by eight ending in 02 decode to 1/2.
		for (int i = 1; i <= 8; i++)
		{
			n = (n << 8) | (data[i] & 0xFF);
			d = (d << 8) | (data[i + 8] & 0xFF);
		}
		if (d == 0L)
			throw new ArithmeticException("Division by Zero");
		myNumerator = n;
		myDenominator = d;
		myBase = LONG_BASED;
	}

	public long getNumerator()
	{
		return myNumerator;
	}

	public long getDenominator()
	{
		return myDenominator;
	}

	/** Reduces this to lowest terms with a positive denominator. */
	void normalize()
	{
		if (myNumerator == 0L)
		{
			myDenominator = 1L;
			return;
		}
		// Negating Long.MIN_VALUE overflows back to itself, so the sign is left in place when
		// either part is that value; otherwise 4/-6 becomes -4/6.
		if (myDenominator < 0L && myDenominator != Long.MIN_VALUE && myNumerator != Long.MIN_VALUE)
		{
			myNumerator = -myNumerator;
			myDenominator = -myDenominator;
		}
		// Euclid's loop can end on a negative divisor when the signs differ, such as -2 for 4 and
		// -6, hence the abs; -4/6 is then reduced by 2 to -2/3.
		long gcd = Math.abs(gcd(myNumerator, myDenominator));
		if (gcd > 1L)
		{
			myNumerator /= gcd;
			myDenominator /= gcd;
		}
	}

	private static long gcd(long a, long b)
	{
		while (b != 0L)
		{
			long t = a % b;
			a = b;
			b = t;
		}
		return a;
	}

	private BigRationalNumber toBig()
	{
		return new BigRationalNumber(this);
	}

	private static BaseRationalNumber of(long numerator, long denominator)
	{
		LongRationalNumber r = new LongRationalNumber(numerator, denominator);
		r.normalize();
		return r;
	}

	@Override
	public BaseRationalNumber add(BaseRationalNumber val)
	{
		if (val.myBase != LONG_BASED)
			return toBig().add(val);
		LongRationalNumber o = (LongRationalNumber) val;
		try
		{
			// Equal denominators need one addition and no products, so this path overflows later.
			if (myDenominator == o.myDenominator)
				return of(Math.addExact(myNumerator, o.myNumerator), myDenominator);
			// Cross products: 1/6 + 1/4 gives (1*4 + 1*6)/(6*4) = 10/24, which the factory reduces
			// to 5/12.
			return of(Math.addExact(Math.multiplyExact(myNumerator, o.myDenominator), Math.multiplyExact(o.myNumerator, myDenominator)),
					Math.multiplyExact(myDenominator, o.myDenominator));
		} catch (ArithmeticException overflow)
		{
			// Any overflow in the exact steps lands here, and the sum is done again without limits
			// in BigRationalNumber.
			return toBig().add(val);
		}
	}

	@Override
	public BaseRationalNumber add(long val)
	{
		return add(new LongRationalNumber(val, 1L));
	}

	@Override
	public BaseRationalNumber subtract(BaseRationalNumber val)
	{
		if (val.myBase != LONG_BASED)
			return toBig().subtract(val);
		LongRationalNumber o = (LongRationalNumber) val;
		try
		{
			if (myDenominator == o.myDenominator)
				return of(Math.subtractExact(myNumerator, o.myNumerator), myDenominator);
			return of(Math.subtractExact(Math.multiplyExact(myNumerator, o.myDenominator), Math.multiplyExact(o.myNumerator, myDenominator)),
					Math.multiplyExact(myDenominator, o.myDenominator));
		} catch (ArithmeticException overflow)
		{
			return toBig().subtract(val);
		}
	}

	@Override
	public BaseRationalNumber subtract(long val)
	{
		return subtract(new LongRationalNumber(val, 1L));
	}

	@Override
	public BaseRationalNumber multiply(BaseRationalNumber val)
	{
		if (val.myBase != LONG_BASED)
			return toBig().multiply(val);
		LongRationalNumber o = (LongRationalNumber) val;
		try
		{
			return of(Math.multiplyExact(myNumerator, o.myNumerator), Math.multiplyExact(myDenominator, o.myDenominator));
		} catch (ArithmeticException overflow)
		{
			return toBig().multiply(val);
		}
	}

	@Override
	public BaseRationalNumber multiply(long val)
	{
		return multiply(new LongRationalNumber(val, 1L));
	}

	@Override
	public BaseRationalNumber divide(BaseRationalNumber val)
	{
		// Zero is tested before the base, so a zero divisor of either kind throws.
		if (val.isZero())
			throw new ArithmeticException("Division by Zero");
		if (val.myBase != LONG_BASED)
			return toBig().divide(val);
		LongRationalNumber o = (LongRationalNumber) val;
		try
		{
			return of(Math.multiplyExact(myNumerator, o.myDenominator), Math.multiplyExact(myDenominator, o.myNumerator));
		} catch (ArithmeticException overflow)
		{
			return toBig().divide(val);
		}
	}

	@Override
	public BaseRationalNumber divide(long val)
	{
		return divide(new LongRationalNumber(val, 1L));
	}

	@Override
	public BigDecimal bigDecimalValue(int precision, int roundingStyle)
	{
		// precision is used as the scale, the digits kept after the point, and roundingStyle as a
		// BigDecimal rounding mode constant: 2/3 with scale 2 and half-up gives 0.67.
		return BigDecimal.valueOf(myNumerator).divide(BigDecimal.valueOf(myDenominator), precision, roundingStyle);
	}

	@Override
	public BigDecimal toBigDecimal(MathContext mc)
	{
		return BigDecimal.valueOf(myNumerator).divide(BigDecimal.valueOf(myDenominator), mc);
	}

	public BigDecimal toBigDecimal()
	{
		// Whole values divide exactly; others keep 34 digits, because an exact quotient such as
		// 1/3 never ends and UNLIMITED would throw.
		return isWholeNumber() ? toBigDecimal(MathContext.UNLIMITED) : toBigDecimal(MathContext.DECIMAL128);
	}

	@Override
	public boolean isZero()
	{
		return myNumerator == 0L;
	}

	@Override
	public byte[] toByteArray()
	{
		byte[] data = new byte[17];
		data[0] = LONG_BASED;
		for (int i = 8; i >= 1; i--)
		{
			// Fills from the last byte back, taking the lowest eight bits first, which mirrors the
			// byte constructor.
			data[i] = (byte) (myNumerator >>> (8 * (8 - i)));
			data[i + 8] = (byte) (myDenominator >>> (8 * (8 - i)));
		}
		return data;
	}

	@Override
	public String toDotString(int precision, int roundingStyle)
	{
		return bigDecimalValue(precision, roundingStyle).toPlainString();
	}

	@Override
	public BaseRationalNumber negate()
	{
		// The negation of Long.MIN_VALUE does not fit in a long, so that case is negated in
		// BigRationalNumber.
		if (myNumerator == Long.MIN_VALUE)
			return toBig().negate();
		return new LongRationalNumber(-myNumerator, myDenominator);
	}

	@Override
	public BaseRationalNumber remainder(BaseRationalNumber val)
	{
		// this - val * trunc(this / val): the result takes the sign of this
		BaseRationalNumber q = divide(val);
		// The quotient is cut toward zero: 7/2 rem 1 gives q = 7/2, whole = 3 and the result 1/2,
		// while -7/2 rem 1 gives whole = -3 and the result -1/2.
		BaseRationalNumber whole = q.myBase == LONG_BASED ? new LongRationalNumber(q.longValue(), 1L)
				: new BigRationalNumber(((BigRationalNumber) q).toBigInteger(), BigInteger.ONE);
		return subtract(val.multiply(whole));
	}

	@Override
	public BaseRationalNumber abs()
	{
		return myNumerator < 0L ? negate() : this;
	}

	@Override
	public boolean isWholeNumber()
	{
		// Works on unreduced values as well: 4/2 leaves no remainder.
		return myNumerator % myDenominator == 0L;
	}

	@Override
	public int compareTo(BaseRationalNumber o)
	{
		// A big argument compares itself with this, and the sign is flipped.
		if (o.myBase != LONG_BASED)
			return -o.compareTo(this);
		LongRationalNumber other = (LongRationalNumber) o;
		try
		{
			// Orders a/b against c/d as a*d against c*b, which holds while both denominators are
			// positive, as normalize leaves them; an overflow repeats the comparison in
			// BigRationalNumber.
			return Long.compare(Math.multiplyExact(myNumerator, other.myDenominator), Math.multiplyExact(other.myNumerator, myDenominator));
		} catch (ArithmeticException overflow)
		{
			return toBig().compareTo(o);
		}
	}

	boolean equals(long numerator, long denominator)
	{
		return myNumerator == numerator && myDenominator == denominator;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj instanceof LongRationalNumber other)
			return myNumerator == other.myNumerator && myDenominator == other.myDenominator;
		if (obj instanceof BigRationalNumber big)
			return big.equalsLong(this);
		return false;
	}

	@Override
	public int hashCode()
	{
		return 31 * Long.hashCode(myDenominator) + Long.hashCode(myNumerator);
	}

	@Override
	public int intValue()
	{
		return (int) longValue();
	}

	@Override
	public long longValue()
	{
		// Integer division cuts toward zero: -7/2 gives -3.
		return myNumerator / myDenominator;
	}

	@Override
	public float floatValue()
	{
		return (float) doubleValue();
	}

	@Override
	public double doubleValue()
	{
		// The cast comes before the division, so 1/2 gives 0.5 rather than 0.
		return (double) myNumerator / myDenominator;
	}

	@Override
	public String toString()
	{
		// Prints the decimal value, not the fraction: 1/4 gives 0.25, and 1/3 gives 34 digits.
		return toBigDecimal().toPlainString();
	}
}
