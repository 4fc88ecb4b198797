/*
 * Sends notification requests, text queries, email logo changes and operation syncs to a remote
 * notification server as XML over HTTP, through the inherited handleRequest. Send calls first
 * check the parameters against the operation type. They then fan out to each notification receiver
 * the receiver service returns for the identity, and only when there are none do they send to the
 * identity's own destinations; the synchronized variants wait for the current transaction to
 * commit before making the HTTP call. Operation types registered at runtime go into a name-sorted
 * map and set a flag guarded by a lock, and a timer listener registered after construction retries
 * the sync on each timeout until the server accepts one. A 500 status becomes a
 * NotificationException in onResponse, and the nested FaultIndicationHandler maps it to a
 * NotificationCommunicationException while it raises or clears fault indications.
 */
package com.ericsson.em.emc.notificationclient;

import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.INVALID_NOTIFICATION_CHANNEL_FOR_OPERATION;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_INTERNAL_SERVER_ERROR;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_INVALID_DATE_PARAMETER;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_INVALID_TIME_PARAMETER;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_MISSING_PARAMETER;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_OTHER_ERROR;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_QUEUE_FULL;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_TEXT_NOT_FOUND;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_UNKNOWN_CHANNEL;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_UNKNOWN_LANGUAGE_CODE;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_UNKNOWN_OPERATION;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.NOTIFICATION_VALIDATION_ERROR;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.SYNC_CHECKSUM_FAILED;
import static com.ericsson.em.emc.notificationclient.NotificationCommunicationErrorCode.SYNC_FAILED;
import static com.ericsson.em.emc.notificationclient.faultindication.NotificationClientFaultIndicationDescription.NOTIFICATION_CONFIGURATION_ERROR;
import static com.ericsson.em.emc.notificationclient.faultindication.NotificationClientFaultIndicationDescription.NOTIFICATION_CONNECTION_ERROR;
import static com.ericsson.em.emc.notificationclient.faultindication.NotificationClientFaultIndicationDescription.NOTIFICATION_RESOURCE_LIMIT_EXCEEDED;
import static java.util.Optional.ofNullable;

import com.ericsson.em.emc.notificationclient.faultindication.NotificationClientFaultIndicationDescription;
import com.ericsson.em.emc.notificationclient.internal.NSTranslator;
import com.ericsson.em.emc.notificationclient.internal.NotificationOperation;
import com.ericsson.em.emc.notificationclient.internal.Parameter;
import com.ericsson.em.emc.notificationclient.internal.ParameterName;
import com.ericsson.em.emc.notificationreceiver.NotificationReceiverService;
import com.ericsson.em.emc.notificationreceiver.persistence.NotificationReceiver;
import com.ericsson.em.emm.ns.v1_0.common.Base64Value;
import com.ericsson.em.emm.ns.v1_0.common.Channel;
import com.ericsson.em.emm.ns.v1_0.common.Destination;
import com.ericsson.em.emm.ns.v1_0.common.Identity;
import com.ericsson.em.emm.ns.v1_0.common.LanguageCodeValue;
import com.ericsson.em.emm.ns.v1_0.common.OperationName;
import com.ericsson.em.emm.ns.v2_0.client.deleteemaillogo.DeleteEmailLogoRequest;
import com.ericsson.em.emm.ns.v2_0.client.deleteemaillogo.DeleteEmailLogoResponse;
import com.ericsson.em.emm.ns.v2_0.client.getemaillogo.GetEmailLogoRequest;
import com.ericsson.em.emm.ns.v2_0.client.getemaillogo.GetEmailLogoResponse;
import com.ericsson.em.emm.ns.v2_0.client.querynotification.QueryNotificationRequest;
import com.ericsson.em.emm.ns.v2_0.client.querynotification.QueryNotificationResponse;
import com.ericsson.em.emm.ns.v2_0.client.sendnotification.SendNotificationRequest;
import com.ericsson.em.emm.ns.v2_0.client.sendnotification.SendNotificationResponse;
import com.ericsson.em.emm.ns.v2_0.client.setemaillogo.SetEmailLogoRequest;
import com.ericsson.em.emm.ns.v2_0.client.setemaillogo.SetEmailLogoResponse;
import com.ericsson.em.emm.ns.v2_0.client.syncnotifications.SyncNotificationsRequest;
import com.ericsson.em.emm.ns.v2_0.client.syncnotifications.SyncNotificationsResponse;
import com.ericsson.em.emm.ns.v2_0.common.ClientId;
import com.ericsson.em.emm.ns.v2_0.common.NotificationText;
import com.ericsson.em.emm.ns.v2_0.common.ReceiverIdentity;
import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.cli.ApplicationPropertyChangeListener;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.ericsson.lwac.faultindication.FaultIndication;
import com.ericsson.lwac.faultindication.FaultIndicationDescription;
import com.ericsson.lwac.faultindication.FaultIndicationService;
import com.ericsson.lwac.http.client.HttpClientException;
import com.ericsson.lwac.http.client.HttpRequest;
import com.ericsson.lwac.http.client.xml.HttpXmlClientServiceBean;
import com.ericsson.lwac.http.types.ErrorArgument;
import com.ericsson.lwac.http.types.ErrorResponse;
import com.ericsson.lwac.timer.TimerCondition;
import com.ericsson.lwac.timer.TimerListener;
import com.ericsson.lwac.timer.TimerRegistration;
import com.ericsson.lwac.timer.TimerService;
import com.ericsson.lwac.transaction.Transaction;
import com.ericsson.lwac.transaction.TransactionManager;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of NotificationService with several ways to send notifications.
 *
 */
