/*
 * Issues, checks and expires one-time passwords for many operation types. The salted HMAC of each
 * code is kept in a DAO-backed store, and a usage history per identification is kept as serialized
 * objects in a replicated cluster map. generateOtp first checks that history for quarantine,
 * failure-count and outstanding-code limits; when a limit is hit it sends a fault indication and
 * throws OtpLimitsException, otherwise makeNewOtp hashes a fresh token, stores it and records it
 * in the history. validateOtp compares a submitted code with the stored hash, counting down the
 * remaining tries and recording failures in the history. A timer registered in postConstruct
 * drives processOTPHistory on the coordinator node, which expires stored codes through
 * ExpiredOtpProcessor and then prunes stale history entries; per-operation OtpSettings supply
 * every limit and duration used along the way.
 */
package com.ericsson.em.emc.otp;

import static com.ericsson.em.emc.operations.otp.OtpOperations.*;
import static com.ericsson.em.emc.otp.OtpLimitsFaultIndicationDescription.OTP_GENERATION_FAILURE_COUNTER_EXCEEDED;
import static com.ericsson.em.emc.otp.OtpLimitsFaultIndicationDescription.OTP_GENERATION_RATE_LIMIT_REACHED;
import static java.lang.Math.max;

import com.ericsson.em.emc.credential.hash.HashManager;
import com.ericsson.em.emc.entities.OtpEntity;
import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.em.emc.otp.persistence.Otp;
import com.ericsson.em.emc.otp.persistence.OtpDAO;
import com.ericsson.lwac.ErrorCode;
import com.ericsson.lwac.cluster.ClusterException;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;
import com.ericsson.lwac.database.persistence.TransacitonAwareProcessor;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.ericsson.lwac.faultindication.FaultIndication;
import com.ericsson.lwac.faultindication.FaultIndicationService;
import com.ericsson.lwac.timer.TimerCondition;
import com.ericsson.lwac.timer.TimerRegistration;
import com.ericsson.lwac.timer.TimerService;
import com.ericsson.lwac.utilities.ByteArrayUtilities;
import com.ericsson.utils.designbycontract.Preconditions;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.TransactionAttribute;
import jakarta.ejb.TransactionAttributeType;
import jakarta.ejb.TransactionManagement;
import jakarta.ejb.TransactionManagementType;

import java.security.SecureRandom;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * OTP Service makes One Time Password related operations, as generating, validating.
 */
@Service
@TransactionManagement(TransactionManagementType.CONTAINER)
public class OtpServiceBean implements OtpService {

    /**
     * Supplies the replicated history map, its teardown in preDestroy, and the coordinator check
     * that decides which node runs the expiry pass.
     */
    @Resource
    private ClusterService clusterService;

    @Resource
    private TimerService timerService;

    @Resource
    private FaultIndicationService faultIndicationService;

    @Resource
    private ApplicationContext applicationContext;

    /**
     * Timer pattern handed to the timer registration in postConstruct; setSchedule changes nothing
     * once that registration has been built.
     */
    private String schedule = "* * * * *";

    @EJB
    private OtpDAO otpDAO;

    /**
     * Maps validation statuses to error codes; VALID maps to null, and any status not put in the
     * constructor also yields null from get.
     */
    private final EnumMap<OtpStatus, ErrorCode> errorCodesFromValidationResults = new EnumMap<OtpStatus, ErrorCode>(
            OtpStatus.class);

    /**
     * Serialized OtpHistory objects keyed by the lowercase form of OtpHistoryKey.toStringKey(),
     * created in postConstruct and destroyed in preDestroy. Values are byte arrays, so every
     * deserialized history is a separate copy, and a change reaches the map only when written back
     * through updateRecentOtpHistory.
     */
    private ConcurrentMap<String, byte[]> recentOtpHistory;
    /**
     * One OtpSettings per operation type, read by every limit check and by makeNewOtp; each setter
     * replaces one entry as a whole.
     */
    private final ConcurrentHashMap<OtpOperations, OtpSettings> otpSettings = new ConcurrentHashMap<OtpOperations, OtpSettings>();
    @EJB
    private HashManager hashManager;
    /**
     * Source of the 8-byte salt drawn for each new code in makeNewOtp.
     */
    private final SecureRandom random = new SecureRandom();

    private static final Logger logger = LoggerFactory.getLogger(OtpServiceBean.class);
    
