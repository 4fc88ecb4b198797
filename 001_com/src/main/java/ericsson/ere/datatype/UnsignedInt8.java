/*
 * Holds an 8-bit unsigned value, 0 to 255, in a short. The byte constructor and set read a raw
 * 8-bit pattern as unsigned. The short and String constructors check the range, then narrow to
 * byte and take that same path. byteValue and byteSignedValue return the pattern as a signed byte,
 * and equality with other UnsignedInt types compares longValue.
 */
package ericsson.ere.datatype;

import ericsson.ere.datatype.interfaces.UnsignedInt;

/**
 * 
 * 
 * UnsignedInt8 contains a value up-to 255 (2^8-1).
 * 
 */
public final class UnsignedInt8 extends Number implements UnsignedInt,
		Cloneable {

	public static final short MAX_VALUE = 0xFF; // 255
	public static final short MIN_VALUE = 0x0;

	/**
	 * valueOf returns these same two objects for 0 and 255.
	 */
	public static final UnsignedInt8 ZERO = new UnsignedInt8(MIN_VALUE);
	public static final UnsignedInt8 MAX = new UnsignedInt8(MAX_VALUE);

	private short myShortValue;

	public UnsignedInt8(byte value) {
		setValue(value);
	}

	public UnsignedInt8(short value) {
		checkValue(value);
		// Narrowing and then widening in setValue restores the value, e.g. 200 becomes byte -56
		// and is stored as 200.
		setValue((byte) value);
	}

	public UnsignedInt8(String str) {
		// Short.parseShort throws NumberFormatException for numbers beyond -32768..32767 before
		// the range check runs.
		short value = Short.parseShort(str);
		checkValue(value);
		setValue((byte) value);
	}

	@Deprecated
	public void set(byte value) {
		setValue(value);
	}

	private void setValue(byte value) {
		if (value < 0) {
			// Adds 256 to negative patterns, e.g. -56 + 255 + 1 gives 200; the 1L makes the sum a
			// long, which is narrowed back to short.
			myShortValue = (short) (value + MAX_VALUE + 1L);
		} else {
			myShortValue = value;
		}
	}

	public byte byteSignedValue() {
		return (byte) myShortValue;
	}

	@Override
	public byte byteValue() {
		// Values above 127 come back negative, e.g. 255 gives -1.
		return (byte) myShortValue;
	}

	@Override
	public short shortValue() {
		return myShortValue;
	}

	@Override
	public int intValue() {
		return (int) myShortValue;
	}

	@Override
	public long longValue() {
		return (long) myShortValue;
	}

	@Override
	public float floatValue() {
		return (float) myShortValue;
	}

	@Override
	public double doubleValue() {
		return (double) myShortValue;
	}

	/**
	 * Returns a hash code for this UnsignedInt8 object.
	 * 
	 * @return int a hash code value for this object
	 */
	public int hashCode() {
		// The hash is the value itself, the same as UnsignedInt16 gives for that number, which
		// fits the cross-type equals.
		return (int) myShortValue;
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

	public static UnsignedInt8 valueOf(String aValue) {
		// Anything other than 0 or 255 goes through the short constructor and its range check.
		short number = Short.parseShort(aValue);
		if (number == MIN_VALUE) {
			return ZERO;
		} else if (number == MAX_VALUE) {
			return MAX;
		} else {
			return new UnsignedInt8(number);
		}
	}

	public String toString() {
		return Short.toString(myShortValue);
	}

	private void checkValue(short val) {
		if ((val < 0) || (val > MAX_VALUE)) {
			throw new java.lang.IllegalArgumentException(
					"UnsignedInt8 value out of range: " + val);
		}
	}

	public UnsignedInt8 clone() {
		try {
			return (UnsignedInt8) super.clone();
		} catch (CloneNotSupportedException ex) {
			// cannot fail
			throw new java.lang.AssertionError(ex);
		}
	}
}
