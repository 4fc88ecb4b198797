/*
 * Local EJB contract for storing, finding and deleting notification receivers. It adds fingerprint
 * validation and update support from the two crypto DAO interfaces it extends.
 */
package com.ericsson.em.emc.notificationreceiver.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface NotificationReceiverDAO extends CryptoFingerprintValidatableDAO<NotificationReceiver>,
                                                CryptoUpdatableDAO<NotificationReceiver> {

    NotificationReceiver create(final NotificationReceiver notificationReceiver);

    /**
     * Find the NotificationReceivers associated with a specific AccountHolder
     * @param accountHolderId
     * @return List of matching NotificationReceivers
     */
    List<NotificationReceiver> findNotificationReceiversByAccountHolderId(long accountHolderId);

    /**
     * In NotificationReceiverDAOBean, a non-empty msisdn takes precedence over emailId, and null
     * is returned when both are null or empty. deleteNotificationReceiver makes the same choice
     * and deletes nothing in that case.
     */
    NotificationReceiver findNotificationReceiver(long accountHolderId,
                                                  String msisdn,
                                                  String emailId);

    void deleteNotificationReceiver(long accountHolderId,
                                    String msisdn,
                                    String emailId);

    @Override
    NotificationReceiver update(final NotificationReceiver notificationReceiver);
}