@Service(serviceInterface = NotificationService.class)
public class NotificationServiceBean extends HttpXmlClientServiceBean implements NotificationService, TimerListener, ApplicationPropertyChangeListener {

    /**
     * Passed as the isSynchronized flag of sendToNotificationReceivers, where true defers each
     * send through executeSynchronization; the unsynchronized paths pass its negation and send at
     * once.
     */
    private static final boolean IS_TRANSACTION_AWARE = true;
    /**
     * Null means the timer registration made in postConstruct carries no priority unless
     * setPriority has supplied one before then.
     */
    private static final Integer DEFAULT_PRIORITY = null;
    /**
     * Every channel type, in enum declaration order. It serves as the allowed-channel list when a
     * caller gives none, so a null channel fans out to each channel for which the identity has a
     * destination.
     */
    private static final List<NotificationChannelType> ALL_CHANNELS = Arrays.asList(NotificationChannelType.values());

    private static final Logger logger = LoggerFactory.getLogger(NotificationServiceBean.class);

    /**
     * Registered operation types keyed by name. The skip-list map keeps its keys sorted, so
     * createNotificationList yields operations in name order, and a name that is already present
     * is never replaced.
     */
    private final Map<String, NotificationOperationType> notificationOperations = new ConcurrentSkipListMap<>();
    /**
     * Guards newSyncNeeded and also serializes sync attempts, so a timer tick and a direct call to
     * syncNotificationsIfNeeded cannot send two sync requests at once.
     */
    private final ReentrantLock syncLock = new ReentrantLock();

    /**
     * Written both by the application property listener and by the service property setter;
     * whichever runs last decides the value.
     */
    private boolean useAccountOwnerAsSender = false;

    @Resource
    private TransactionManager transactionManager;

    @Resource
    private ApplicationContext applicationContext;

    @Resource
    private FaultIndicationService faultIndicationService;

    @Resource
    private ApplicationProperties applicationProperties;

    @Resource
    private TimerService timerService;

    @Resource
    private NotificationReceiverService notificationReceiverService;

    /**
     * Set when a new operation name is registered and cleared only after a sync succeeds. It is
     * read and written only while syncLock is held.
     */
    private boolean newSyncNeeded = false;

    /**
     * Null until set explicitly or filled in by onStart; while it is null, every outgoing request
     * carries a null client id.
     */
    private String notificationClientId;

    /**
     * May be replaced through setPriority, and it is read only when postConstruct builds the timer
     * registration.
     */
    private Integer priority = DEFAULT_PRIORITY;

    @PostConstruct
    public void registerNotifier() {
        // Subscribes this bean to changes of the single property behind useAccountOwnerAsSender;
        // onPropertyChanged still compares the property name before it acts.
        applicationProperties.registerApplicationPropertyChangeListener(this, BATCHTRANSACTION_TRANSFERNOTIFICATION_USEACCOUNTOWNERASSENDER);
    }

    /**
     * Uses the application name as client id only when none was set earlier, then makes a sync
     * attempt at once instead of waiting for the first timer tick.
     */
    public void onStart() {
        if (notificationClientId == null) {
            notificationClientId = applicationContext.getApplicationName();
        }
        onTimeout();
    }

    /**
     * Called by the timer service. Each tick repeats the sync while newSyncNeeded is still true,
     * so a failed sync is retried on later ticks.
     */
    @Override
    public void onTimeout() {
        syncNotificationsIfNeeded();
    }

    /**
     * When nothing new was registered, the flag check short-circuits and no request is sent. The
     * flag is cleared only on success, so a failed attempt leaves it set for the next retry.
     */
    @Override
    public void syncNotificationsIfNeeded() {
        syncLock.lock();
        try {
            if (newSyncNeeded && syncNotifications()) {
                logger.info("Sync with NS successful.");
                newSyncNeeded = false;
            }
        } finally {
            syncLock.unlock();
        }
    }

    /**
     * Returns true only if the server gave a non-null response. Every exception is logged at trace
     * level and swallowed, including the mapped one thrown after the fault indications are raised,
     * so a timer tick never fails with an exception.
     */
    private boolean syncNotifications() {
        boolean managedToSync = false;
        final List<NotificationOperation> notificationOperationList = createNotificationList();
            try {
                managedToSync = syncNotifications(notificationOperationList) != null;
            } catch (final Exception e) {
                logger.trace("Sync with NS Failed.", e);
            }
        return managedToSync;
    }

