/*
 * Holds a 32-bit unsigned value, 0 to 4294967295, in a long. The int constructor and set read a
 * raw 32-bit pattern as unsigned. The long and String constructors check the range first and then
 * go through the same path. intValue and intSignedValue give the bit pattern back as a signed int,
 * and equality with other UnsignedInt types compares longValue.
 */
package ericsson.ere.datatype;

import ericsson.ere.datatype.interfaces.UnsignedInt;

/**
 * 
 * 
 * UnsignedInt32 contains a value up-to 2^32-1 (4294967295).
 * 
 */
public class UnsignedInt32 extends Number implements UnsignedInt, Cloneable {

	public static final long MAX_VALUE = 0xFFFFFFFFL;
	public static final long MIN_VALUE = 0x00000000L;

	/**
	 * valueOf returns these same two objects for 0 and 4294967295.
	 */
	public static final UnsignedInt32 ZERO = new UnsignedInt32(MIN_VALUE);
	public static final UnsignedInt32 MAX = new UnsignedInt32(MAX_VALUE);

	private long myLongValue;

	public UnsignedInt32(int value) {
		setValue(value);
	}

	public UnsignedInt32(long value) {
		checkValue(value);
		// Casting to int and widening again in setValue restores the value, e.g. 3000000000
		// becomes int -1294967296 and is stored as 3000000000.
		setValue((int) value);
	}

	public UnsignedInt32(String str) {
		long value = Long.parseLong(str);
		checkValue(value);
		setValue((int) value);
	}

	@Override
	public byte byteValue() {
		return (byte) myLongValue;
	}

	@Override
	public short shortValue() {
		return (short) myLongValue;
	}

	@Override
	public int intValue() {
		// Values above Integer.MAX_VALUE come back negative, e.g. 4294967295 gives -1.
		return (int) myLongValue;
	}

	@Override
	public long longValue() {
		return myLongValue;
	}

	@Override
	public float floatValue() {
		return (float) myLongValue;
	}

	@Override
	public double doubleValue() {
		return (double) myLongValue;
	}

	public int intSignedValue() {
		return (int) myLongValue;
	}

	@Deprecated
	public void set(int value) {
		setValue(value);
	}

	private void setValue(int value) {
		if (value < 0) {
			// An int plus the long MAX_VALUE is computed in long, so -1 + 4294967295 + 1 gives
			// 4294967295 with no overflow.
			myLongValue = value + MAX_VALUE + 1;
		} else {
			myLongValue = value;
		}
	}

	public static UnsignedInt32 valueOf(String aValue) {
		// Long.parseLong accepts numbers outside 0..4294967295, which the long constructor then
		// rejects with IllegalArgumentException.
		long number = Long.parseLong(aValue);
		if (number == MIN_VALUE) {
			return ZERO;
		} else if (number == MAX_VALUE) {
			return MAX;
		} else {
			return new UnsignedInt32(number);
		}
	}

	public String toString() {
		return Long.toString(myLongValue);
	}

	/**
	 * Returns a hash code for this UnsignedInt32 object.
	 * 
	 * @return int a hash code value for this object
	 */
	public int hashCode() {
		// Equals the low 32 bits, so values above Integer.MAX_VALUE hash to negative numbers.
		return (int) myLongValue;
	}

	/**
	 * Returns true if and only if this is not null object, and the argument
	 * represent the Unsigned value.
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UnsignedInt)) {
			return false;
		}
		long val = longValue();
		return val == ((UnsignedInt) obj).longValue();
	}

	private void checkValue(long val) {
		if ((val < 0) || (val > MAX_VALUE)) {
			throw new java.lang.IllegalArgumentException(
					"UnsignedInt32 value out of range: " + val);
		}
	}

	public UnsignedInt32 clone() {
		try {
			return (UnsignedInt32) super.clone();
		} catch (CloneNotSupportedException ex) {
			// cannot fail
			throw new java.lang.AssertionError(ex);
		}
	}

}
