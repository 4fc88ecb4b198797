/*
 * Holds an unsigned 64-bit value, 0 to 2^64-1, in a BigInteger kept in a final field. The long
 * constructor reads a raw 64-bit pattern as unsigned, while the BigInteger and String constructors
 * range-check their input. longValue returns the low bits, so a long round-trips through the long
 * constructor and longValue. Equality accepts another UnsignedLong with the same value, or an
 * UnsignedInt whose longValue matches. Unlike the fixed-width types here, it does not implement
 * UnsignedInt.
 */
package ericsson.ere.datatype;

import ericsson.ere.datatype.interfaces.UnsignedInt;

import java.math.BigInteger;

/**
 * 
 * 
 * UnsignedLong contains a value up-to 18446744073709551615 (2^64-1).
 * 
 */
public final class UnsignedLong extends Number {

	public static BigInteger MAX_VALUE = new BigInteger("18446744073709551615");

	public static BigInteger MIN_VALUE = BigInteger.ZERO;
	
	private static BigInteger LONG_MAX_VALUE = BigInteger.valueOf(Long.MAX_VALUE);

	/**
	 * MIN_VALUE and MAX_VALUE must be initialized before ZERO and MAX, because the constructor's
	 * checkValue compares against them during static initialization.
	 */
	public static UnsignedLong ZERO = new UnsignedLong(UnsignedLong.MIN_VALUE);

	public static UnsignedLong MAX = new UnsignedLong(UnsignedLong.MAX_VALUE);

	private final BigInteger myValue;

	/**
	 * This constructor exists to allow Long values with the same bit-pattern to
	 * be used in places of UnsignedLong to get correct string representation as
	 * an unsigned number
	 * 
	 * @param value
	 */
	public UnsignedLong(long value) {
		BigInteger val;
		if(value < 0) {
			// Negative patterns map to 2^64 + value, e.g. -1 gives 18446744073709551615 and
			// Long.MIN_VALUE gives 2^63. Every long lands in range, so no check is needed.
			val = MAX_VALUE.add(BigInteger.valueOf(value)).add(BigInteger.ONE);
		} else {
			val = BigInteger.valueOf(value);
		}
		myValue = val;
	}

	public UnsignedLong(BigInteger value) {
		checkValue(value);
		myValue = value;
	}

	public UnsignedLong(String string) {
		// Checked here so that null gives IllegalArgumentException instead of the
		// NullPointerException new BigInteger raises; non-numeric text still throws
		// NumberFormatException.
		if(string == null) {
			throw new IllegalArgumentException("Null string not permitted.");
		}
		BigInteger value = new BigInteger(string);
		checkValue(value);
		myValue = value;
	}

	public BigInteger bigIntegerValue() {
		return myValue;
	}

	@Override
	public double doubleValue() {
		return myValue.doubleValue();
	}

	@Override
	public float floatValue() {
		return myValue.floatValue();
	}

	@Override
	public int intValue() {
		return myValue.intValue();
	}

	@Override
	public long longValue() {
		// BigInteger.longValue keeps the low 64 bits, so values above Long.MAX_VALUE come back
		// negative, e.g. MAX gives -1, matching the long constructor's mapping.
		return myValue.longValue();
	}

	@Override
	public String toString() {
		return myValue.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((myValue == null) ? 0 : myValue.hashCode());
		return result;
	}

	/**
	 * Returns true if and only if this is not null object, and the argument
	 * represent the Unsigned value.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj == null) {
			return false;
		}
		if(obj instanceof UnsignedInt) {
			return equalsUnsInt((UnsignedInt)obj);
		}
		if(obj instanceof UnsignedLong) {
			return myValue.equals(((UnsignedLong)obj).myValue);
		}
		return false;
	}

	private boolean equalsUnsInt(UnsignedInt other) {
		long lv = other.longValue();
		if(myValue.compareTo(LONG_MAX_VALUE) > 0) {
			//Most significant bit is set, not equal to any UnsignedInt
			return false;
		}
		
		// In this range longValue is exact, so the comparison is by numeric value.
		return myValue.longValue() == lv;
	}

	public static UnsignedLong valueOf(String string) {
		if(string == null) {
			throw new IllegalArgumentException("Null string not permitted.");
		}
		BigInteger big = new BigInteger(string);
		// BigInteger.equals compares numeric value, so text such as 000 still maps to ZERO.
		if(big.equals(BigInteger.ZERO)) {
			return ZERO;
		} else if(big.equals(MAX_VALUE)) {
			return MAX;
		} else {
			return new UnsignedLong(big);
		}
	}

	public static UnsignedLong valueOf(long value) {
		// Only 0 maps to a shared instance; -1, whose pattern is MAX's value, gets a new object
		// that equals MAX.
		if(value == 0) {
			return ZERO;
		}
		
		return new UnsignedLong(value);
	}

	private void checkValue(BigInteger value) {
		if(value == null) {
			throw new IllegalArgumentException("Null value not permitted.");
		}
		if((value.compareTo(MIN_VALUE) < 0) || (value.compareTo(MAX_VALUE) > 0)) {
			throw new java.lang.IllegalArgumentException("UnsignedLong value out of range.");
		}
	}

}