    /**
     * Holds at most one listener per operation type, told when a stored code expires or its tries
     * run out.
     */
    private final ConcurrentHashMap<OtpOperations, OtpServiceListener> otpServiceListeners = new ConcurrentHashMap<>();

    // Default priority for the timer registration
    private static final Integer DEFAULT_PRIORITY = null;
    /**
     * Timer priority; null leaves the timer registration to use its default priority.
     */
    private Integer priority = DEFAULT_PRIORITY;
    /**
     * Zero makes postConstruct create the replicated map without an explicit port; setClusterPort
     * rejects negative values.
     */
    private int clusterPort = 0;

    public OtpServiceBean() {
        errorCodesFromValidationResults.put(OtpService.OtpStatus.VALID, null);
        errorCodesFromValidationResults.put(OtpService.OtpStatus.INVALID_OTP, OtpErrorCode.OTP_INVALID);
        errorCodesFromValidationResults.put(OtpService.OtpStatus.OTP_NOT_FOUND, OtpErrorCode.OTP_NOT_FOUND);
    }

    /**
     * Call this method after bean is fully loaded.
     * 
     * @throws ClusterException if the replicated history map cannot be created
     * 
     * @category PostConstruct
     */
    @PostConstruct
    public void postConstruct() throws ClusterException {
        // The port is read only here, so a later setClusterPort call does not move an existing
        // map.
        if (clusterPort > 0) {
            recentOtpHistory = clusterService.createReplicatedMap(applicationContext.getBeanId(), clusterPort);
        } else {
            recentOtpHistory = clusterService.createReplicatedMap(applicationContext.getBeanId());
        }
        // Registered for all nodes, but onTimeout lets only the coordinator do the work, so each
        // tick runs the expiry pass on one node of the cluster.
        timerService.registerTimerListener(new TimerRegistration.TimerRegistrationBuilder().beanId(
                applicationContext.getBeanId()).timerListener(this).pattern(schedule).timerCondition(
                TimerCondition.ALL_NODES).priority(priority).build());
        // Defaults are filled in only when no setter has run yet. If any setter ran before this
        // point, the other operation types get no entry, and their lookups in otpSettings return
        // null.
        if (otpSettings.isEmpty()) {
            // If otpSettings are empty, assigning default values to settings
            setDefaultSettings();
        }
    }

    /**
     * Gives every OtpOperations value an OtpSettings built from a null list, replacing any entry
     * already present.
     */
    private void setDefaultSettings() {
        for (OtpOperations operationType : OtpOperations.values()) {
            otpSettings.put(operationType, new OtpSettings(null));
        }
    }

    /**
     * Call this method before bean is going to be removed.
     * 
     * @category PreDestroy
     */
    @PreDestroy
    public void preDestroy() {
        // Releases the replicated map created in postConstruct; recentOtpHistory must not be used
        // after this.
        clusterService.destroyMap(recentOtpHistory);
    }

    @Override
    public void onTimeout() {
        // Non-coordinator nodes return at once; the history they share is updated by the
        // coordinator's pass.
        if (clusterService.isCoordinator()) {
            processAt(DateTime.now());
        }
    }

    @Override
    public int getHistoryMapSize() {
        return recentOtpHistory.size();
    }

    @Override
    public boolean supportGenericErrorOnFailure() {
        // Reads the flag from the credentials-reset settings only, whatever operation the caller
        // is handling.
        return otpSettings.get(OTP_OPERATION_CREDENTIALS_RESET).hasGenericErrorOnFailure();
    }

    @Override
    public OtpHistory getOtpHistory(final String identification, final OtpOperations operationType) {
        // Returns null rather than an empty Optional when no history is kept for the key.
        return getFromRecentOtpHistory(OtpHistoryKey.valueOf(identification, operationType)).orElse(null);
    }

    @Override
    public void processAt(final DateTime now) {
        processOTPHistory(now);
    }

    @Override
    public void processOTPHistory(final DateTime now) {
        // Expired stored codes are handled first, so the failed attempts they add are already in
        // the map when the pruning pass below reads it.
        otpDAO.processOtp(new ExpiredOtpProcessor(), now);
        internalProcessOtpHistory(now);
    }

