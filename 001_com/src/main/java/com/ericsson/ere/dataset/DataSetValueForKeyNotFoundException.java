package com.ericsson.ere.dataset;

public class DataSetValueForKeyNotFoundException extends DataSetValueNotFoundException {

	/**
	 * Kept for callers; the message only holds the key's string form, which is "null" for a null
	 * key.
	 */
	private final Key myKey;
	
    
    /**
     * Exception thrown when no value was found in the data set for the given field and key.
     * 
     * @param fieldName the name of the field that was not found
     * @param key the key used to look for a value
     */
	public DataSetValueForKeyNotFoundException(String fieldName, Key key) {
		// Message for field "A" and key k is the base message built around "A (with key: k)".
		super(fieldName + " (with key: " + key + ")");
		myKey = key;
	}

    /**
     * Exception thrown when no value was found in the data set for the given field and key.
     * 
     * @param fieldName the name of the field that was not found
     * @param key the key used to look for a value
     * @param cause the native exception
     */
	public DataSetValueForKeyNotFoundException(String fieldName, Key key, Throwable cause) {
		super(fieldName + " (with key: " + key + ")", cause);
		myKey = key;
	}

    /**
     * Exception thrown when no value was found in the data set for the given field and key.
     * 
     * @param fieldTag the tag of the field that was not found
     * @param key the key used to look for a value
     */
	public DataSetValueForKeyNotFoundException(int fieldTag, Key key) {
		// With a tag, the base class takes the string form, so it records the field name, not the
		// tag, and getFieldTag stays -1.
		super(fieldTag + " (with key: " + key + ")");
		myKey = key;
	}

    /**
     * Exception thrown when no value was found in the data set for the given field and key.
     * 
     * @param fieldTag the tag of the field that was not found
     * @param key the key used to look for a value
     * @param cause the native exception
     */
	public DataSetValueForKeyNotFoundException(int fieldTag, Key key, Throwable cause) {
		super(fieldTag + " (with key: " + key + ")", cause);
		myKey = key;
	}

	public Key getKey()
	{
		return myKey;
	}

}
