/*
 * Checks that the receiver service finds the alternate receivers stored for an account holder, and
 * decides which notification names apply. A receiver row is created through the DAO for a unique
 * account id and then looked up through an identity that offers only that account id. An identity
 * with no receiver identity for any channel yields an empty result.
 */
package com.ericsson.em.emc.notificationreceiver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.notificationclient.NotificationIdentity;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiver;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiverDAO;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class NotificationReceiverServiceBeanTest {

    @Test
    void findsTheAlternateReceiversOfAnAccountHolder() throws Exception {
        final StandInHost host = HostedDatabase.host();
        // A comma-separated list with a space after the comma; Transfer still matches below, so
        // the surrounding space does not prevent a match.
        host.setProperty("NotificationReceiverServiceBean.applicableNotifications", "Deposit, Transfer");
        final NotificationReceiverService service = host.get(NotificationReceiverService.class);
        // nanoTime gives an account id unlikely to clash with rows other tests leave in the same
        // database.
        final long accountHolder = System.nanoTime();
        host.get(NotificationReceiverDAO.class).create(NotificationReceiver.newBuilder().accountId(accountHolder).firstname("Ann")
                .surname("Lind").msisdn("46701234567").emailId("ann@example.com").languageCode("sv").build());

        // Returns no receiver identity for any channel, so the lookup can only go through the
        // account holder id.
        final NotificationIdentity identity = new NotificationIdentity() {
            @Override
            public Optional<String> getNotificationReceiverIdentity(final NotificationChannelType channelType) {
                return Optional.empty();
            }

            @Override
            public Optional<Long> getAccountHolderIdentity() {
                return Optional.of(accountHolder);
            }
        };
        final List<NotificationReceiver> receivers = service.getNotificationReceivers(identity).orElseThrow();
        assertEquals(1, receivers.size());
        // The stored msisdn and email come back as the receiver's SMS and EMAIL identities.
        assertEquals(Optional.of("46701234567"), receivers.get(0).getNotificationReceiverIdentity(NotificationChannelType.SMS));
        assertEquals(Optional.of("ann@example.com"), receivers.get(0).getNotificationReceiverIdentity(NotificationChannelType.EMAIL));
        // The lambda supplies only a channel lookup that returns nothing, and the service answers
        // with an empty Optional rather than an empty list.
        assertEquals(Optional.empty(), service.getNotificationReceivers(channel -> Optional.empty()));

        assertTrue(service.isApplicableNotification("Transfer"));
        // A name absent from the configured list is not applicable.
        assertFalse(service.isApplicableNotification("Withdrawal"));
    }
}
