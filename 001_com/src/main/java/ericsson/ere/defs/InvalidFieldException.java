package ericsson.ere.defs;

import com.ericsson.ere.exception.ServiceException;

/**
 * Exception raised when a field cannot be initialized, for instance because the XML configuration it is
 * based on is not valid.
 */
public class InvalidFieldException extends ServiceException {
	/**
	 * the field name
	 */
	private String myFieldName;

	/**
	 * the parameter
	 */
	private String myParameter;

	/**
	 * the parameter value
	 */
	private String myValue;

	/**
	 * Builds a new exception to be raised upon a field initialization failure.
	 * Use this kind of exception when the whole configuration is not the expected format.
	 * @param fieldName the name of the field that is being initialized.
	 */
	public InvalidFieldException(String fieldName) {
		// Used when the whole configuration is malformed; parameter and value stay null.
		super("Failed to initialize " + fieldName);
		myFieldName = fieldName;
	}

	/**
	 * Builds a new exception to be raised upon a field initialization failure.
	 * @param fieldName the name of the field that is being initialized.
	 * @param parameter the name of the parameter that is invalid.
	 * @param value the value of the parameter that is invalid.
	 */
	public InvalidFieldException(String fieldName, String parameter, String value) {
		super(String.format("Failed to initialize %s because parameter %s has an invalid value '%s'.", fieldName, parameter, value));
		myFieldName = fieldName;
		myParameter = parameter;
		myValue = value;
	}

	/**
	 * Builds a new exception to be raised upon a field initialization failure.
	 * @param fieldName the name of the field that is being initialized.
	 * @param parameter the name of the parameter that is invalid.
	 * @param value the value of the parameter that is invalid.
	 * @param reason String that explains the reason why the value is invalid.
	 */
	public InvalidFieldException(String fieldName, String parameter, String value, String reason) {
		// The reason is only part of the message; it is not kept as a separate field, so getters
		// return just field name, parameter and value.
		super(String.format("Failed to initialize %s because parameter %s has an invalid value '%s' (%s).", fieldName, parameter, value, reason));
		myFieldName = fieldName;
		myParameter = parameter;
		myValue = value;
	}
	
	/**
	 * @return the parameter that is invalid.
	 */
	public String getParameter() {
		return myParameter;
	}

	/**
	 * @return the value of the parameter that is invalid.
	 */
	public String getParameterValue() {
		return myValue;
	}

	/**
	 * @return the name of the field (struct or regular) that should have been initialized.
	 */
	public String getFieldName() {
		return myFieldName;
	}
}