    private void internalProcessOtpHistory(final DateTime now) {
        final List<String> expiredOtpHistoryKeys = new LinkedList<>();
        for (final Map.Entry<String, byte[]> entry : recentOtpHistory.entrySet()) {
            OtpHistory history = deserializeOtpHistory(entry.getValue());
            final OtpSettings settings = otpSettings.get(history.getOtpOperation());
            // The retention window in seconds is the longer of quarantine time and validity
            // period; for example, quarantine 900 s and validity 10 min (600 s) give 900 s.
            // Settings come from the history's own operation tag, which is the general operation
            // for histories made by createGeneralOtpHistory.
            history = history.clearHistoryExpiredOTPs(now, max(settings.getOtpQuarantineTime(),
                    settings.getOtpValidityMinutes() * 60));
            // Writes the pruned history back; updateRecentOtpHistory skips the put when nothing
            // changed.
            updateRecentOtpHistory(entry.getKey(), history);
            if (history.isExpired(now)) {
                expiredOtpHistoryKeys.add(entry.getKey());
            }
        }
        // Keys are removed after the loop, so during iteration the map is only overwritten under
        // existing keys, never shrunk.
        expiredOtpHistoryKeys.forEach(recentOtpHistory::remove);
    }

    @Override
    public void setQuarantineDate(final String identification, final OtpOperations operationType,
            final DateTime quarantineDate) {
        final OtpHistoryKey otpHistoryKey = OtpHistoryKey.valueOf(identification, operationType);
        // Does nothing when no history exists for the key; a quarantine date is attached only to
        // an existing history.
        getFromRecentOtpHistory(otpHistoryKey)
                .map(otpHistory -> otpHistory.setQuarantineEndDate(quarantineDate))
                .ifPresent(otpHistory -> updateRecentOtpHistory(otpHistoryKey, otpHistory));
    }

    @Override
    public String generateOtp(final OtpEntity otpEntity) {
        final DateTime now = new DateTime();
        final OtpHistoryKey otpHistoryKey;
        // A non-empty generatedBy selects the combined generatedFor::generatedBy key, so codes one
        // party issues for another are limited apart from the target's own codes.
        if (otpEntity.getGeneratedBy() != null && !otpEntity.getGeneratedBy().isEmpty()) {
            otpHistoryKey = OtpHistoryKey.valueOf(getIdentificationForGenericOTP(otpEntity.getGeneratedFor(),
                    otpEntity.getGeneratedBy()), otpEntity.getOperationType());
        } else {
            otpHistoryKey = OtpHistoryKey.valueOf(otpEntity.getIdentification(), otpEntity.getOperationType());
        }
        Optional<OtpHistory> otpHistory = getFromRecentOtpHistory(otpHistoryKey);
        // With no history yet, all three checks are skipped and the request goes straight to
        // makeNewOtp.
        if (otpHistory.isPresent()) {
            // Order matters: an active quarantine is rejected first, so a key already quarantined
            // fails without the later checks moving its quarantine end forward.
            checkIfInQuarantine(otpHistory.get(), otpHistoryKey, now);
            checkOtpFailureCounter(otpHistory.get(), otpHistoryKey, now);
            checkOutstandingOTPs(otpHistory.get(), otpHistoryKey, now);
        }
        return makeNewOtp(otpEntity, now);
    }

    private void sendFaultIndication(final OtpLimitsFaultIndicationDescription faultIndicationType,
                                     final OtpHistory otpHistory, final String identification) {
        // Attaches the identification plus the current failure and outstanding-code counts to the
        // fault report.
        final int totalFailuresCount = otpHistory.getRecentFailureCount();
        final int outstandingOtpsCount = otpHistory.countOutstandingOTPs();
        faultIndicationService.report(FaultIndication.newBuilder(faultIndicationType)
                .additionalInformation("id", identification)
                .additionalInformation("failures", String.valueOf(totalFailuresCount))
                .additionalInformation("outstandingOTPs", String.valueOf(outstandingOtpsCount)).build());
    }

