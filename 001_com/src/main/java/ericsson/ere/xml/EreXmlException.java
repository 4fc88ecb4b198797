/*
 * Unchecked exception for XML errors; each constructor passes its message and cause straight to
 * RuntimeException.
 */
package ericsson.ere.xml;

public class EreXmlException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public EreXmlException()
	{
	}

	public EreXmlException(String message)
	{
		super(message);
	}

	public EreXmlException(Throwable cause)
	{
		super(cause);
	}

	public EreXmlException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