    /**
     * Sends every registered operation, with its default message and parameter names, in a single
     * request. On success the fault indications tied to the sync are cleared; on a
     * NotificationException they are raised and a mapped NotificationCommunicationException is
     * thrown.
     */
    private SyncNotificationsResponse syncNotifications(final List<NotificationOperation> notificationOperations) {
        final SyncNotificationsRequest syncNotificationsRequest = new SyncNotificationsRequest();
        syncNotificationsRequest.setClientId(notificationClientId != null ? ClientId.fromString(notificationClientId) : null);
        syncNotificationsRequest.setNotifications(NSTranslator.translateNotificationOperations(notificationOperations));
        // Built before the call so that the success path and the failure path address the same
        // fault indication ids.
        final FaultIndicationHandler faultIndicationHandler = new FaultIndicationHandler(faultIndicationService, syncNotificationsRequest);
        try {
            final HttpRequest<SyncNotificationsRequest, SyncNotificationsResponse, ErrorResponse> syncnotification =
                    HttpRequest.newBuilder(SyncNotificationsRequest.class, SyncNotificationsResponse.class, ErrorResponse.class)
                    .operation("syncnotification").request(syncNotificationsRequest).build();
            final SyncNotificationsResponse response = handleRequest(syncnotification);
            faultIndicationHandler.clearFaultIndications();
            return response;
        } catch (final NotificationException e) {
            throw faultIndicationHandler.reportFaultIndicationAndCreateException(e);
        }
    }

    @Override
    public void sendNotification(final NotificationIdentity notificationIdentity, final NotificationOperationType operation,
                                 final List<Parameter> parameters, final String language) {
        // A null channel makes the channel overload fan out over every channel in ALL_CHANNELS.
        sendNotification(notificationIdentity, operation, null, parameters, language);
    }

    @Override
    public void sendNotification(final NotificationIdentity notificationIdentity, final NotificationOperationType operation,
                                 final List<Parameter> parameters, final String language, final List<NotificationChannelType> allowedChannels) {
        // Validation throws before anything is sent, so an invalid call reaches neither the
        // receivers nor the server.
        validateParameters(operation, parameters);
        // Receivers come first: the identity itself is notified only when the operation does not
        // apply to receivers or the identity has none. The null channel combined with the caller's
        // list means the list alone limits the fan-out; a list holding one channel sends on that
        // channel only.
        if (!sendToNotificationReceivers(notificationIdentity, operation.getName(), null, parameters, language, IS_TRANSACTION_AWARE, allowedChannels)) {
            executeSynchronization(() -> sendNotificationToServer(notificationIdentity, operation.getName(), null, parameters, language, allowedChannels));
        }
    }

    /**
     * The list must hold at least getNumberOfParameters values, and every given name must be one
     * of the operation's declared names; extra values and repeated names pass. Example with
     * declared names [amount, date]: [amount] fails the count, since 1 < 2, with
     * NotificationValidationException; [amount, date, amount] passes; [amount, fee] fails on fee
     * with IllegalArgumentException.
     */
    private void validateParameters(final NotificationOperationType operation, final List<Parameter> parameters) {
        if (parameters.size() < operation.getNumberOfParameters()) {
            throw new NotificationValidationException(String.format("NotificationService %s parameter mismatch, expected %d, but got %d", operation.getName(),
                    operation.getNumberOfParameters(), parameters.size()));
        } else {
            for (final Parameter p : parameters) {
                if (!hasParameter(operation, p.getName())) {
                    throw new IllegalArgumentException("Notification type " + operation + " cannot take parameter " + p.getName());
                }
            }
        }
    }