    private void checkIfInQuarantine(final OtpHistory otpHistory,
                                     final OtpHistoryKey otpHistoryKey,
                                     final DateTime now) {
        if (otpHistory.isInQuarantineAt(now)) {
            sendFaultIndication(OTP_GENERATION_RATE_LIMIT_REACHED, otpHistory,
                    otpHistoryKey.getIdentification());
            final OtpSettings otpSettings = this.otpSettings.get(otpHistoryKey.getOperationType());
            // The exception carries the window age, not the quarantine time, truncated to whole
            // minutes; for example 3600 s gives 60 and 90 s gives 1.
            final long otpWindowInMinutes = TimeUnit.SECONDS.toMinutes(otpSettings.getOtpWindowAge());
            throw new OtpLimitsException(OtpErrorCode.OTP_GENERATION_RATE_LIMIT_EXCEEDED, otpWindowInMinutes);
        }
    }

    private void checkOtpFailureCounter(final OtpHistory otpHistory,
            final OtpHistoryKey otpHistoryKey,
            final DateTime now) {
        final OtpSettings otpSettings = this.otpSettings.get(otpHistoryKey.getOperationType());
        final int otpQuarantineTime = otpSettings.getOtpQuarantineTime();
        final int otpFailureLimit = otpSettings.getOtpFailureLimit();
        // OtpHistory decides from the quarantine time and failure limit of this operation's
        // settings whether another code may be issued.
        if (!otpHistory.isOTPGenerationAllowedByCounter(now, otpQuarantineTime, otpFailureLimit)) {
            final String identification = otpHistoryKey.getIdentification();
            sendFaultIndication(OTP_GENERATION_FAILURE_COUNTER_EXCEEDED, otpHistory, identification);
            // setQuarantineDate writes to the map before the throw, so the quarantine persists,
            // and until now plus the quarantine seconds the next generateOtp fails earlier, in
            // checkIfInQuarantine.
            setQuarantineDate(identification, otpHistoryKey.getOperationType(), now.plusSeconds(otpQuarantineTime));
            final long otpDurationTimeInMinutes = TimeUnit.SECONDS.toMinutes(otpQuarantineTime);
            throw new OtpLimitsException(OtpErrorCode.OTP_GENERATION_FAILURE_COUNTER_EXCEEDED, otpDurationTimeInMinutes);
        }
    }

    private void checkOutstandingOTPs(final OtpHistory otpHistory, final OtpHistoryKey otpHistoryKey, final DateTime now) {
        final OtpSettings otpSettings = this.otpSettings.get(otpHistoryKey.getOperationType());
        final int otpWindowSize = otpSettings.getOtpWindowSize();
        // Rejects once outstanding codes reach the window size: with a size of 3 and three codes
        // outstanding, the fourth request throws and starts a quarantine.
        if (otpHistory.countOutstandingOTPs() >= otpWindowSize) {
            final String identification = otpHistoryKey.getIdentification();
            final int otpQuarantineTime = otpSettings.getOtpQuarantineTime();
            final int otpWindowAge = otpSettings.getOtpWindowAge();
            sendFaultIndication(OTP_GENERATION_RATE_LIMIT_REACHED, otpHistory, identification);
            setQuarantineDate(identification, otpHistoryKey.getOperationType(), now.plusSeconds(otpQuarantineTime));
            final long otpWindowAgeInMinutes = TimeUnit.SECONDS.toMinutes(otpWindowAge);
            throw new OtpLimitsException(OtpErrorCode.OTP_GENERATION_RATE_LIMIT_EXCEEDED, otpWindowAgeInMinutes);
        }
    }

    private String makeNewOtp(final OtpEntity otpEntity, final DateTime now) {
        final OtpSettings otpSettings = this.otpSettings.get(otpEntity.getOperationType());
        // Expiry is now plus the validity minutes, so a validity of 5 turns a now of 10:00 into
        // 10:05.
        final DateTime expires = now.plusMinutes(otpSettings.getOtpValidityMinutes());
        final String otpString = otpSettings.createToken();
        // Only the salt and the salted HMAC are stored; the plain token goes back to the caller
        // and is not kept by this service.
        final byte[] salt = new byte[8];
        random.nextBytes(salt);
        final byte[] otpHash = hashManager.getHmacHash(salt, otpString.getBytes());
        final Otp otp = new Otp();
        otp.setExpiryDate(expires);
        otp.setIdentification(otpEntity.getIdentification());
        otp.setOperationType(otpEntity.getOperationType());
        otp.setOperation(otpEntity.getOperation());
        otp.setOtpHash(otpHash);
        otp.setSalt(salt);
        // The stored tries count is lowered by one on each wrong code in validateOtp.
        otp.setTries(otpSettings.getNumberOfTries());
        otp.setOtpTarget(otpEntity.getOtpTarget());
        otp.setGeneratedBy(otpEntity.getGeneratedBy());
        // Replaces any code stored under the same identification, so a newer code supersedes the
        // earlier one.
        final Otp existingOtp = otpDAO.find(otpEntity.getIdentification());
        if (existingOtp != null) {
            otpDAO.delete(otpEntity.getIdentification());
        }
        otpDAO.create(otp);
        // The identification is swapped only after create, so the DAO row keeps the plain
        // identification while the history entry uses the combined key that generateOtp checked.
        if (otp.getGeneratedBy() != null && !otp.getGeneratedBy().isEmpty() && otpEntity.getGeneratedFor() != null) {
            otp.setIdentification(getIdentificationForGenericOTP(otpEntity.getGeneratedFor(), otp.getGeneratedBy()));
        }
        addOtpHistory(otp, now);
        return otpString;
    }

