package com.ericsson.em.emc.notificationclient;

import com.ericsson.lwac.ErrorCode;

/**
 * Application exception codes for Notification Client.
 *
 */
public enum NotificationCommunicationErrorCode implements ErrorCode
{

	/*
	 * Missing the required parameter on server side. Also, please validate your NS configuration.
	 */
	NOTIFICATION_MISSING_PARAMETER(68002, "MISSING_PARAMETERS",
			"Notification server expected one or more parameter(s) in parameter list for operation: '%1$s', please check NS configuration.", 1),

	/*
	 * The operation name of the Notification process is unknown, please check NS configuration
	 */
	NOTIFICATION_UNKNOWN_OPERATION(68003, "UNKNOWN_OPERATION", "The operation '%1$s' is not known to the NS, please check NS configuration.", 1),

	/*
	 * A valid Notification Operation message was received but not a valid language Code id. Please Check NS configuration.
	 */
	NOTIFICATION_UNKNOWN_LANGUAGE_CODE(68004, "UNKNOWN_LANGUAGE_CODE",
			"The language code '%1$s' is not known to the NS, for operation: '%2$s', please check NS configuration.", 2),

	/*
	 * A valid Notification Operation message was received but not a valid channel Id. Please Check NS configuration.
	 */
	NOTIFICATION_UNKNOWN_CHANNEL(68005, "UNKNOWN_CHANNEL",
			"The channel '%1$s' is not known to the NS, for operation: '%2$s', please check NS configuration.", 2),

	/**
	 * Notification queue is full and request is rejected.
	 */
	NOTIFICATION_QUEUE_FULL(68006, "QUEUE_FULL", "Notification Server queue is full, Please try later.", 0),

	/*
	 * Notification Server expects a date parameter with appropriate format. The date parameter is mentioned in error message.
	 */
	NOTIFICATION_INVALID_DATE_PARAMETER(68007, "INVALID_DATE_PARAMETER",
			"There is one or more date parameter(s) with invalid format in the request for operation: '%1$s'", 1),

	/**
	 * Internal server error occurred while sending request.
	 */
	NOTIFICATION_INTERNAL_SERVER_ERROR(68008, "500", "Internal Server error occured while sending request for : '%1$s', Cause: %2$s", 2),

	/**
	 * Others errors.
	 */
	NOTIFICATION_OTHER_ERROR(68009, "500", "Error in NotificationClient communication for operation: '%1$s', cause: %2$s", 2),

	/*
	 * Notification Server expects a time parameter with appropriate format. The time parameter is mentioned in error message.
	 */
	NOTIFICATION_INVALID_TIME_PARAMETER(68010, "INVALID_TIME_PARAMETER",
			"There is one or more time parameter(s) with invalid format in the request for operation: '%1$s'.", 1),

	/*
	 * For the operations related to SMS and Email channel, the request should contain valid sender & receiver Ids
	 */
	INVALID_NOTIFICATION_CHANNEL_FOR_OPERATION(68011, "INVALID_NOTIFICATION_CHANNEL_FOR_OPERATION",
			"The Notification Server requires valid receiver identity and channel, for operation: '%1$s'.", 1),

	/**
	 * Missing notification text.
	 */
	NOTIFICATION_TEXT_NOT_FOUND(68012, "NOTIFICATION_TEXT_NOT_FOUND", "There is no notification text defined on the NS for operation: '%1$s'", 1),

	/**
	 * Notification validation error.
	 */
	NOTIFICATION_VALIDATION_ERROR(68013, "VALIDATION_ERROR", "The request violates constraints, for operation: '%1$s'", 1),
	/**
	 * Sync failed
	 */
	SYNC_FAILED(68014, "SYNC_FAILED", "Syncing of notifications with notification server failed.", 0),
	/**
	 * Sync failed due to invalid checksum
	 */
	SYNC_CHECKSUM_FAILED(68015, "SYNC_CHECKSUM_FAILED", "Syncing of notifications with notification server failed due to invalid checksum.", 0);

	private final int errorId;
	private final String message;
	/**
	 * Several constants share "500", so this value does not identify a single constant.
	 */
	private final String protocolErrorCode;
	private final int numOfArguments;
	/**
	 * Every constant's id starts with this group, so errorId is always 68000 plus the code.
	 */
	private static final int ERROR_GROUP = 68;

	private NotificationCommunicationErrorCode(final int id, final String errorCode, final String message, final int numOfParams)
	{
		errorId = id;
		this.message = message;
		this.protocolErrorCode = errorCode;
		// The argument count should match the number of %n$s placeholders in the message, e.g. 2
		// for UNKNOWN_CHANNEL.
		this.numOfArguments = numOfParams;
	}

	@Override
	public int getErrorGroup()
	{
		return ERROR_GROUP;
	}

	@Override
	public int getErrorCode()
	{
		// Keeps only the last three digits, e.g. 68007 gives 7; the group 68 is reported
		// separately by getErrorGroup().
		return errorId % 1000;
	}

	@Override
	public String getMessage()
	{
		return message;
	}

	@Override
	public int getNumOfArgs()
	{
		return numOfArguments;
	}

	@Override
	public String getName()
	{
		return this.toString();
	}

	public String getProtocolErrorCode()
	{
		return protocolErrorCode;
	}

	/**
	 * Maps a protocol code sent by the server back to a constant, falling back to
	 * NOTIFICATION_OTHER_ERROR when nothing matches.
	 */
	public static NotificationCommunicationErrorCode getErrorCodeFromString(final String errorCode)
	{

		NotificationCommunicationErrorCode code = NotificationCommunicationErrorCode.NOTIFICATION_OTHER_ERROR;

		// Scans in declaration order and stops at the first match, so "500" always resolves to
		// NOTIFICATION_INTERNAL_SERVER_ERROR and never to NOTIFICATION_OTHER_ERROR.
		for (NotificationCommunicationErrorCode notificationErrorCode : NotificationCommunicationErrorCode.values())
		{
			// A null errorCode throws NullPointerException here rather than falling back to the
			// default.
			if (errorCode.equals(notificationErrorCode.protocolErrorCode))
			{
				code = notificationErrorCode;
				break;
			}
		}
		return code;
	}

}
