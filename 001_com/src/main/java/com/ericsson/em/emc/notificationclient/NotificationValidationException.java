package com.ericsson.em.emc.notificationclient;

/**
 * This Exception is thrown when a notification constraint is violated.
 */
public class NotificationValidationException extends RuntimeException
{
	/**
	 * RuntimeException, so callers are not forced to catch it, unlike
	 * NotificationCommunicationException.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * Creates the exception.
	 *
	 * @param messasge
	 *            The exception message.
	 */
	public NotificationValidationException(final String messasge)
	{
		super(messasge);
	}

	/**
	 * Creates the exception with a cause.
	 *
	 * @param message
	 *            The exception message.
	 * @param cause
	 *            The cause
	 */
	public NotificationValidationException(final String message, final Throwable cause)
	{
		super(message, cause);
	}
}
