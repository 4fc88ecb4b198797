/*
 * Holds an exact fraction as a pair of arbitrary-precision integers and does arithmetic,
 * comparison, conversion and byte serialization on it. Each binary operation first widens its
 * operand through convertToBigIfNeeded, which checks the myBase tag shared through the base class.
 * It then cross-multiplies, builds a reduced result through the private constructor, and hands it
 * to convertToLongIfPossible, which returns a LongRationalNumber when isWithinLongRange accepts
 * both parts. Callers therefore receive either class as a BaseRationalNumber. The byte form is a
 * tag byte, two 16-bit big-endian lengths, then the two-complement bytes of numerator and
 * denominator.
 */
package com.ericsson.ere.math;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;

public final class BigRationalNumber extends BaseRationalNumber
{
	/**
	 * In values built by the private constructor the sign lives here and the denominator is
	 * positive, and zero is stored as 0/1.
	 */
	private final BigInteger myNumerator;
	private final BigInteger myDenominator;

	/**
	 * Create a new BigRationalNumber from an integer numerator and denominator
	 * 
	 * @param numerator
	 * @param denominator
	 * @param shorten Set to true if you want to shorten the fraction if possible
	 */
	private BigRationalNumber(BigInteger numerator, BigInteger denominator, boolean shorten)
	{
		// Checked before any normalization, so 0/0 is rejected rather than treated as zero.
		if (denominator.signum() == 0)
			throw new ArithmeticException("Division by Zero");

		BigInteger n = numerator;
		BigInteger d = denominator;

		// Zero collapses to 0/1 whatever the denominator, so the field-by-field equals and
		// hashCode treat 0/5 and 0/-3 alike.
		if (n.signum() == 0)
		{
			n = BigInteger.ZERO;
			d = BigInteger.ONE;
		} else
		{
			// Normalize Sign
			if (d.signum() == -1)
			{
				// Flipping both parts keeps the value and moves the sign up: 3/-4 becomes -3/4.
				n = n.negate();
				d = d.negate();
			}

			// The false path is used by negate and divideToIntegralValue, whose inputs are already
			// reduced or have denominator 1.
			if (shorten)
			{
				// Normalize Value
				BigInteger gcd = n.gcd(d);
				// BigInteger.gcd is non-negative, so the sign stays on n; for example, 6/-8
				// becomes -6/8 and then, with gcd 2, -3/4.
				if (!gcd.equals(BigInteger.ONE))
				{
					n = n.divide(gcd);
					d = d.divide(gcd);
				}
			}
		}

		myNumerator = n;
		myDenominator = d;
		// Tag 2 marks this class; convertToBigIfNeeded and divideToIntegralValue cast on this
		// value instead of using instanceof.
		myBase = 2;
	}

	public BigRationalNumber(BigInteger numerator, BigInteger denominator)
	{
		this(numerator, denominator, true);
	}

	public BigRationalNumber(LongRationalNumber number)
	{
		this(BigInteger.valueOf(number.getNumerator()), BigInteger.valueOf(number.getDenominator()), true);
	}

	public BigRationalNumber(long numerator, long denominator)
	{
		this(BigInteger.valueOf(numerator), BigInteger.valueOf(denominator), true);
	}

	public BigRationalNumber(byte[] data)
	{
		if (data.length <= 5 || data[0] != 2)
			throw new ArithmeticException("Can not create BigRatingDecimal from byte array.");

		// Lengths are unsigned 16-bit big-endian, and masking with 0xFF stops sign extension of
		// bytes above 127; bytes 0x01 and 0x02 give 258.
		int nSize = (data[1] & 0xFF) << 8; 
		nSize |= data[2] & 0xFF;

		int dSize = (data[3] & 0xFF) << 8;
		dSize |= data[4] & 0xFF;

		// The total must match exactly, so trailing bytes are rejected as well as short input.
		if (data.length != 5 + nSize + dSize)
			throw new ArithmeticException("Can not create BigRatingDecimal from byte array. Size not correct.");

		byte[] n = new byte[nSize];
		byte[] d = new byte[dSize];

		System.arraycopy(data, 5, n, 0, nSize);
		System.arraycopy(data, 5 + nSize, d, 0, dSize);

		// Parts are taken as encoded, without the sign normalization or reduction the other
		// constructors apply; toByteArray writes values that already carry that form.
		myNumerator = new BigInteger(n);
		myDenominator = new BigInteger(d);

		if (myDenominator.signum() == 0)
			throw new ArithmeticException("Division by Zero");

		myBase = 2;		
	}

