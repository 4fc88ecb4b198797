package com.ericsson.em.emc.notificationclient;

import com.ericsson.lwac.http.types.ErrorResponse;

/**
 * General Runtime exception carrying the error response of the notification service.
 */
class NotificationException extends RuntimeException
{
	/**
	 * Marked transient, so the ErrorResponse is lost if the exception is serialized.
	 */
	private static final long serialVersionUID = -1L;

	/** Error code from Notification Service. */
	private final transient ErrorResponse errorResponse;

	/**
	 * Creates the exception.
	 *
	 * @param message
	 *            The exception message.
	 * @param errorResponse
	 *            The error response.
	 */
	public NotificationException(String message, ErrorResponse errorResponse)
	{
		super(message);
		this.errorResponse = errorResponse;
	}

	/**
	 * The errorCode parameter is the server's ErrorResponse and is kept as the exception's error
	 * response.
	 */
	public NotificationException(final String message, final ErrorResponse errorCode, final Throwable cause)
	{
		super(message, cause);
		this.errorResponse = errorCode;
	}

	public ErrorResponse getErrorResponse()
	{
		return errorResponse;
	}
}
