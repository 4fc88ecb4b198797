/*
 * Numeric codes for rating failures, passed to RatingException as its error code and shown in
 * brackets at the start of that exception's message.
 */
package ericsson.ere.exception;

public interface RatingErrorCodes 
{
	public static final int UNKNOWN_ERROR = 0;
	public static final int FIELD_NOT_FOUND = 1;
	public static final int FIELD_TAG_NOT_FOUND = 2;
	public static final int VALUE_NOT_FOUND = 3;
	public static final int WRONG_DATATYPE = 4;
	public static final int ILLEGAL_VALUE = 5;
	public static final int BAD_VALUE = 6;
	public static final int RATING_PERIOD_NOT_FOUND = 7;
	public static final int NO_RATINGPLAN = 8;
	public static final int NO_SERVICE_PROVIDER = 9;
}
