package com.ericsson.em.emc.notificationclient;

import java.util.Optional;

/**
 * <p>
 * Holds a tuplet of a possible {@link NotificationChannelType} and the corresponding identity.<br />
 * For example, {@link NotificationChannelType#SMS} and a E.164 MSISDN, typically in the +CCIITDGD<i>n...n</i> format.
 * </p>
 */
public interface NotificationIdentity
{

	/**
	 * For a {@link NotificationChannelType}, get the {@link String} of the <code>receiverIdentity</code>.<br />
	 * Actual format is not defined here but is typically either a E.164 MSISDN in the +CCIITDGD<i>n...n</i> format or an email address as defined in RFC5321.
	 *
	 * @param channelType
	 *            the {@link NotificationChannelType} To get the {@link String} identity from
	 * @return the {@link String} identity to use for the specified channel, {@link Optional#empty()} if not possible
	 */
	Optional<String> getNotificationReceiverIdentity(final NotificationChannelType channelType);

	/**
	 * Empty by default. If this method is overridden the operations created with this interface will be bound to the corresponding account holder id.
	 *
	 * @return the user account id
	 */
	default Optional<Long> getAccountHolderIdentity()
	{
		// The empty default leaves operations unbound to any account holder unless an
		// implementation overrides it.
		return Optional.empty();
	}

}
