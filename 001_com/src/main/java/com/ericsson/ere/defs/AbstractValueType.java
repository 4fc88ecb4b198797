package com.ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceDataException;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.interfaces.ValueClassFactory;

/**
 * Abstract implementation of {@link ValueType}. This class is implemented
 * according to the Template Design Pattern.
 * 
 */
public abstract class AbstractValueType implements ValueType {
	/**
	 * Non-null for the whole life of the object; the constructor rejects null, so subclasses may
	 * dereference it without checking.
	 */
	protected final ValueClassFactory myValueClassFactory;

	/**
	 * Constructor
	 * 
	 * @param valueClassFactory
	 *            Target value class factory.
	 */
	protected AbstractValueType(ValueClassFactory valueClassFactory) {
		if (valueClassFactory == null) {
			throw new IllegalArgumentException(
					"Parameter valueClassFactory cannot be null.");
		}
		myValueClassFactory = valueClassFactory;
	}

	/**
	 * @see com.ericsson.ere.defs.ValueType#getValueClassFactory()
	 */
	@Override
	public ValueClassFactory getValueClassFactory() {
		return myValueClassFactory;
	}

	/**
	 * @see com.ericsson.ere.defs.ValueType#getValueClass()
	 */
	@Override
	public Class<?> getValueClass() {
		// Base default: subclasses that know their value class must override this, otherwise every
		// call fails.
		throw new IllegalStateException(
				"The value type has not been initialized with a value class.");
	}

	/**
	 * @see com.ericsson.ere.defs.ValueType#getDataType()
	 */
	@Override
	public DataType getDataType() {
		// Base default: subclasses bound to a data type must override this, otherwise every call
		// fails.
		throw new IllegalStateException(
				"The value type has not been initialized with a data type.");
	}

	/**
	 * @see com.ericsson.ere.defs.ValueType#isInstance(java.lang.Object)
	 */
	@Override
	public boolean isInstance(Object value) {
		// Any value the factory can turn into a non-null string counts as an instance; a null
		// string or any exception from the factory means false, never a thrown error.
		boolean retValue = false;

		try {
			String valueString = myValueClassFactory.makeValueString(value);
			if (valueString != null) {
				// unfortunately this will result in identical implementations
				// for all value type implementations, but for the default
				// implementation here
				// there is no chance to know whether a certain value is of
				// certain type or belongs to the corresponding value class
				// by merely looking at the object
				retValue = true;
			}
		} catch (Exception e) {
			// do nothing
		}

		return retValue;
	}

	/**
	 * @see com.ericsson.ere.defs.ValueType#createObjectFromString(java.lang.String)
	 */
	@Override
	public Object createObjectFromString(String valueString)
			throws ServiceDataException, IllegalArgumentException {
		if (valueString == null) {
			throw new IllegalArgumentException(
					"Parameter valueString cannot be null.");
		}

		// Built before parsing so that both failure paths below report the same message.
		String errorString = "Could not create object with factory: "
				+ myValueClassFactory.getClass().getName()
				+ " from value string: " + valueString
				+ ". The given value string format must be manageable by the factory.";

		// try to create value object
		Object value = null;
		try {
			value = myValueClassFactory.parseValueString(valueString);
		} catch (RuntimeException ex) {
			// Runtime errors from the factory are wrapped so callers only have to handle
			// ServiceDataException.
			throw new ServiceDataException(errorString, ex);
		}

		// A factory returning null counts as a parse failure, so this method never returns null.
		if (value == null) {
			throw new ServiceDataException(errorString);
		}

		return value;
	}
}
