package com.ericsson.em.emc.notificationclient;

import com.ericsson.lwac.BaseApplicationException;
import com.ericsson.lwac.ErrorCode;

import jakarta.ejb.ApplicationException;

/**
 *
 * Base Application Exception class for the Notification Client
 *
 */
@ApplicationException
public class NotificationCommunicationException extends BaseApplicationException
{

	private static final long serialVersionUID = 7364811108462656536L;

	/**
	 * Constructor for Notification Exception.
	 *
	 * @param errorCode
	 *            - Notification Client errorcode
	 * @param args
	 *            - arguments for the message string
	 */
	public NotificationCommunicationException(final ErrorCode errorCode, final Object... args)
	{
		super(errorCode, args);

	}

	/**
	 * The explicit message is passed on alongside the error code and its format arguments.
	 */
	public NotificationCommunicationException(final String message, final ErrorCode errorCode, final Object... args)
	{
		super(message, errorCode, args);

	}

	/**
	 * Keeps the underlying cause so the original failure stays visible in stack traces.
	 */
	public NotificationCommunicationException(final Throwable throwable, final ErrorCode errorCode, final Object... args)
	{
		super(throwable, errorCode, args);

	}

}