	@Override
	public BaseRationalNumber abs()
	{
		// Non-negative values return this instance itself, while negatives go through negate and
		// stay in this class.
		return myNumerator.signum() >= 0 ? this : negate();
	}

	@Override
	public BaseRationalNumber add(BaseRationalNumber number)
	{
		BigRationalNumber bigNumber = convertToBigIfNeeded(number);

		// a/b + c/d = (ad + cb)/bd, so 1/6 + 1/4 gives 10/24, which the constructor reduces to
		// 5/12 before narrowing.
		BigInteger numerator = myNumerator.multiply(bigNumber.myDenominator)
				.add(bigNumber.myNumerator.multiply(myDenominator));
		BigInteger denominator = myDenominator.multiply(bigNumber.myDenominator);

		BigRationalNumber rationalNumber = new BigRationalNumber(numerator, denominator);

		return convertToLongIfPossible(rationalNumber);		
	}

	@Override
	public BaseRationalNumber add(long number)
	{
		return add(new BigRationalNumber(number, 1));
	}

	@Override
	public BigDecimal bigDecimalValue(int scale, int roundingMode)
	{
		BigDecimal numer = new BigDecimal(myNumerator);
		BigDecimal denom = new BigDecimal(myDenominator);

		// The rounding mode is an int constant from BigDecimal; a scale too small for an exact
		// quotient needs a mode other than UNNECESSARY.
		return numer.divide(denom, scale, roundingMode);
	}

	@Override
	public BaseRationalNumber divide(BaseRationalNumber number)
	{
		BigRationalNumber bigNumber = convertToBigIfNeeded(number);

		BigInteger numerator = myNumerator.multiply(bigNumber.myDenominator);
		// Dividing by a zero value makes this denominator zero, and the constructor throws
		// ArithmeticException.
		BigInteger denominator = myDenominator.multiply(bigNumber.myNumerator);

		BigRationalNumber rationalNumber = new BigRationalNumber(numerator, denominator);

		return convertToLongIfPossible(rationalNumber);		
	}

	@Override
	public BaseRationalNumber divide(long number)
	{
		return divide(new BigRationalNumber(number, 1));
	}

	@Override
	public BaseRationalNumber multiply(BaseRationalNumber number)
	{
		BigRationalNumber bigNumber = convertToBigIfNeeded(number);

		BigInteger numerator = myNumerator.multiply(bigNumber.myNumerator);
		BigInteger denominator = myDenominator.multiply(bigNumber.myDenominator);

		BigRationalNumber rationalNumber = new BigRationalNumber(numerator, denominator);

		return convertToLongIfPossible(rationalNumber);		
	}

	@Override
	public BaseRationalNumber multiply(long number)
	{
		return multiply(new BigRationalNumber(number, 1));
	}

	@Override
	public BaseRationalNumber negate()
	{
		// Negating the numerator of a reduced fraction keeps it reduced and the denominator
		// positive, so reduction is skipped.
		return new BigRationalNumber(myNumerator.negate(), myDenominator, false);
	}

	@Override
	public BaseRationalNumber remainder(BaseRationalNumber number)
	{
		BaseRationalNumber bigNumber = convertToBigIfNeeded(number);
		// Computes this minus number times the truncated quotient, so the sign follows the
		// dividend: 7/2 rem 1 is 7/2 - 3 = 1/2, and -7/2 rem 1 is -7/2 + 3 = -1/2.
		return subtract(bigNumber.multiply(this.divideToIntegralValue(bigNumber)));
	}

