package ericsson.ere.datatype;

/**
 * UnsignedInteger extends UnsignedInt32 and cannot be modified after
 * creation.
 */
public final class UnsignedInteger extends UnsignedInt32 {

	/**
	 * Zero value of this type.
	 */
	public static final UnsignedInteger ZERO = new UnsignedInteger(MIN_VALUE);
	/**
	 * Maximum value of this type.
	 */
	public static final UnsignedInteger MAX = new UnsignedInteger(MAX_VALUE);

	public UnsignedInteger(int i) {
		super(i);
	}

	public UnsignedInteger(long i) {
		super(i);
	}

	public UnsignedInteger(String i) {
		super(i);
	}

	/**
	 * Blocks the public setter so instances cannot change after construction.
	 */
	public final void set(int ui) {
		throw new UnsupportedOperationException("Immutable class");
	}

	/**
	 * Creates an UnsignedInteger with a value as defined by the argument. If
	 * the argument equals ZERO's or MAX's value, their respective counterpart
	 * is returned instead. With other values, a new object is created. This is
	 * useful for avoiding creation of several instance with same value.
	 * 
	 * Reuses existing immutable objects of UnsignedInteger when possible
	 * 
	 * @param value an UnsignedInteger value as defined by the class 
	 * @return an UnsignedInteger object
	 */

	public static UnsignedInteger valueOf(String value) {
		long number = Long.parseLong(value);

		// Returns the shared ZERO or MAX instances for those values; any other value gets a new
		// object.
		if (number == MIN_VALUE) {
			return ZERO;
		}
		if (number == MAX_VALUE) {
			return MAX;
		}

		return new UnsignedInteger(number);
	}
}