    private OtpHistory addOtpHistory(final Otp otp, final DateTime now) {
        OtpHistory otpHistory = lazyGetOtpHistory(otp);
        final OtpSettings otpSettings = this.otpSettings.get(otp.getOperationType());
        // add returns the history to keep, so the result is reassigned; the code's window entry
        // ends at now plus the window-age seconds.
        otpHistory = otpHistory.add(otp, otp.getOperationType(), now.plusSeconds(otpSettings.getOtpWindowAge()));
        updateRecentOtpHistory(OtpHistoryKey.fromOtp(otp), otpHistory);
        return otpHistory;
    }

    private OtpHistory lazyGetOtpHistory(final Otp otp) {
        // A missing history is created and written to the map at once, tagged with the general
        // operation whatever the code's own type.
        return getFromRecentOtpHistory(OtpHistoryKey.fromOtp(otp)).orElseGet(() -> createGeneralOtpHistory(otp));
    }

    private OtpHistory createGeneralOtpHistory(final Otp otp) {
        OtpHistory otpHistory = new OtpHistory(OtpOperations.OTP_OPERATION_GENERAL);
        updateRecentOtpHistory(OtpHistoryKey.fromOtp(otp), otpHistory);
        return otpHistory;
    }

    /**
     * Under REQUIRES_NEW the DAO changes made here, such as deletions and the tries update, commit
     * in their own transaction, independent of the caller's.
     */
    @TransactionAttribute(value = TransactionAttributeType.REQUIRES_NEW)
    @Override
    public OtpService.OtpResult validateOtp(final OtpEntity otpEntity, final String otp) {
        final DateTime now = new DateTime();
        return validateOtp(otpEntity, otp, now);
    }

