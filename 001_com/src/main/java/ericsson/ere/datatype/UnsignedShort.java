package ericsson.ere.datatype;

/**
 * UnsignedShort extends UnsignedInt16 and cannot be modified after
 * creation.
 */
public final class UnsignedShort extends UnsignedInt16 {

	/**
	 * Zero value of this type.
	 */
	public static final UnsignedShort ZERO = new UnsignedShort(MIN_VALUE);
	/**
	 * This data type's maximum value.
	 */
	public static final UnsignedShort MAX = new UnsignedShort(MAX_VALUE);

	public UnsignedShort(short s) {
		super(s);
	}

	public UnsignedShort(int s) {
		super(s);
	}

	public UnsignedShort(String s) {
		super(s);
	}

	/**
	 * Blocks the public setter so instances cannot change after construction.
	 */
	public final void set(short unsignedShort) {
		throw new UnsupportedOperationException("Immutable class");
	}

	/**
	 * Creates an UnsignedShort with a value as defined by the argument. If the
	 * argument equals ZERO's or MAX's value, their respective counterpart is
	 * returned instead. With other values, a new object is created. This is
	 * useful for avoiding creation of several instance with same value.
	 * 
	 * Reuses existing immutable objects of UnsignedShort when possible
	 * 
	 * @param value an UnsignedShort value as defined by the class 
	 * @return an UnsignedShort
	 */
	public static UnsignedShort valueOf(String value) {
		int number = Integer.parseInt(value);

		// Returns the shared ZERO or MAX instances for those values; any other value gets a new
		// object.
		if (number == MIN_VALUE) {
			return ZERO;
		}
		if (number == MAX_VALUE) {
			return MAX;
		}

		return new UnsignedShort(number);
	}
}
