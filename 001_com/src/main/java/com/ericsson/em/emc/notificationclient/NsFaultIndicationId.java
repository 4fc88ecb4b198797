/*
 * Builds a composite key for a fault indication raised by the notification service from its
 * operation, client id, channel and language, with a wildcard standing in for null fields. Channel
 * and language are lower-cased, so differently cased inputs give the same key. The composed name
 * drives toString, equals and hashCode, so instances work as hash keys and also compare equal to a
 * plain String holding the same name.
 */
package com.ericsson.em.emc.notificationclient;

import com.ericsson.lwac.faultindication.FaultIndication;

/**
 * Used to uniquely identify the {@link FaultIndication}s created by the {@link NotificationService}.
 */
public class NsFaultIndicationId
{
	public static final String ANY = "*";
	private final FaultIndication faultIndication;
	private final String name;
	private final String operation;
	private final String clientId;
	private final String channel;
	private final String language;

	public NsFaultIndicationId(String operation, String clientId, String channel, String language, FaultIndication faultIndication)
	{
		this.operation = operation==null ? ANY : operation;
		this.clientId = clientId==null ? ANY : clientId;
		this.channel = (channel==null ? ANY : channel).toLowerCase();
		this.language = (language==null ? ANY: language).toLowerCase();
		// For example, operation "welcome", a null client id, channel "SMS" and language "en_US"
		// give "welcome#*_sms_en_us#" followed by the fault name.
		name = operation + "#" + this.clientId + "_" + this.channel + "_" + this.language + "#" + faultIndication.getFaultName();
		this.faultIndication = faultIndication;
	}

	public FaultIndication getFaultIndication()
	{
		return faultIndication;
	}

	@Override
	public String toString()
	{
		return name;
	}

	@Override
	public boolean equals(Object other)
	{
		// The other object's string form is compared, so any object whose toString yields this
		// name counts as equal.
		return name.equals(String.valueOf(other));
	}

	@Override
	public int hashCode()
	{
		return name.hashCode();
	}

	public String getOperation()
	{
		return operation;
	}

	public String getName()
	{
		return name;
	}

	public String getClientId()
	{
		return clientId;
	}

	public String getChannel()
	{
		return channel;
	}

	public String getLanguage()
	{
		return language;
	}

	public String getDescription()
	{
		return faultIndication.getDescription().get();
	}
}
