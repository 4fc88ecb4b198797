package ericsson.ere.management;

/**
 * The RatingManagerException contains a result code and description that
 * explains why the RatingManager has encountered an error.
 */
public class RatingManagerException extends Exception
{
	/**
	 * Package-private with no getter here, so only same-package code can read the code; defaults
	 * to 0 until the constructor sets it.
	 */
	int	resultCode	= 0;

	/**
	 * Constructor method: RatingManagerException(int resultCode, String description).
	 * Creates an exception containing the specified result code and description.
	 */
	public RatingManagerException(int resultCode, String description)
	{
		super(description);
		this.resultCode = resultCode;
	}
}