	@Override
	public BaseRationalNumber subtract(BaseRationalNumber number)
	{
		BigRationalNumber bigNumber = convertToBigIfNeeded(number);

		BigInteger numerator = myNumerator.multiply(bigNumber.myDenominator)
				.subtract(bigNumber.myNumerator.multiply(myDenominator));
		BigInteger denominator = myDenominator.multiply(bigNumber.myDenominator);

		BigRationalNumber rationalNumber = new BigRationalNumber(numerator, denominator);

		return convertToLongIfPossible(rationalNumber);		
	}

	@Override
	public BaseRationalNumber subtract(long number)
	{
		return subtract(new BigRationalNumber(number, 1));
	}

	/**
	 * @return true if the value is zero
	 */
	@Override
	public boolean isZero()
	{
		return myNumerator.signum() == 0;
	}

	public BigDecimal toBigDecimal()
	{
		// Whole numbers divide exactly under UNLIMITED. Others are rounded to DECIMAL128's 34
		// digits, because a non-terminating quotient such as 1/3 would throw under UNLIMITED.
		return isWholeNumber() ? toBigDecimal(MathContext.UNLIMITED) : toBigDecimal(MathContext.DECIMAL128);
	}

	/**
	 * Will return a BigDecimal rounded according to the mc context
	 * 
	 * @return The BigDecimal representation of the rational number
	 */
	@Override
	public BigDecimal toBigDecimal(MathContext mc)
	{
		return new BigDecimal(myNumerator).divide(new BigDecimal(myDenominator), mc);
	}

	@Override
	public String toString()
	{
		return toString(10);
	}

	public String toString(int base)
	{
		return toBigDecimal().toPlainString();
	}

	@Override
	public String toDotString(int scale, int roundingMode)
	{
		BigDecimal numer = new BigDecimal(myNumerator);
		BigDecimal denom = new BigDecimal(myDenominator);

		BigDecimal result = numer.divide(denom, scale, roundingMode);

		return result.toPlainString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		// A LongRationalNumber is compared without conversion; any other class must match exactly.
		if (obj instanceof LongRationalNumber)
			return equalsLong((LongRationalNumber)obj);

		if (getClass() != obj.getClass())
			return false;

		return equals((BigRationalNumber)obj);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// Combines the same two fields that equals(BigRationalNumber) compares, so reduced equal
		// values hash alike.
		result = prime * result + ((myDenominator == null) ? 0 : myDenominator.hashCode());
		result = prime * result + ((myNumerator == null) ? 0 : myNumerator.hashCode());
		return result;
	}

	public boolean equals(BigRationalNumber otherNumber)
	{
		return myNumerator.equals(otherNumber.myNumerator) && myDenominator.equals(otherNumber.myDenominator);
	}

	// Package private method inside same package to avoid convertion 
	boolean equalsLong(LongRationalNumber otherNumber)
	{
		// If either part falls outside the long range, the method returns false without building a
		// long pair.
		if (isWithinLongRange(this))
		{
			long num = myNumerator.longValue();
			long den = myDenominator.longValue();
			return otherNumber.equals(num, den);
		}

		return false;
	}

	@Override
	public double doubleValue()
	{
		return toBigDecimal().doubleValue();
	}

	@Override
	public float floatValue()
	{
		return toBigDecimal().floatValue();
	}

	@Override
	public int intValue()
	{
		return toBigInteger().intValue();
	}

	@Override
	public long longValue()
	{
		return toBigInteger().longValue();
	}

	@Override
	public int compareTo(BaseRationalNumber o)
	{
		BigRationalNumber bigNumber = convertToBigIfNeeded(o);

		// With equal signs, comparing a*d against c*b keeps the order, since both denominators are
		// positive: for 1/3 against 2/5, 5 < 6 gives a negative result. Differing signs are
		// decided by signum alone.
		if (this.signum() == bigNumber.signum())
		{
			if (this.signum() == 0)
				return 0;
			return myNumerator.multiply(bigNumber.myDenominator).compareTo(bigNumber.myNumerator.multiply(myDenominator)); 
		}
		else
		{
			return this.signum() > bigNumber.signum() ? 1 : -1;
		}
	}

