package com.ericsson.em.emc.notificationclient;

import com.ericsson.em.emc.notificationclient.internal.NotificationOperation;
import com.ericsson.em.emc.notificationclient.internal.Parameter;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.google.common.annotations.VisibleForTesting;

import java.util.List;

/**
 * <p>
 * Notification Client Service that can be utilised by other clients to trigger notifications for example emails or SMS's.<br/>
 * To trigger notifications the {@link #sendNotification(NotificationIdentity, NotificationOperationType, List, String)} or
 * {@link #sendNotification(NotificationIdentity, NotificationOperationType, List, String, List)} methods can be used.<br/>
 * The method to use depends on if one should go for {@link NotificationChannelType#EMAIL} or {@link NotificationChannelType#SMS} or all available channels.
 * </p>
 */
public interface NotificationService extends ServiceLifecycle
{

	/**
	 * Only "true" or "false" in any letter case are accepted, and the default is "false".
	 */
	public static final ApplicationProperties.ValidatableApplicationProperty BATCHTRANSACTION_TRANSFERNOTIFICATION_USEACCOUNTOWNERASSENDER = new ApplicationProperties.ValidatableApplicationProperty()
	{
		@Override
		public String getPropertyName()
		{
			return "batchtransaction.transfernotification.useaccountownerassender";
		}

		@Override
		public void validate(final String value) throws ValidationException
		{
			// A null value fails both checks and is rejected as not boolean.
			if (!"true".equalsIgnoreCase(value) && !"false".equalsIgnoreCase(value))
			{
				throw new ValidationException("Is not a boolean value");
			}
		}

		/**
		 * Default value.
		 *
		 * @return the boolean provided in a string format
		 */
		@Override
		public String getDefaultValue()
		{
			return "false";
		}
	};

	/**
	 * Send notification to the notification receiver.
	 *
	 * @param receiverIdentity
	 *            The {@link NotificationIdentity} of target receiver.
	 * @param operation
	 *            The name of the Notification operation as defined in the NS.
	 * @param parameters
	 *            List of parameters that are sent along. These parameters are used to allow for substitutions in default message templates. e.g {0} for the first parameter.
	 * @param languageCode
	 *            The code of the language e.g 'en_US'.
	 */
	void sendNotification(NotificationIdentity receiverIdentity, NotificationOperationType operation, List<Parameter> parameters, String languageCode);

	/**
	 * Send notification to the notification receiver.
	 *
	 * @param receiverIdentity
	 *            The {@link NotificationIdentity} of target receiver.
	 * @param operation
	 *            The name of the Notification operation as defined in the NS.
	 * @param parameters
	 *            List of parameters that are sent along. These parameters are used to allow for substitutions in default message templates. e.g {0} for the first parameter.
	 * @param languageCode
	 *            The code of the language e.g 'en_US'.
	 * @param channelType
	 *            The notification channels that should be used.
	 */
	void sendNotification(NotificationIdentity receiverIdentity, NotificationOperationType operation, List<Parameter> parameters, String languageCode,
						  List<NotificationChannelType> channelType);

	/**
	 * Send notification on a single channel.
	 *
	 * @param receiverIdentity
	 *            The receiver identity. As produced by the interface.
	 * @param operation
	 *            The operation type of the request, must be supported by the NS besides the implementation.
	 * @param channelType
	 *            The channel type that should be used for the communication.
	 * @param parameters
	 *            The list of parameters to pass to the NotificationService.
	 * @param languageCode
	 *            ISO 639 code for the language.
	 */
	void sendNotification(NotificationIdentity receiverIdentity, NotificationOperationType operation, NotificationChannelType channelType,
						  List<Parameter> parameters, String languageCode);

	/**
	 * Send a custom notification that is identified by name instead of a {@link NotificationOperationType}.
	 *
	 * @param receiverIdentity
	 *            The receiver identity. As produced by the interface.
	 * @param operationName
	 *            The custom operation information.
	 * @param channelType
	 *            The channel type that should be used for the communication.
	 * @param parameters
	 *            The list of parameters to pass to the NotificationService.
	 * @param languageCode
	 *            ISO 639 code for the language.
	 */
	void sendCustomNotification(NotificationIdentity receiverIdentity, String operationName, NotificationChannelType channelType, List<Parameter> parameters, String languageCode);

