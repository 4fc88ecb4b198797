/*
 * Enumerates the notification channels; each constant carries a text form identical to its
 * constant name.
 */
package com.ericsson.em.emc.notificationclient;

public enum NotificationChannelType
{

	EMAIL("EMAIL"),
	SMS("SMS"),
	WEB("WEB");

	private String mTextString;

	private NotificationChannelType(final String parString)
	{
		mTextString = parString;
	}

	public String getString()
	{
		return mTextString;
	}

}