    private OtpService.OtpResult validateOtp(final OtpEntity otpEntity, final String otpString,
            final DateTime now) {
        // A missing identification or code is reported exactly like an absent record.
        if (otpEntity.getIdentification() == null || otpString == null) {
            return new OtpService.OtpResult(OtpService.OtpStatus.OTP_NOT_FOUND);
        }
        final Otp otp = otpDAO.find(otpEntity.getIdentification());
        if (otp == null) {
            return new OtpService.OtpResult(OtpService.OtpStatus.OTP_NOT_FOUND);
        }
        // An expired row is deleted right here instead of waiting for the timer pass.
        if (now.isAfter(otp.getExpiryDate())) {
            otpDAO.delete(otpEntity.getIdentification());
            return new OtpService.OtpResult(OtpService.OtpStatus.OTP_NOT_FOUND);
        }
        // The operation must match exactly, including both being null; any mismatch deletes the
        // stored code, so it cannot then be tried for any operation.
        if (otpEntity.getOperation() != null) {
            if (!otpEntity.getOperation().equals(otp.getOperation())) {
                otpDAO.delete(otpEntity.getIdentification());
                return new OtpService.OtpResult(OtpService.OtpStatus.OTP_NOT_FOUND);
            }
        } else {
            if (otp.getOperation() != null) {
                otpDAO.delete(otpEntity.getIdentification());
                return new OtpService.OtpResult(OtpService.OtpStatus.OTP_NOT_FOUND);
            }
        }
        // For a code with a generatedBy, a different issuer returns not found without deleting the
        // code or counting a failure. On a match, the identification switches to the combined key
        // so history updates land on the entry generateOtp checked.
        if (otp.getGeneratedBy() != null && !otp.getGeneratedBy().isEmpty() && otpEntity.getGeneratedFor() != null) {
            if (!otp.getGeneratedBy().equals(otpEntity.getGeneratedBy())) {
                return new OtpService.OtpResult(OtpService.OtpStatus.OTP_NOT_FOUND);
            }
            otp.setIdentification(getIdentificationForGenericOTP(otpEntity.getGeneratedFor(), otp.getGeneratedBy()));
        }

        OtpService.OtpResult result;
        // The submitted code is hashed with the stored salt and compared with the stored HMAC.
        if (hashManager.validateHmacHash(otp.getSalt(), otpString.getBytes(), otp.getOtpHash())) {
            result = new OtpService.OtpResult(OtpService.OtpStatus.VALID, otp.getOtpTarget());
            // On success the failure counter is reset and the code marked used before its row is
            // deleted.
            markSuccessHistory(otp);
            otpDAO.delete(otpEntity.getIdentification());
        } else {
            // A wrong code is first recorded again through addOtpHistory and then counted as a
            // failed attempt, and both are written back under the same key.
            OtpHistory otpHistory = addOtpHistory(otp, now);
            otpHistory = otpHistory.addFailedOTPAttempt(now);
            updateRecentOtpHistory(OtpHistoryKey.fromOtp(otp), otpHistory);
            result = new OtpService.OtpResult(OtpService.OtpStatus.INVALID_OTP);
            // Tries count down per wrong code: a stored 3 leaves 2, then 1, and the third wrong
            // code reaches 0, which deletes the row and notifies the listener.
            final int triesLeft = otp.getTries() - 1;
            if (triesLeft <= 0) {
                otpDAO.delete(otpEntity.getIdentification());
                final OtpServiceListener otpServiceListener = otpServiceListeners.get(otp.getOperationType());
                if(otpServiceListener != null){
                    otpServiceListener.onFailureLimitExceeded(otpEntity.getIdentification());
                }
            } else {
                otp.setTries(triesLeft);
                // Restores the plain identification that may have been replaced for a generic
                // code, so the update targets the DAO row stored under it.
                otp.setIdentification(otpEntity.getIdentification());
                otpDAO.update(otp);
            }
        }

        return result;
    }

    private void markSuccessHistory(Otp otp) {
        OtpHistory otpHistory = lazyGetOtpHistory(otp);
        otpHistory = otpHistory.resetFailCounter();
        otpHistory = otpHistory.markCorrectlyUsedOtp(otp);
        updateRecentOtpHistory(OtpHistoryKey.fromOtp(otp), otpHistory);
    }

