/*
 * Wraps an exact rational number and gives rating code decimal arithmetic, comparison and
 * conversion on it. Every arithmetic method hands the wrapped numbers to BaseRationalNumber and
 * wraps the result in a new RatingDecimal, so an instance never changes once built. Building from
 * text, a double or a BigDecimal goes through BaseRationalNumber.valueOf on a decimal string,
 * while a pair of longs is normalized first. Equality, ordering and the sign tests all rest on
 * compareTo of the wrapped numbers.
 */
package com.ericsson.ere.math;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The exact decimal number that rating computes with: an immutable rational number, long based
 * while its parts fit in longs and BigInteger based beyond.
 */
public final class RatingDecimal extends Number implements Comparable<RatingDecimal>
{
	private static final long serialVersionUID = 1L;

	public static final RatingDecimal ZERO = new RatingDecimal(0L, 1L);

	/**
	 * Built directly rather than through normalized, and isMinusOne checks against it with
	 * BaseRationalNumber.equals, not with compareTo.
	 */
	private static final BaseRationalNumber MINUS_ONE = new LongRationalNumber(-1L, 1L);

	private final BaseRationalNumber myValue;

	private RatingDecimal(BaseRationalNumber value)
	{
		myValue = value;
	}

	public RatingDecimal(long numerator, long denominator)
	{
		this(normalized(numerator, denominator));
	}

	public RatingDecimal(String value)
	{
		this(BaseRationalNumber.valueOf(value.trim()));
	}

	public RatingDecimal(double value)
	{
		// Double.toString gives the shortest decimal that reads back as the same double, so 0.1
		// becomes exactly one tenth rather than the binary fraction the double holds.
		this(BaseRationalNumber.valueOf(Double.toString(value)));
	}

	public RatingDecimal(BigDecimal value)
	{
		// toPlainString writes the digits without an exponent, so a BigDecimal of 1E+3 is passed
		// on as 1000.
		this(BaseRationalNumber.valueOf(value.toPlainString()));
	}

	public RatingDecimal(RatingDecimal value)
	{
		// Shares the wrapped number of the other instance rather than copying it.
		this(value.myValue);
	}

	private static BaseRationalNumber normalized(long numerator, long denominator)
	{
		LongRationalNumber value = new LongRationalNumber(numerator, denominator);
		// The constructor taking two longs is the only one here that normalizes; the text-based
		// ones keep the number as valueOf returns it.
		value.normalize();
		return value;
	}

	public RatingDecimal add(RatingDecimal val)
	{
		return new RatingDecimal(myValue.add(val.myValue));
	}

	public RatingDecimal add(long val)
	{
		return new RatingDecimal(myValue.add(val));
	}

	public RatingDecimal subtract(RatingDecimal val)
	{
		return new RatingDecimal(myValue.subtract(val.myValue));
	}

	public RatingDecimal subtract(long val)
	{
		return new RatingDecimal(myValue.subtract(val));
	}

	public RatingDecimal multiply(RatingDecimal val)
	{
		return new RatingDecimal(myValue.multiply(val.myValue));
	}

	public RatingDecimal multiply(long val)
	{
		return new RatingDecimal(myValue.multiply(val));
	}

	public RatingDecimal divide(RatingDecimal val)
	{
		return new RatingDecimal(myValue.divide(val.myValue));
	}

	public RatingDecimal divide(long val)
	{
		return new RatingDecimal(myValue.divide(val));
	}

	public RatingDecimal remainder(RatingDecimal val)
	{
		return new RatingDecimal(myValue.remainder(val.myValue));
	}

	public RatingDecimal negate()
	{
		return new RatingDecimal(myValue.negate());
	}

	public RatingDecimal abs()
	{
		return new RatingDecimal(myValue.abs());
	}

	/**
	 * @param decPlaces the number of decimal places kept
	 * @param roundingMode one of the ROUND_ constants of {@link BigDecimal}
	 */
	public RatingDecimal round(int decPlaces, int roundingMode)
	{
		return new RatingDecimal(myValue.round(decPlaces, roundingMode));
	}

	public boolean isZero()
	{
		return myValue.isZero();
	}

	public boolean isWholeNumber()
	{
		return myValue.isWholeNumber();
	}

	public boolean isLessThanZero()
	{
		return compareTo(ZERO) < 0;
	}

	public boolean isMoreThanZero()
	{
		return compareTo(ZERO) > 0;
	}

	public boolean isMoreThanOrEqualToZero()
	{
		return compareTo(ZERO) >= 0;
	}

	public boolean isLessThanOrEqualToZero()
	{
		return compareTo(ZERO) <= 0;
	}

	public boolean isMoreThanOrEqual(RatingDecimal val)
	{
		return compareTo(val) >= 0;
	}

	public boolean isLessThan(RatingDecimal val)
	{
		return compareTo(val) < 0;
	}

	public boolean isLessThanOrEqual(RatingDecimal val)
	{
		return compareTo(val) <= 0;
	}

	public boolean isMoreThan(RatingDecimal val)
	{
		return compareTo(val) > 0;
	}

	public boolean isMinusOne()
	{
		return myValue.equals(MINUS_ONE);
	}

	public BigDecimal bigDecimalValue(int scale, int roundingMode)
	{
		return myValue.bigDecimalValue(scale, roundingMode);
	}

	public BigDecimal bigDecimalValue(MathContext mc)
	{
		return myValue.toBigDecimal(mc);
	}

	public String toDotString(int scale, int roundingMode)
	{
		return myValue.toDotString(scale, roundingMode);
	}

	@Override
	public int compareTo(RatingDecimal o)
	{
		return myValue.compareTo(o.myValue);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Compares by value, so two fractions written with different parts but equal in value are
		// equal; equals of the wrapped number is not used here.
		return obj instanceof RatingDecimal other && myValue.compareTo(other.myValue) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes the double conversion of the value rather than its parts, in keeping with equals,
		// which ignores how the fraction is written.
		return Double.hashCode(myValue.doubleValue());
	}

	@Override
	public int intValue()
	{
		return myValue.intValue();
	}

	@Override
	public long longValue()
	{
		return myValue.longValue();
	}

	@Override
	public float floatValue()
	{
		return myValue.floatValue();
	}

	@Override
	public double doubleValue()
	{
		return myValue.doubleValue();
	}

	/** The plain decimal form, at most 34 significant digits. */
	@Override
	public String toString()
	{
		// DECIMAL128 rounds half-even to 34 significant digits; stripping zeros and then writing
		// plainly turns 5/2 into 2.5 and keeps 100 as 100 rather than 1E+2.
		return myValue.toBigDecimal(MathContext.DECIMAL128).stripTrailingZeros().toPlainString();
	}
}
