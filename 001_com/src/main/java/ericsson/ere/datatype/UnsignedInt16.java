/*
 * Holds a 16-bit unsigned value, 0 to 65535, in an int. The short constructor and set read a raw
 * 16-bit pattern as unsigned. The int and String constructors check the range first and then go
 * through the same short path. Values of different UnsignedInt types are equal when their
 * longValue matches, and hashCode is the value itself.
 */
package ericsson.ere.datatype;

import ericsson.ere.datatype.interfaces.UnsignedInt;

/**
 * 
 * 
 * UnsignedInt16 contains a value up-to 65535 (2^16-1).
 * 
 */
public class UnsignedInt16 extends Number implements UnsignedInt, Cloneable {

	public static final int MAX_VALUE = 0xFFFF;
	public static final int MIN_VALUE = 0x0000;

	/**
	 * valueOf returns these same two objects for 0 and 65535 instead of new ones.
	 */
	public static final UnsignedInt16 ZERO = new UnsignedInt16(MIN_VALUE);
	public static final UnsignedInt16 MAX = new UnsignedInt16(MAX_VALUE);

	private int myIntValue;

	public UnsignedInt16(short value) {
		setValue(value);
	}

	public UnsignedInt16(int value) {
		checkValue(value);
		// setValue undoes the cast, e.g. 40000 becomes short -25536 and is stored back as 40000.
		setValue((short) value);
	}

	public UnsignedInt16(String str) {
		int value = Integer.parseInt(str);
		checkValue(value);
		setValue((short) value);
	}

	@Deprecated
	public void set(short value) {
		setValue(value);
	}

	protected void setValue(short value) {
		if (value < 0) {
			// Adds 65536 to negative patterns, e.g. -1 becomes 65535 and -32768 becomes 32768, so
			// myIntValue stays in 0..65535.
			myIntValue = value + MAX_VALUE + 1;
		} else {
			myIntValue = value;
		}
	}

	public short shortSignedValue() {
		// Reinterprets the stored value as signed, so 65535 gives -1.
		return (short) myIntValue;
	}

	@Override
	public byte byteValue() {
		// Keeps only the low 8 bits, e.g. 300 gives 44.
		return (byte) myIntValue;
	}

	@Override
	public short shortValue() {
		return (short) myIntValue;
	}

	@Override
	public int intValue() {
		return myIntValue;
	}

	@Override
	public long longValue() {
		return (long) myIntValue;
	}

	@Override
	public float floatValue() {
		return (float) myIntValue;
	}

	@Override
	public double doubleValue() {
		return (double) myIntValue;
	}

	public static UnsignedInt16 valueOf(String aValue) {
		// Integer.parseInt throws NumberFormatException on non-numeric text; other numbers are
		// range-checked by the int constructor.
		int number = Integer.parseInt(aValue);
		if (number == MIN_VALUE) {
			return ZERO;
		} else if (number == MAX_VALUE) {
			return MAX;
		} else {
			return new UnsignedInt16(number);
		}
	}

	public String toString() {
		return Integer.toString(myIntValue);
	}

	/**
	 * Returns a hash code for this UnsignedInt16 object.
	 * 
	 * @return int a hash code value for this object
	 */
	public int hashCode() {
		return myIntValue;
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
		// Comparing by longValue lets, for example, an UnsignedInt8 of 5 equal an UnsignedInt16 of
		// 5.
		long val = longValue();
		return val == ((UnsignedInt) obj).longValue();
	}

	private void checkValue(int val) {
		if ((val < 0) || (val > MAX_VALUE)) {
			throw new java.lang.IllegalArgumentException(
					"UnsignedInt16 value out of range: " + val);
		}
	}

	public UnsignedInt16 clone() {
		try {
			return (UnsignedInt16) super.clone();
		} catch (CloneNotSupportedException ex) {
			// cannot fail
			throw new java.lang.AssertionError(ex);
		}
	}
}