    /**
     * Each setter from here on builds a fresh OtpSettings from the given list and replaces that
     * operation's entry; running one before postConstruct stops the defaults from being filled in.
     */
    @Override
    public void setOtpOperationGeneral(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_GENERAL, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationCredentialsReset(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_CREDENTIALS_RESET, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationCredentialsSelfPinReset(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_CREDENTIALS_SELF_PIN_RESET, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationEmailVerification(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_EMAIL_VERIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationDefaultNotificationMsisdnVerification(List<String> settings) {
        otpSettings.put(OTP_OPERATION_DEFAULT_NOTIFICATION_MSISDN_VERIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationDefaultNotificationEmailVerification(List<String> settings) {
        otpSettings.put(OTP_OPERATION_DEFAULT_NOTIFICATION_EMAIL_VERIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationSelfServiceNotificationReceiverMsisdnVerification(List<String> settings) {
        otpSettings.put(OTP_OPERATION_SELFSERVICE_NOTIFICATION_RECEIVER_MSISDN_VERIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationSelfServiceNotificationReceiverEmailVerification(List<String> settings) {
        otpSettings.put(OTP_OPERATION_SELFSERVICE_NOTIFICATION_RECEIVER_EMAIL_VERIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationMsisdnVerification(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_MSISDN_VERIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationBankAccountVerification(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_BANK_ACCOUNT_VERIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationAtm(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_ATM, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationLogin(final List<String> settings) {
        otpSettings.put(OTP_LOGIN, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationRedeemCashVoucher(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_REDEEM_CASHVOUCHER, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationCancelCashVoucher(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_CANCEL_CASHVOUCHER, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationReclaimCashVoucher(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_RECLAIM_CASHVOUCHER, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationCashIn(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_CASH_IN, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationResetCardPin(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_RESET_CARD_PIN, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationLinkFinancialResource(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_LINK_FINANCIAL_RESOURCE, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationCreateDeviceCredential(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_CREATE_DEVICE_CREDENTIAL, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationSetProfile(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_SET_PROFILE, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationUpdateIdentification(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_UPDATE_IDENTIFICATION, new OtpSettings(settings));
    }

    @Override
    public void setOtpSecurityQuestions(final List<String> settings) {
        otpSettings.put(OTP_SECURITY_QUESTIONS, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationDownloadDocument(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_DOWNLOAD_DOCUMENT, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationVerifyAccountHolder(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_VERIFY_ACCOUNT_HOLDER, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationVerifyPointOfSaleMsisdn(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_VERIFY_POINT_OF_SALE_MSISDN, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationTransfer(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_TRANSFER, new OtpSettings(settings));
    }

    @Override
    public void setOtpOperationPayment(final List<String> settings) {
        otpSettings.put(OTP_OPERATION_PAYMENT, new OtpSettings(settings));
    }
    
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    @ServiceProperty
    public void setPriority(final String priority) {
        // Blank or whitespace-only text restores the null default; any other text must parse as an
        // integer, or Integer.valueOf throws NumberFormatException. The value is used only when
        // postConstruct registers the timer.
        this.priority = priority.trim().isEmpty() ? null : Integer.valueOf(priority);
    }

    @ServiceProperty
    public void setClusterPort(final int value) {
        // Only negatives are rejected; zero keeps the portless map creation in postConstruct.
        if (value < 0) {
            throw new IllegalArgumentException("Invalid value for ClusterPort: " + value);
        }
        clusterPort = value;
    }

    @Override
    public ErrorCode getErrorCodeFromValidationResult(final OtpService.OtpStatus result) {
        // Returns null for VALID, and for any status without a mapping.
        return errorCodesFromValidationResults.get(result);
    }

    @Override
    public void addFailedSecurityAnswerAttempt(final String identification) {
        // Security answers reuse the history under the security-questions operation key; a new
        // history is built when none exists, and the put below stores it.
        final OtpHistoryKey otpHistoryKey = OtpHistoryKey.valueOf(identification, OTP_SECURITY_QUESTIONS);
        OtpHistory otpHistory = getFromRecentOtpHistory(otpHistoryKey)
                .orElseGet(() -> new OtpHistory(OTP_SECURITY_QUESTIONS));
        // Each wrong answer adds one failure stamped with the current time.
        otpHistory = otpHistory.addFailedOTPAttempt(new DateTime());
        updateRecentOtpHistory(otpHistoryKey, otpHistory);
    }

    @Override
    public void checkSecurityAnswerFailureLimits(final String identification) {
        final DateTime now = new DateTime();
        final OtpHistoryKey otpHistoryKey = OtpHistoryKey.valueOf(identification, OTP_SECURITY_QUESTIONS);
        final Optional<OtpHistory> otpHistory = getFromRecentOtpHistory(otpHistoryKey);
        // Only quarantine and the failure counter apply to security answers; the outstanding-code
        // limit is not checked. Both helpers signal a breach by throwing OtpLimitsException.
        if (otpHistory.isPresent()) {
            checkIfInQuarantine(otpHistory.get(), otpHistoryKey, now);
            checkOtpFailureCounter(otpHistory.get(), otpHistoryKey, now);
        }
    }

    @Override
    public void resetSecurityAnswerFailCounter(final String identification) {
        final OtpHistoryKey otpHistoryKey = OtpHistoryKey.valueOf(identification, OTP_SECURITY_QUESTIONS);
        final Optional<OtpHistory> otpHistory = getFromRecentOtpHistory(otpHistoryKey);
        if (otpHistory.isPresent()) {
            // The fail counter is reset only when a history exists; otherwise nothing is written.
            updateRecentOtpHistory(otpHistoryKey, otpHistory.get().resetFailCounter());
        }
    }

    @Override
    public int getNumberOfSecurityQuestionsForReset() {
        // With no security-questions entry, the count comes from a no-argument OtpSettings.
        return otpSettings.get(OTP_SECURITY_QUESTIONS) != null ? otpSettings.get(OTP_SECURITY_QUESTIONS)
                .getNumberOfSecurityQuestionsForReset() : new OtpSettings().getNumberOfSecurityQuestionsForReset();
    }

    @Override
    public void registerListener(final OtpOperations operationType, final OtpServiceListener listener) {
        Preconditions.assertNotNull(listener);
        // putIfAbsent keeps the first listener per operation type; a later registration for the
        // same type is ignored without error.
        otpServiceListeners.putIfAbsent(operationType, listener);
    }

    @Override
    public String getIdentificationForGenericOTP(final String generatedFor, final String generatedBy) {
        // Joins both parts with a double colon, so "user1" and "agent7" give "user1::agent7".
        return generatedFor + "::" + generatedBy;
    }

    @Override
    public List<NotificationChannelType> getAllowedNotificationChannelsForOtpOperation(
            OtpOperations operationType) {
        // Channels come from the settings of the given operation type.
        return otpSettings.get(operationType).getAllowedNotificationChannels();
    }


    private Optional<OtpHistory> getFromRecentOtpHistory(final OtpHistoryKey otpHistoryKey) {
        return getFromRecentOtpHistory(otpHistoryKey.toStringKey());
    }

    private Optional<OtpHistory> getFromRecentOtpHistory(final String otpHistoryStringKey) {
        // Lowercasing the key makes lookups ignore case in the identification; a missing key
        // deserializes to null and yields an empty Optional.
        final byte[] serializedDate = recentOtpHistory.get(otpHistoryStringKey.toLowerCase());
        return Optional.ofNullable(deserializeOtpHistory(serializedDate));
    }

    private OtpHistory deserializeOtpHistory(final byte[] serialized) {
        if (serialized == null) {
            return null;
        }
        try {
            // On a class that cannot be loaded, the cause is logged and an IllegalStateException
            // without a message is thrown.
            return (OtpHistory) ByteArrayUtilities.byteArrayToObject(serialized);
        } catch (ClassNotFoundException e) {
            logger.warn("Unexpected error class not found", e);
            throw new IllegalStateException();
        }
    }

    private void updateRecentOtpHistory(final OtpHistoryKey otpHistoryKey, final OtpHistory otpHistory) {
        updateRecentOtpHistory(otpHistoryKey.toStringKey(), otpHistory);
    }

    private void updateRecentOtpHistory(final String otpHistoryStringKey, final OtpHistory otpHistory) {
        // A null history removes the entry. Otherwise the stored copy is compared first, so an
        // unchanged history causes no put on the replicated map.
        if (otpHistory != null) {
            final OtpHistory existingValue = deserializeOtpHistory(recentOtpHistory.get(otpHistoryStringKey.toLowerCase()));
            if (existingValue == null || !existingValue.equals(otpHistory)) {
                recentOtpHistory.put(otpHistoryStringKey.toLowerCase(), ByteArrayUtilities.objectToByteArray(otpHistory));
            }
        } else {
            recentOtpHistory.remove(otpHistoryStringKey.toLowerCase());
        }
    }

    /**
     * Callback handed to otpDAO.processOtp, which passes it ids of expired stored codes one at a
     * time.
     */
    private class ExpiredOtpProcessor implements ResultSetProcessor {

        @Override
        public void process(final long id) {
            // The row is read again by id; if it is already gone, for example after a successful
            // validation, the id is skipped.
            final Otp otp = otpDAO.find(id);
            if (otp != null) {
                final String identification = otp.getIdentification();
                OtpHistory otpHistory = lazyGetOtpHistory(otp);
                // An expiry counts as a failed attempt in the history and feeds the failure limit
                // that checkOtpFailureCounter enforces.
                otpHistory = otpHistory.addFailedOTPAttempt(new DateTime());
                updateRecentOtpHistory(OtpHistoryKey.fromOtp(otp), otpHistory);
                otpDAO.delete(identification);
                final OtpServiceListener otpServiceListener = otpServiceListeners.get(otp.getOperationType());
                if(otpServiceListener != null) {
                    otpServiceListener.onExpired(identification);
                }
            }
        }

        @Override
        public TransacitonAwareProcessor.TransactionManagement getTransactionManagement() {
            // Asks for a new transaction for this processing, so its deletions do not join the
            // caller's transaction.
            return TransacitonAwareProcessor.TransactionManagement.CREATE_NEW_TRANSACTION;
        }
    }
}
