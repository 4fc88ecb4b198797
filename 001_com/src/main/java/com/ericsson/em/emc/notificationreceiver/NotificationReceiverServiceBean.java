package com.ericsson.em.emc.notificationreceiver;

import com.ericsson.em.emc.notificationclient.NotificationIdentity;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiver;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiverDAO;
import com.ericsson.lwac.deployer.service.Service;
import com.google.common.collect.ImmutableList;

import jakarta.ejb.EJB;

import java.util.List;
import java.util.Optional;

/**
 * Service bean that holds the applicable notifications and looks up
 * the receivers of a notification.
 */
@Service(serviceInterface = NotificationReceiverService.class)
public class NotificationReceiverServiceBean implements NotificationReceiverService {

    /* Reference to the NotificationReceiverDAO used for details of receivers */
    @EJB
    private NotificationReceiverDAO notificationReceiverDAO;

    /* Names of the notifications that are applicable at service level */
    private List<String> applicableNotifications = ImmutableList.of();

    @Override
    public List<String> getApplicableNotifications() {
        // Returns the immutable list, so callers cannot change it through this reference.
        return applicableNotifications;
    }

    @Override
    public void setApplicableNotifications(List<String> applicableNotifications) {
        // Copies the input into an ImmutableList, so later changes by the caller are not seen
        // here. ImmutableList rejects null elements, and a null list throws.
        this.applicableNotifications = ImmutableList.<String> builder().addAll(applicableNotifications).build();
    }

    @Override
    public boolean isApplicableNotification(String notificationOperationName) {
        // An exact, case-sensitive match. It is false for every name until
        // setApplicableNotifications is called.
        return applicableNotifications.contains(notificationOperationName);
    }

    /**
     * This operation returns a list of NotificationReceivers who are receiving
     * notification on all registered channels.
     * <p>
     * @param notificationIdentity
     *            {@link NotificationIdentity}
     * @return Optional {@link List} of matching {@link NotificationReceiver}s
     *         who are eligible to receive notification
     */
    @Override
    public Optional<List<NotificationReceiver>> getNotificationReceivers(final NotificationIdentity notificationIdentity) {
        // An empty Optional means the identity has no account holder. A present Optional can still
        // hold an empty list when no receivers are stored.
        return notificationIdentity.getAccountHolderIdentity().map(notificationReceiverDAO::findNotificationReceiversByAccountHolderId);
    }
}
