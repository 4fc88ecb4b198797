/*
 * Checked exception a clone strategy throws when it applies to an object but fails; the cloner
 * rethrows it as CloneNotSupportedException.
 */
package com.ericsson.ere.util;

public class CloneStrategyException extends Exception
{

	private static final long serialVersionUID = 1L;

	public CloneStrategyException()
	{
		super();
	}

	public CloneStrategyException( String message )
	{
		super( message );
	}

	public CloneStrategyException( Throwable cause )
	{
		super( cause );
	}

	public CloneStrategyException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
