package com.ericsson.em.emc.notificationreceiver;

import com.ericsson.em.emc.notificationclient.NotificationIdentity;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiver;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;

import java.util.List;
import java.util.Optional;

/**
 * Service for getting configuration information about notifications
 * and the receivers who should receive them.
 */
public interface NotificationReceiverService extends ServiceLifecycle {

    /**
    * Returns list of applicable notifications
    * @return List of notifications in String format.
    */
    public List<String> getApplicableNotifications();

    /**
     * Set List of applicable Notifications
     * @param notifications    List of notifications in String format.
     */
    public void setApplicableNotifications(final List<String> notifications);

    /**
     * Returns true if notification operation name is applicable
     * @param notificationOperationName    String representation of {@link NotificationOperations}
     * @return    true, if notificationOperationName is applicable => found in notifications list
     */
    public boolean isApplicableNotification(String notificationOperationName);

    /**
     * This operation returns a list of NotificationReceivers who are receiving
     * notification on all registered channels.
     * <p>
     * @param notification
     *            {@link NotificationIdentity}
     * @return Optional {@link List} of matching {@link NotificationReceiver}s
     *         who are eligible to receive notification
     */
    public Optional<List<NotificationReceiver>> getNotificationReceivers(final NotificationIdentity notification);
}
