/*
 * Checks the notification client against a local notification server. Each client is configured
 * with the server's URL and the otp operation, then started, registered and synced. The tests send
 * and query notifications, store and delete a logo, route a send to an account holder's stored
 * receiver, and watch fault indications being raised on failures and cleared by a sync that gets
 * an answer. The assertions read what the server recorded in its operations and outbox.
 */
package com.ericsson.em.emc.notificationclient;

import static com.ericsson.em.emc.notificationclient.faultindication.NotificationClientFaultIndicationDescription.NOTIFICATION_CONFIGURATION_ERROR;
import static com.ericsson.em.emc.notificationclient.faultindication.NotificationClientFaultIndicationDescription.NOTIFICATION_CONNECTION_ERROR;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.notificationclient.internal.Parameter;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiver;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiverDAO;
import com.ericsson.em.emm.ns.standin.NotificationStandInServer;
import com.ericsson.em.emm.ns.standin.NotificationStandInServer.Sent;
import com.ericsson.lwac.faultindication.FaultIndication;
import com.ericsson.lwac.faultindication.FaultIndicationService;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInFaultIndications;
import com.ericsson.lwac.standin.StandInHost;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class NotificationServiceBeanTest {

    /**
     * One-parameter operation whose default message holds {code}, filled from the code parameter:
     * code 4711 gives Your code is 4711.
     */
    private static final NotificationOperationType OTP = new NotificationOperationType() {
        @Override
        public String getName() {
            return "otp";
        }

        @Override
        public int getNumberOfParameters() {
            return 1;
        }

        @Override
        public String getParameterName(final int parameterIndex) {
            return "code";
        }

        @Override
        public String getDefaultMessage() {
            return "Your code is {code}";
        }
    };

    /**
     * Never registered with any client, so the server does not know this operation.
     */
    private static final NotificationOperationType UNSYNCED = new NotificationOperationType() {
        @Override
        public String getName() {
            return "welcome";
        }

        @Override
        public int getNumberOfParameters() {
            return 0;
        }

        @Override
        public String getParameterName(final int parameterIndex) {
            return null;
        }

        @Override
        public String getDefaultMessage() {
            return "Welcome";
        }
    };

    /**
     * Identity that answers only for the SMS channel; a null account holder gives an empty
     * account-holder identity.
     */
    private static NotificationIdentity identity(final String msisdn, final Long accountHolder) {
        return new NotificationIdentity() {
            @Override
            public Optional<String> getNotificationReceiverIdentity(final NotificationChannelType channelType) {
                return channelType == NotificationChannelType.SMS ? Optional.of(msisdn) : Optional.empty();
            }

            @Override
            public Optional<Long> getAccountHolderIdentity() {
                return Optional.ofNullable(accountHolder);
            }
        };
    }

    /**
     * Properties are set before the bean is fetched and the host is started; registration and sync
     * follow the start, in that order.
     */
    private static NotificationService client(final StandInHost host, final NotificationStandInServer server) throws Exception {
        host.setProperty("NotificationServiceBean.url", server.url());
        host.setProperty("NotificationReceiverServiceBean.applicableNotifications", "otp");
        final NotificationService notifications = host.get(NotificationService.class);
        host.start();
        notifications.registerNotificationOperation(new NotificationOperationType[] { OTP });
        notifications.syncNotificationsIfNeeded();
        return notifications;
    }

    @Test
    void syncsItsOperationsThenSendsAndQueriesNotificationsAndKeepsALogo() throws Exception {
        // try-with-resources closes the server when the test ends.
        try (NotificationStandInServer server = new NotificationStandInServer()) {
            final NotificationService notifications = client(HostedDatabase.host(), server);
            // After the sync, the server holds otp under emc with the client's default message.
            assertEquals("Your code is {code}", server.operations("emc").get("otp").getDefaultMessage().getValueAsString());

            // With no account holder, the SMS goes to the identity's own number.
            notifications.sendNotification(identity("46701234567", null), OTP, List.of(new Parameter("code", "4711", true)), "en");
            // The outbox records application, operation, channel, receiver and the rendered text.
            assertEquals(List.of(new Sent("emc", "otp", "SMS", "46701234567", "Your code is 4711")), server.outbox());
            // A query returns the rendered text, here for code 12.
            assertEquals("Your code is 12", notifications.queryNotification(OTP, NotificationChannelType.SMS, List.of(new Parameter("code", "12")), "en"));

            final byte[] logo = { (byte) 0x89, 'P', 'N', 'G' };
            // The logo is sent base64-encoded and must come back as the same raw bytes; once
            // deleted, reading it gives null.
            notifications.sendImageLogoToNotificationServer("en", Base64.getEncoder().encodeToString(logo));
            assertArrayEquals(logo, notifications.getImageLogoFromNotificationServer("en"));
            notifications.deleteImageLogoFromNotificationServer("en");
            assertNull(notifications.getImageLogoFromNotificationServer("en"));
        }
    }

    @Test
    void sendsToTheAlternateReceiversOfTheAccountHolderInsteadOfTheIdentity() throws Exception {
        try (NotificationStandInServer server = new NotificationStandInServer()) {
            final StandInHost host = HostedDatabase.host();
            final NotificationService notifications = client(host, server);
            // nanoTime makes an account id that is distinct per run.
            final long accountHolder = System.nanoTime();
            host.get(NotificationReceiverDAO.class).create(NotificationReceiver.newBuilder().accountId(accountHolder).firstname("Ann")
                    .surname("Lind").msisdn("46709999999").languageCode("sv").build());

            // The identity names 46701234567, but the account holder has a stored receiver, so the
            // message goes to that receiver's number, 46709999999.
            notifications.sendNotification(identity("46701234567", accountHolder), OTP, List.of(new Parameter("code", "1")), "en");
            assertEquals(List.of(new Sent("emc", "otp", "SMS", "46709999999", "Your code is 1")), server.outbox());
        }
    }

    @Test
    void anUnreachableServerAndRefusedRequestsRaiseTheirFaultsAndAnAnsweredSyncClearsThem() throws Exception {
        final StandInHost host = HostedDatabase.host();
        // The server is closed before any use, so its URL gets no answer.
        final NotificationStandInServer stopped = new NotificationStandInServer();
        stopped.close();
        final NotificationService notifications = client(host, stopped);
        // Queries here pass a null channel. The unreachable server yields NOTIFICATION_OTHER_ERROR
        // and raises only the connection fault.
        final NotificationCommunicationException unreachable = assertThrows(NotificationCommunicationException.class,
                () -> notifications.queryNotification(OTP, null, List.of(new Parameter("code", "1")), "en"));
        assertEquals(NotificationCommunicationErrorCode.NOTIFICATION_OTHER_ERROR, unreachable.getErrorCode());
        assertEquals(List.of(NOTIFICATION_CONNECTION_ERROR.getFaultName()), faults(host));

        try (NotificationStandInServer server = new NotificationStandInServer()) {
            // The running bean is pointed at the new server directly, without restarting the host.
            host.get(NotificationServiceBean.class).setUrl(server.url());
            // A sync that reaches a server clears the connection fault raised above.
            notifications.syncNotificationsIfNeeded();
            assertEquals(List.of(), faults(host));
            assertEquals("Your code is 1", notifications.queryNotification(OTP, null, List.of(new Parameter("code", "1")), "en"));

            // UNSYNCED was never synced, so the query fails with NOTIFICATION_UNKNOWN_OPERATION
            // and raises the configuration fault.
            final NotificationCommunicationException unknown = assertThrows(NotificationCommunicationException.class,
                    () -> notifications.queryNotification(UNSYNCED, null, List.of(), "en"));
            assertEquals(NotificationCommunicationErrorCode.NOTIFICATION_UNKNOWN_OPERATION, unknown.getErrorCode());
            assertEquals(List.of(NOTIFICATION_CONFIGURATION_ERROR.getFaultName()), faults(host));
            // Leaving out the code parameter gives a validation exception, while an unknown
            // parameter name gives IllegalArgumentException.
            assertThrows(NotificationValidationException.class, () -> notifications.queryNotification(OTP, null, List.of(), "en"));
            assertThrows(IllegalArgumentException.class, () -> notifications.queryNotification(OTP, null, List.of(new Parameter("other", "2")), "en"));
        }
    }

    /**
     * Names of the raised faults, sorted so the comparison does not depend on the order they were
     * raised in. The cast expects the host's fault service to be a StandInFaultIndications.
     */
    private static List<String> faults(final StandInHost host) {
        return ((StandInFaultIndications) host.get(FaultIndicationService.class)).getRaised().stream().map(FaultIndication::getFaultName)
                .sorted().toList();
    }
}
