/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package com.ericsson.lwac.inject;

public class InjectionException extends Exception
{
	public InjectionException(final String message)
	{
		super(message);
	}

	public InjectionException(final Throwable throwable)
	{
		super(throwable);
	}
}
