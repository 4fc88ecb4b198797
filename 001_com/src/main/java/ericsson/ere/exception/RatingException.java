/*
 * Checked exception that pairs an integer error code with a message and an optional tag number;
 * the superclass message is built as "[code] message", while getErrorMessage returns the bare
 * message. The tag number can be set by a constructor or later by setTagNumber.
 */
package ericsson.ere.exception;

public class RatingException extends Exception
{
	private int myErrorCode;
	private String myMessage;
	private int myTagNumber;
	/**
	 * Tells an unset tag number apart from one set to 0, since both leave myTagNumber at 0.
	 */
	private boolean myTagNumberIsSet = false;
	
	public RatingException(int errorCode, String message)
	{
		super("[" + errorCode + "] " + message);
		myErrorCode = errorCode;
		myMessage = message;
	}
	
	public RatingException(int errorCode, String message, Throwable cause)
	{
		super("[" + errorCode + "] " + message, cause);
		myErrorCode = errorCode;
		myMessage = message;
	}

	public RatingException(int errorCode, String message, int tagNumber)
	{
		this(errorCode, message);
		myTagNumber = tagNumber;
		myTagNumberIsSet = true;
	}
	
	public RatingException(int errorCode, String message, int tagNumber, Throwable cause)
	{

		super("[" + errorCode + "] " + message, cause);
		myErrorCode = errorCode;
		myMessage = message;
		myTagNumber = tagNumber;
		myTagNumberIsSet = true;
	}
	
	public int getErrorCode()
	{
		return myErrorCode;
	}
	
	public String getErrorMessage()
	{
		return myMessage;
	}
	
	public void setTagNumber(int tagNumber)
	{
		myTagNumber = tagNumber;
		myTagNumberIsSet = true;
	}
	
	public int getTagNumber()
	{
		return myTagNumber;
	}

	public boolean isTagNumberSet()
	{
		return myTagNumberIsSet;
	}

}