    /**
     * Linear scan over the operation's declared names with equals, so validating n parameters
     * costs n times the number of declared names.
     */
    private boolean hasParameter(final NotificationOperationType operation, final String name) {
        final int len = operation.getNumberOfParameters();
        for (int i = 0; i < len; i++) {
            if (operation.getParameterName(i).equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void sendNotification(final NotificationIdentity notificationIdentity, final NotificationOperationType operation, final NotificationChannelType channel,
                                 final List<Parameter> parameters, final String language) {
        // The channel is later checked against ALL_CHANNELS, so any non-null channel is kept, and
        // a null channel fans out over every channel.
        validateParameters(operation, parameters);
        if(!sendToNotificationReceivers(notificationIdentity, operation.getName(), channel, parameters, language, IS_TRANSACTION_AWARE)) {
            executeSynchronization(() -> sendNotificationToServer(notificationIdentity, operation.getName(), channel, parameters, language, ALL_CHANNELS));
        }
    }

    @Override
    public void sendCustomNotification(final NotificationIdentity notificationIdentity, final String operation, final NotificationChannelType channelType,
                                       final List<Parameter> parameterList, final String language){
        // No validation here, because the operation is a free name without a declared parameter
        // list; the name still decides whether receivers apply.
        if(!sendToNotificationReceivers(notificationIdentity, operation, channelType, parameterList, language, IS_TRANSACTION_AWARE)) {
            executeSynchronization(() -> sendNotificationToServer(notificationIdentity, operation, channelType, parameterList, language, ALL_CHANNELS));
        }
    }

    @Override
    public void sendNotificationUnsynchronized(final NotificationIdentity notificationIdentity, final NotificationOperationType operation,
                                               final List<Parameter> parameters, final String language) {
        // Delegates with a null channel, which means every channel in ALL_CHANNELS.
        sendNotificationUnsynchronized(notificationIdentity, operation, null, parameters, language);
    }

    @Override
    public void sendNotificationUnsynchronized(final NotificationIdentity notificationIdentity, final NotificationOperationType operation,
                                               final NotificationChannelType channel, final List<Parameter> parameters, final String language) {
        // The HTTP call runs at once on the calling thread even inside a transaction, so the
        // notification goes out even if that transaction later rolls back.
        validateParameters(operation, parameters);
        // The negated flag selects the non-deferred branch, so receivers are also notified at
        // once.
        if (!sendToNotificationReceivers(notificationIdentity, operation.getName(), channel, parameters, language, !IS_TRANSACTION_AWARE)) {
            sendNotificationToServer(notificationIdentity, operation.getName(), channel, parameters, language, ALL_CHANNELS);
        }
    }

    /**
     * Sends notification to all Notification Receivers of the identity, if the operation is applicable.
     */
    private boolean sendToNotificationReceivers(final NotificationIdentity notificationIdentity, final String operationName,
                                                final NotificationChannelType channel, final List<Parameter> parameters, final String language, final boolean isSynchronized) {
        // Passes ALL_CHANNELS as the allowed list, so only the channel argument narrows the
        // fan-out.
        return sendToNotificationReceivers(notificationIdentity, operationName, channel, parameters, language, isSynchronized, ALL_CHANNELS);
    }

    /**
     * Returns true once the operation applies and at least one receiver exists, even if every
     * single send then fails, because sendNotificationToServer swallows failures. It returns false
     * when the operation does not apply or when the Optional is empty or holds an empty list, and
     * the caller then notifies the identity itself.
     */
    private boolean sendToNotificationReceivers(final NotificationIdentity notificationIdentity, final String operationName,
                                                final NotificationChannelType channel, final List<Parameter> parameters, final String language, final boolean isSynchronized,
                                                final List<NotificationChannelType> allowedChannels) {

        if (notificationReceiverService.isApplicableNotification(operationName)) {
            // Each NotificationReceiver is passed below as the NotificationIdentity, so every
            // receiver's own per-channel destinations are looked up.
            final Optional<List<NotificationReceiver>> notificationReceivers = notificationReceiverService.getNotificationReceivers(notificationIdentity);

            if (notificationReceivers.isEmpty() || notificationReceivers.get().isEmpty()) {
                return false;
            }

            // Each receiver gets its own runnable, so under a transaction one after-commit
            // callback is queued per receiver.
            if (isSynchronized) {
                // A receiver's own language code overrides the caller's; the caller's language is
                // used only when the receiver has none.
                notificationReceivers.get().forEach(notificationReceiver -> executeSynchronization(() -> sendNotificationToServer(notificationReceiver, operationName,
                        channel, parameters, notificationReceiver.getLanguageCode() != null ? notificationReceiver.getLanguageCode() : language, allowedChannels)));
            } else {
                notificationReceivers.get().forEach(notificationReceiver -> sendNotificationToServer(notificationReceiver, operationName, channel,
                        parameters, notificationReceiver.getLanguageCode() != null ? notificationReceiver.getLanguageCode() : language, allowedChannels));
            }

            return true;

        } else {
            return false;
        }
    }

    @Override
    public void sendImageLogoToNotificationServer(final String identity, final String imageData) {
        // Runs at once, with no fault indication handling; any exception from handleRequest
        // reaches the caller, including the NotificationException that onResponse throws on a 500.
        final SetEmailLogoRequest request = new SetEmailLogoRequest();
        request.setIdentity(Identity.fromString(identity));
        request.setImageData(Base64Value.fromString(imageData));

        final HttpRequest<SetEmailLogoRequest, SetEmailLogoResponse, ErrorResponse> setEmailHttpRequest = HttpRequest
                .newBuilder(SetEmailLogoRequest.class, SetEmailLogoResponse.class, ErrorResponse.class)
                .operation("setemaillogo").request(request).build();

        handleRequest(setEmailHttpRequest);
    }

    @Override
    public byte[] getImageLogoFromNotificationServer(final String identity) {
        // Returns null when the server gives no response or no image data; otherwise the Base64
        // value is decoded to bytes.
        final GetEmailLogoRequest request = new GetEmailLogoRequest();
        request.setIdentity(Identity.fromString(identity));

        final HttpRequest<GetEmailLogoRequest, GetEmailLogoResponse, ErrorResponse> getEmailHttpRequest = HttpRequest
                .newBuilder(GetEmailLogoRequest.class, GetEmailLogoResponse.class, ErrorResponse.class)
                .operation("getemaillogo").request(request).build();

        return ofNullable(handleRequest(getEmailHttpRequest)).map(GetEmailLogoResponse::getImageData).map(Base64Value::getValueAsByteArray).orElse(null);

    }

    @Override
    public void deleteImageLogoFromNotificationServer(final String identity) {
        // As with the set call, exceptions from handleRequest propagate straight to the caller.
        final DeleteEmailLogoRequest request = new DeleteEmailLogoRequest();
        request.setIdentity(Identity.fromString(identity));

        final HttpRequest<DeleteEmailLogoRequest, DeleteEmailLogoResponse, ErrorResponse> deleteEmailHttpRequest = HttpRequest
                .newBuilder(DeleteEmailLogoRequest.class, DeleteEmailLogoResponse.class, ErrorResponse.class)
                .operation("deleteemaillogo").request(request).build();

        handleRequest(deleteEmailHttpRequest);
    }

    private void sendNotificationToServer(final NotificationIdentity notificationIdentity, final String operationName,
                                          final NotificationChannelType channel, final List<Parameter> parameters, final String language,
                                          final List<NotificationChannelType> allowedNotificationChannels) {

        // Collects destinations for the chosen channels and sends them all in one request. Every
        // exception is logged at trace level and dropped, so callers of the send methods never see
        // server errors, although sendNotification has already raised the fault indications.
        try {
            final List<ReceiverIdentity> receiverIdentityList = new ArrayList<>();
            // With a null channel, each allowed channel that has a destination adds one
            // ReceiverIdentity. A non-null channel outside the allowed list leaves the list empty,
            // and sendNotification then only logs.
            if (channel == null) {
                allowedNotificationChannels.forEach(channelType -> processReceiverNotificationChannels(notificationIdentity, channelType, receiverIdentityList));
            } else if(allowedNotificationChannels.contains(channel)) {
                processReceiverNotificationChannels(notificationIdentity, channel, receiverIdentityList);
            }
            sendNotification(receiverIdentityList, operationName, channel, parameters, language);
        } catch (final Exception e) {
            logger.trace("Send Notification Failed", e);
        }
    }

    private static void processReceiverNotificationChannels(final NotificationIdentity notificationIdentity, final NotificationChannelType channelType, final List<ReceiverIdentity> receiverIdentityList) {
        // Adds nothing when the identity has no destination for this channel; the channel name
        // comes from the enum's toString.
        notificationIdentity.getNotificationReceiverIdentity(channelType).ifPresent(destination ->
                receiverIdentityList.add(new ReceiverIdentity(Channel.fromString(channelType.toString()), Destination.fromString(destination)))
        );
    }

    final void sendNotification(final List<ReceiverIdentity> receiverIdentity, final String operation, final NotificationChannelType channel,
                                final List<Parameter> parameters, final String language) {
        // An empty receiver list sends no request and only logs at trace level.
        if (!receiverIdentity.isEmpty()) {
            SendNotificationRequest sendNotificationRequest = new SendNotificationRequest();
            sendNotificationRequest.setClientId(notificationClientId != null ? ClientId.fromString(notificationClientId) : null);
            sendNotificationRequest.setReceiverIdentities(receiverIdentity);
            sendNotificationRequest.setOperation(OperationName.fromString(operation));
            // A null or blank channel, and likewise a null or blank language, is left unset in the
            // request instead of being sent as an empty value.
            if (channel != null && !channel.getString().trim().isEmpty()) {
                sendNotificationRequest.setChannel(Channel.fromString(channel.getString()));
            }
            if (language != null && !language.trim().isEmpty()) {
                sendNotificationRequest.setLanguageCode(LanguageCodeValue.fromString(language));
            }
            sendNotificationRequest.setParameters(NSTranslator.translateParameters(parameters));
            // Keyed by this request's operation, channel and client id, so clearing after success
            // targets the same ids that a failure would raise.
            final FaultIndicationHandler faultIndicationHandler = new FaultIndicationHandler(faultIndicationService, sendNotificationRequest);
            try {
                HttpRequest<SendNotificationRequest, SendNotificationResponse, ErrorResponse> sendNotification =
                        HttpRequest.newBuilder(SendNotificationRequest.class, SendNotificationResponse.class,
                                ErrorResponse.class)
                                .operation("sendnotification").request(sendNotificationRequest).build();

                handleRequest(sendNotification);
                faultIndicationHandler.clearFaultIndications();
            } catch (final NotificationException e) {
                throw faultIndicationHandler.reportFaultIndicationAndCreateException(e);
            }
        } else {
            logger.trace("No receiver identities when sending notification for operation: {}", operation);
        }
    }

    private void executeSynchronization(final Runnable runnable) {
        // With an active transaction, the runnable is registered as an after-commit callback, so
        // the notification is sent only once the surrounding work is committed; without a
        // transaction it runs at once on the calling thread.
        final Optional<Transaction> transaction = transactionManager.getTransaction();
        if (transaction.isPresent()) {
            transaction.get().afterCommit(committedTransaction -> runnable.run());
        } else {
            runnable.run();
        }
    }

    @Override
    public void setNotificationClientId(final String clientId) {
        this.notificationClientId = clientId;
    }

    @Override
    public void registerNotificationOperation(final NotificationOperationType[] operations) {
        // A null array is ignored. A name already in the map is skipped, so the first type
        // registered under a name stays and registering it again triggers no sync. Each new name
        // sets newSyncNeeded under the lock, and the next timer tick picks it up.
        if (operations != null) {
            for (final NotificationOperationType currentOperation : operations) {
                final String operationName = currentOperation.getName();

                if (!notificationOperations.containsKey(operationName)) {
                    notificationOperations.put(operationName, currentOperation);
                    syncLock.lock();
                    try {
                        newSyncNeeded = true;
                    } finally {
                        syncLock.unlock();
                    }
                }
            }
        }
    }

    @Override
    public List<NotificationOperation> createNotificationList() {

        // Builds one NotificationOperation per registered type in key order, which is sorted by
        // name, copying the name, default message and parameter names by declared index. Example:
        // type "b" with parameter [x] and type "a" with none give [a(), b(x)].
        final List<NotificationOperation> notificationOperationList = new LinkedList<>();

        for (final String name : notificationOperations.keySet()) {

            final NotificationOperationType notificationOperationType = notificationOperations.get(name);
            final List<String> parameterNames = new LinkedList<>();

            for (int i = 0; i < notificationOperationType.getNumberOfParameters(); i++) {
                parameterNames.add(notificationOperationType.getParameterName(i));
            }

            final NotificationOperation notificationOperation = new NotificationOperation(notificationOperationType.getName(),
                    notificationOperationType.getDefaultMessage(), parameterNames.stream().map(ParameterName::new).collect(Collectors.toList()));
            notificationOperationList.add(notificationOperation);
        }

        return notificationOperationList;

    }

    @Override
    public String queryNotification(final NotificationOperationType operation, final NotificationChannelType channel,
                                    final List<Parameter> parameters, final String languageCode) {
        // Unlike the send paths, this runs synchronously and propagates errors: a server error is
        // logged, raised as a fault indication and thrown as the mapped
        // NotificationCommunicationException.
        validateParameters(operation, parameters);
        final QueryNotificationRequest queryNotificationRequest = createQueryNotificationRequest(operation, channel, parameters, languageCode);
        final FaultIndicationHandler alarmHandler = new FaultIndicationHandler(faultIndicationService, queryNotificationRequest);
        try {
            final HttpRequest<QueryNotificationRequest, QueryNotificationResponse, ErrorResponse> queryNotification =
                    HttpRequest.newBuilder(QueryNotificationRequest.class, QueryNotificationResponse.class, ErrorResponse.class)
                            .operation("querynotification").request(queryNotificationRequest).build();

            final QueryNotificationResponse response = handleRequest(queryNotification);
            alarmHandler.clearFaultIndications();

            // Returns the rendered text, or null when the response or its text is missing.
            return ofNullable(response).map(QueryNotificationResponse::getText).map(NotificationText::getValueAsString).orElse(null);
        } catch (final NotificationException e) {
            logger.trace("QueryNotification Failed", e);
            throw alarmHandler.reportFaultIndicationAndCreateException(e);
        }
    }

    private QueryNotificationRequest createQueryNotificationRequest(final NotificationOperationType operation, final NotificationChannelType channel,
                                                                    final List<Parameter> parameters, final String languageCode) {
        // A null or blank language or channel is left unset, the same as for send requests.
        final QueryNotificationRequest queryNotificationRequest = new QueryNotificationRequest();
        queryNotificationRequest.setOperation(OperationName.fromString(operation.getName()));
        if (languageCode != null && !languageCode.trim().isEmpty()) {
            queryNotificationRequest.setLanguageCode(LanguageCodeValue.fromString(languageCode));
        }
        queryNotificationRequest.setParameters(NSTranslator.translateParameters(parameters));
        queryNotificationRequest.setClientId(notificationClientId != null ? ClientId.fromString(notificationClientId) : null);
        if (channel != null && !channel.getString().trim().isEmpty()) {
            queryNotificationRequest.setChannel(Channel.fromString(channel.getString()));
        }
        return queryNotificationRequest;
    }

    @PostConstruct
    public void postConstruct() {
        // Registers this bean as a timer listener with an all-wildcard pattern, allowed to run on
        // any node, using the priority held at that moment.
        timerService.registerTimerListener(
                new TimerRegistration.TimerRegistrationBuilder().beanId(applicationContext.getBeanId()).timerListener(this).pattern("* * * * *")
                        .timerCondition(TimerCondition.ANY_NODE).priority(priority).build());
    }

    protected FaultIndication getCommunicationFaultIndication() {
        // Builds a connection-error indication with only its description set.
        return FaultIndication.newBuilder(NotificationClientFaultIndicationDescription.NOTIFICATION_CONNECTION_ERROR).build();
    }

    protected void onCommunicationError(final Throwable error) {
        // Wraps any transport failure in a NotificationException with error code
        // "NOTIFICATION_CONNECTION_ERROR" and the original error as cause, so one catch of
        // NotificationException covers both transport and server errors.
        final ErrorResponse response = new ErrorResponse("NOTIFICATION_CONNECTION_ERROR");
        throw new NotificationException(error.getMessage(), response, error);
    }

    @Override
    public void onResponse(final String operation, final int status, final Object request, final Object response) {
        // Only status 500 counts as a failure here; other statuses return after the superclass
        // call. The exact class comparison means that a subclass of ErrorResponse falls through to
        // the unexpected-type branch.
        super.onResponse(operation, status, request, response);
        if (status == 500) {
            final Class<?> responseClass = response.getClass();
            if (ErrorResponse.class.equals(responseClass)) {
                final ErrorResponse errorResponse = (ErrorResponse) response;
                throw new NotificationException("Notification Server Error", errorResponse);
            }
            // For any other body type, an ErrorResponse is built with code "500" and the operation
            // name as its first argument, which reportFaultIndicationAndCreateException then uses
            // as the message.
            final ErrorResponse unexpectedResponse = new ErrorResponse(String.valueOf(status));
            unexpectedResponse.addErrorArgument(new ErrorArgument("operation", operation));
            final String msg = String.format("Unexpected error of type: %s", responseClass.getName());
            throw new NotificationException(msg, unexpectedResponse);
        }
    }

    @Override
    public void onError(final String operation, final Object request, final int status, final String reason) throws HttpClientException {
        // Adds nothing to the superclass handling.
        super.onError(operation, request, status, reason);
    }

    @ServiceProperty
    public void setPriority(final String priority) {
        // A blank value clears the priority to null; otherwise the value is parsed as an integer,
        // for example "5" gives 5, and a non-numeric value throws NumberFormatException. It only
        // affects a timer registration made after it is set.
        this.priority = priority.trim().isEmpty() ? null : Integer.valueOf(priority);
    }

    /**
     * Helper created per request that fixes the fault indication ids for one call, so that success
     * clears exactly the ids a failure on the same call would raise.
     */
    private static class FaultIndicationHandler {

        /**
         * Always "*", as set by the private constructor; it is the language passed to the
         * exception for an unknown language code.
         */
        private final String language;
        /**
         * Always "*", as set by the private constructor; it is the channel passed to the exception
         * for an unknown channel.
         */
        private final String channel;
        private final String operation;
        private final String notification;
        private final NsFaultIndicationId configError;
        private final NsFaultIndicationId resourceError;
        private final NsFaultIndicationId connectionError;
        private final FaultIndicationService faultIndicationService;

        FaultIndicationHandler(final FaultIndicationService faultIndicationService, final SendNotificationRequest request) {
            // Uses the requested operation name as the notification and the request's language,
            // channel and client id, with null for any that are unset.
            this(faultIndicationService, "sendnotification", request.getOperation().getValueAsString(),
                    ofNullable(request.getLanguageCode()).map(LanguageCodeValue::getValueAsString).orElse(null),
                    ofNullable(request.getChannel()).map(Channel::getValueAsString).orElse(null),
                    ofNullable(request.getClientId()).map(ClientId::getValueAsString).orElse(null));
        }

        FaultIndicationHandler(final FaultIndicationService faultIndicationService, final SyncNotificationsRequest request) {
            // A sync has no single operation, language or channel, so the placeholders "sync" and
            // "*" are used; only the client id narrows the ids.
            this(faultIndicationService, "syncnotification", "sync", "*", "*",
                    ofNullable(request.getClientId()).map(ClientId::getValueAsString).orElse(null));
        }

        FaultIndicationHandler(final FaultIndicationService faultIndicationService, final QueryNotificationRequest request) {
            // Same mapping as for a send request, under the querynotification operation.
            this(faultIndicationService, "querynotification", request.getOperation().getValueAsString(),
                    ofNullable(request.getLanguageCode()).map(LanguageCodeValue::getValueAsString).orElse(null),
                    ofNullable(request.getChannel()).map(Channel::getValueAsString).orElse(null),
                    ofNullable(request.getClientId()).map(ClientId::getValueAsString).orElse(null));
        }

        /**
         * The language and channel fields are set to "*" whatever is passed; the passed values
         * only shape the ids. The configuration id uses the notification, client id, channel and
         * language as given; the resource id keeps the client id and the channel, or "*" when it
         * is null or empty; the connection id keeps only the client id, so every request of one
         * client shares it.
         */
        private FaultIndicationHandler(final FaultIndicationService faultIndicationService, final String operation, final String notification,
                                       final String language, final String channel, final String notificationClientId) {
            this.faultIndicationService = faultIndicationService;
            this.operation = operation;
            this.notification = notification;
            this.language = "*";
            this.channel = "*";
            this.configError = new NsFaultIndicationId(notification, notificationClientId, channel, language,
                    FaultIndication.newBuilder(NOTIFICATION_CONFIGURATION_ERROR).build());
            this.resourceError = new NsFaultIndicationId("*", notificationClientId, (channel != null && !channel.isEmpty()) ? channel : "*", "*",
                    FaultIndication.newBuilder(NOTIFICATION_RESOURCE_LIMIT_EXCEEDED).build());
            this.connectionError = new NsFaultIndicationId("*", notificationClientId, "*", "*",
                    FaultIndication.newBuilder(NOTIFICATION_CONNECTION_ERROR).build());
        }

        void clearFaultIndications() {
            // After a successful call, reports copies of all three indications with CLEAR
            // severity, so an earlier raise on the same ids is cleared whatever its kind.
            faultIndicationService.report(configError.getFaultIndication().buildUpon().severity(FaultIndicationDescription.Severity.CLEAR).build());
            faultIndicationService.report(resourceError.getFaultIndication().buildUpon().severity(FaultIndicationDescription.Severity.CLEAR).build());
            faultIndicationService.report(connectionError.getFaultIndication().buildUpon().severity(FaultIndicationDescription.Severity.CLEAR).build());
        }

        /**
         * Chooses a code and a message. With an ErrorResponse, the code is parsed from its string
         * and the message is its first argument, or else the code itself; without one, the code is
         * OTHER_ERROR and the message uses the cause's message, or the exception's own if there is
         * no cause. It then raises the indication for that code and returns the exception, leaving
         * the caller to throw it.
         */
        NotificationCommunicationException reportFaultIndicationAndCreateException(final NotificationException ne) {
            final ErrorResponse e = ne.getErrorResponse();
            final NotificationCommunicationErrorCode errorStatus;
            final String message;

            NotificationCommunicationException mappedException;

            if (e != null) {
                errorStatus = NotificationCommunicationErrorCode.getErrorCodeFromString(e.getErrorCode());

                if (!e.getArguments().isEmpty()) {
                    message = e.getArguments().get(0).getValue();
                } else {
                    message = e.getErrorCode();
                }

            } else {
                errorStatus = NOTIFICATION_OTHER_ERROR;
                message = String.format("Unexpected Error: %s", ne.getCause() != null ? ne.getCause().getMessage() : ne.getMessage());
            }

            // Example: operation "sendnotification" with notification "WELCOME" gives
            // "sendnotification(WELCOME)"; a sync gives "syncnotification(sync)".
            final String exceptionMessage = operation + (notification != null ? '(' + notification + ')' : "");

            switch (errorStatus) {

                case NOTIFICATION_TEXT_NOT_FOUND:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_TEXT_NOT_FOUND, exceptionMessage);
                    break;
                case INVALID_NOTIFICATION_CHANNEL_FOR_OPERATION:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(INVALID_NOTIFICATION_CHANNEL_FOR_OPERATION, exceptionMessage);
                    break;
                case NOTIFICATION_MISSING_PARAMETER:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_MISSING_PARAMETER, exceptionMessage);
                    break;
                // A full queue is a capacity problem, so it is raised on the resource id, which is
                // scoped to the client and channel.
                case NOTIFICATION_QUEUE_FULL:
                    faultIndicationService.report(resourceError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_QUEUE_FULL);
                    break;
                case NOTIFICATION_UNKNOWN_LANGUAGE_CODE:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_UNKNOWN_LANGUAGE_CODE, language, exceptionMessage);
                    break;
                case NOTIFICATION_UNKNOWN_OPERATION:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_UNKNOWN_OPERATION, exceptionMessage);
                    break;
                case NOTIFICATION_UNKNOWN_CHANNEL:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_UNKNOWN_CHANNEL, channel, exceptionMessage);
                    break;
                case NOTIFICATION_INVALID_DATE_PARAMETER:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_INVALID_DATE_PARAMETER, exceptionMessage);
                    break;
                case NOTIFICATION_INVALID_TIME_PARAMETER:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_INVALID_TIME_PARAMETER, exceptionMessage);
                    break;
                // An internal server error raises the connection id shared by the whole client.
                case NOTIFICATION_INTERNAL_SERVER_ERROR:
                    faultIndicationService.report(connectionError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_INTERNAL_SERVER_ERROR, exceptionMessage, message);
                    break;
                case NOTIFICATION_VALIDATION_ERROR:
                    faultIndicationService.report(configError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_VALIDATION_ERROR, exceptionMessage, message);
                    break;
                // Sync failures raise no indication and are only carried in the exception; the
                // timer keeps retrying while newSyncNeeded stays set.
                case SYNC_FAILED:
                    mappedException = new NotificationCommunicationException(SYNC_FAILED, operation, message);
                    break;
                case SYNC_CHECKSUM_FAILED:
                    mappedException = new NotificationCommunicationException(SYNC_CHECKSUM_FAILED, operation, message);
                    break;
                // Any code not listed above raises the connection indication and maps to
                // OTHER_ERROR, keeping the original message.
                default:
                    faultIndicationService.report(connectionError.getFaultIndication());
                    mappedException = new NotificationCommunicationException(NOTIFICATION_OTHER_ERROR, exceptionMessage, message);
                    break;
            }

            return mappedException;
        }
    }

    @Override
    public void onPropertyChanged(final ApplicationProperties.ApplicationProperty property, final String newValue) {
        // Acts only on the registered property; parseBoolean gives true only for "true" in any
        // letter case, and false for null or any other text.
        if (property.getPropertyName().equals(BATCHTRANSACTION_TRANSFERNOTIFICATION_USEACCOUNTOWNERASSENDER.getPropertyName())) {
            useAccountOwnerAsSender = Boolean.parseBoolean(newValue);
        }
    }

    @Override
    public boolean isUseAccountOwnerAsSender() {
        // Returns whichever value onPropertyChanged or the setter wrote last.
        return useAccountOwnerAsSender;
    }

    @Override
    @ServiceProperty
    public void setUseAccountOwnerAsSender(final boolean useAccountOwnerAsSender) {
        this.useAccountOwnerAsSender = useAccountOwnerAsSender;
    }
}