	/**
	 * Setter for Notification Client id.
	 *
	 * @param notificationClientId
	 *            The client id.
	 */
	void setNotificationClientId(String notificationClientId);

	/**
	 * Send an unsynchronized notification.
	 *
	 * @param receiverIdentity
	 *            The receiver identity. As produced by the interface.
	 * @param operation
	 *            The operation type of the request, must be supported by the NS besides the implementation.
	 * @param channelType
	 *            The channel type that should be used for the communication.
	 * @param parameters
	 *            The list of parameters to pass to the NotificationService.
	 * @param languageCode
	 *            ISO 639 code for the language.
	 */
	void sendNotificationUnsynchronized(NotificationIdentity receiverIdentity, NotificationOperationType operation,
										NotificationChannelType channelType, List<Parameter> parameters, String languageCode);

	/**
	 * Send an unsynchronized notification.
	 *
	 * @param receiverIdentity
	 *            The receiver identity. As produced by the interface.
	 * @param operation
	 *            The operation type of the request, must be supported by the NS besides the implementation.
	 * @param parameters
	 *            The list of parameters to pass to the NotificationService.
	 * @param languageCode
	 *            ISO 639 code for the language.
	 */
	void sendNotificationUnsynchronized(NotificationIdentity receiverIdentity, NotificationOperationType operation, List<Parameter> parameters, String languageCode);

	/**
	 * Registers the provided notification operation to M3.
	 * This can be used by consumers to create default notification operations programmaticly and register them at runtime or start-up.
	 *
	 * @param operations
	 *            The operations that should be registered.
	 */
	void registerNotificationOperation(NotificationOperationType[] operations);

	/**
	 * Gets the notification information from the notification server
	 *
	 * @return List of available notification
	 */
	List<NotificationOperation> createNotificationList();

	/**
	 * Fetches the message template and supplies the passed in parameters to obtain a notification.
	 *
	 * @param operation
	 *            The {@link NotificationOperationType} that relates to the request.
	 * @param channelType
	 *            Type to get the message from.
	 * @param parameters
	 *            List of parameters to supply to the message template.
	 * @param languageCode
	 *            The language code used for querying.
	 * @return The notification message containing the supplied parameters.
	 */
	String queryNotification(NotificationOperationType operation, NotificationChannelType channelType, List<Parameter> parameters, String languageCode);

	/**
	 * Method that uploads an logo to the Notification server, to be integrated into notifications as a header.
	 *
	 * @param languageCode
	 *            The language code that the logo relates to.
	 * @param logoImage
	 *            The logo image converted to Base 64 String.
	 */
	void sendImageLogoToNotificationServer(String languageCode, String logoImage);

	/**
	 * @param languageCode
	 *            The language code to retrieve the Logo Image to, that is currently in use on the NS.
	 * @return byte array of the Logo Image.
	 */
	byte[] getImageLogoFromNotificationServer(String languageCode);

	/**
	 * Method that deletes an current Logo Image from the Notification Server.
	 *
	 * @param languageCode
	 *            AS Language Code that identifies which logo to delete.
	 */
	void deleteImageLogoFromNotificationServer(String languageCode);

	/**
	 * Synchronise all the notifications if needed.
	 */
	@VisibleForTesting
	void syncNotificationsIfNeeded();

	/**
	 * Should be used to indicate if the account owner should be used as sender by the implementation or not.
	 *
	 * @return <b>true</b> if the method {@link NotificationIdentity#getAccountHolderIdentity()} is allowed to be used as sender id
	 */
	boolean isUseAccountOwnerAsSender();

	/**
	 * Enabling this property will result in using the account holder identity as the sender identity.
	 *
	 * @param useAccountOwnerAsSender
	 *            whether or not to use account owner identity, default is <b>false</b>
	 */
	@ServiceProperty
	void setUseAccountOwnerAsSender(boolean useAccountOwnerAsSender);
}