	private BaseRationalNumber convertToLongIfPossible(BigRationalNumber rationalNumber)
	{
		if (isWithinLongRange(rationalNumber))
			return new LongRationalNumber(rationalNumber.myNumerator.longValue(), rationalNumber.myDenominator.longValue());
		
		return rationalNumber;
	}

	private boolean isWithinLongRange(BigRationalNumber rationalNumber)
	{
		return isWithinLongRange(rationalNumber.myNumerator) && isWithinLongRange(rationalNumber.myDenominator);
	}

	public BaseRationalNumber simplify()
	{
		return convertToLongIfPossible(this);
	}

	public int signum()
	{
		return myNumerator.signum();
	}

	private BigRationalNumber convertToBigIfNeeded(BaseRationalNumber number)
	{
		// Any number not tagged 2 is cast to LongRationalNumber and widened.
		if (number.myBase == 2)
			return (BigRationalNumber)number;

		return new BigRationalNumber((LongRationalNumber)number);
	}

	/**
	 * Divide and return only the integral part of the quotient.
	 * The result is a LongRationalNumber if it fits, otherwise a BigRationalNumber.
	 * 
	 * @param number to divide by
	 * @return a rational number without any fraction part
	 */
	public BaseRationalNumber divideToIntegralValue(BaseRationalNumber number)
	{
		BaseRationalNumber q = this.divide(number);

		// divide has already narrowed q, so either class can arrive, and both branches truncate
		// toward zero: 7/2 gives 3 and -7/2 gives -3.
		if (q.myBase == 2)
			return new BigRationalNumber(((BigRationalNumber)q).toBigInteger(), BigInteger.ONE, false);

		return new LongRationalNumber(((LongRationalNumber)q).longValue(), 1);
	}

	/**
	 * @return The BigInteger truncated towards zero
	 */
	public BigInteger toBigInteger()
	{
		// BigInteger.divide truncates toward zero, so -7/2 gives -3, not -4.
		return myNumerator.divide(myDenominator);
	}

	/**
	 * Create a byte array with both numerator and denominator represented as 
	 * byte array.
	 * 
	 * <p> The first byte in the array will be always be set to a fixed value (2)
	 * to indicate a BigRationalDecimal according to this:
	 * 
	 * <p><code>byte[] { 2, nSize1, nSize2, dSize1, dSize2, nbyte1, nbyte2, ...
	 * 
	 * <p>nSize1 needs to be shifted 8 bits to the left to have the correct length. 
	 * nsize2 is added with a bitwise OR.  
	 * 
	 * @return The byte array
	 */
	@Override
	public byte[] toByteArray()
	{
		byte[] n = myNumerator.toByteArray();
		byte[] d = myDenominator.toByteArray();

		// Each length must fit the two length bytes of the header, at most 65535 bytes per part.
		if (n.length > 0xFFFF || d.length > 0xFFFF)
			throw new ArithmeticException("Size of numerator or denominator to big to be represented as a byte array");

		byte[] data = new byte[5 + n.length + d.length];
		data[0] = 2;
		// High byte first, then low byte, so a length of 258 is written as 0x01, 0x02, matching
		// what the byte-array constructor reads.
		data[1] = (byte)(n.length >> 8);
		data[2] = (byte)(n.length);

		data[3] = (byte)(d.length >> 8);
		data[4] = (byte)(d.length);

		System.arraycopy(n, 0, data, 5, n.length);
		System.arraycopy(d, 0, data, 5 + n.length, d.length);

		return data;
	}

	@Override
	public boolean isWholeNumber()
	{
		// BigInteger.mod requires a positive modulus, which the normalizing constructors
		// guarantee; 6/3 gives 0 and true, and 7/2 gives 1 and false.
		return myNumerator.mod(myDenominator).equals(BigInteger.ZERO);
	}
}
