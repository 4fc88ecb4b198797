/*
 * Declares the OTP service contract: generating and validating one-time passwords, mapping a
 * validation status to an ErrorCode, counting failed security answers, holding a list of start
 * operations for each OTP operation type, quarantine and history handling, and listener
 * registration. Because it extends TimerListener and TimeDependent, an implementation is also
 * driven by a timer and a notion of current time. Validation results come back as an OtpResult,
 * which pairs an OtpStatus with an optional target string.
 */
package com.ericsson.em.emc.otp;

import com.ericsson.em.emc.entities.OtpEntity;
import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.lwac.ErrorCode;
import com.ericsson.lwac.timer.TimeDependent;
import com.ericsson.lwac.timer.TimerListener;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Each setOtpOperation... method takes a list of start operations for one OtpOperations type, so
 * adding an operation type means adding a setter here as well.
 */
public interface OtpService extends TimerListener, TimeDependent {

	String getIdentificationForGenericOTP(String requestIdentification, String defaultNotificationReceiver);

	List<NotificationChannelType> getAllowedNotificationChannelsForOtpOperation(OtpOperations operationType);

	String generateOtp(OtpEntity otpEntity);

	/**
	 * The result carries both the status and, when known, the target the OTP was bound to; the
	 * result's isValid() simply reads the status flag.
	 */
	OtpService.OtpResult validateOtp(OtpEntity otpEntity, String otp);

	ErrorCode getErrorCodeFromValidationResult(OtpStatus otpStatus);

	void addFailedSecurityAnswerAttempt(String token);

	void checkSecurityAnswerFailureLimits(String token);

	void resetSecurityAnswerFailCounter(String token);

	int getNumberOfSecurityQuestionsForReset();

	void setOtpOperationAtm(List<String> startOperations);

	void setOtpOperationLogin(List<String> startOperations);

	void setOtpOperationBankAccountVerification(List<String> startOperations);

	void setOtpOperationMsisdnVerification(List<String> startOperations);

	void setOtpOperationEmailVerification(List<String> startOperations);

	void setOtpOperationDefaultNotificationMsisdnVerification(List<String> startOperations);

	void setOtpOperationDefaultNotificationEmailVerification(List<String> startOperations);

	void setOtpOperationSelfServiceNotificationReceiverMsisdnVerification(List<String> startOperations);

	void setOtpOperationSelfServiceNotificationReceiverEmailVerification(List<String> startOperations);

	void setOtpOperationCredentialsReset(List<String> startOperations);

	void setOtpOperationCredentialsSelfPinReset(List<String> startOperations);

	void setOtpOperationGeneral(List<String> startOperations);

	void setOtpOperationRedeemCashVoucher(List<String> startOperations);

	void setOtpOperationCancelCashVoucher(List<String> startOperations);

	void setOtpOperationReclaimCashVoucher(List<String> startOperations);

	void setQuarantineDate(String identification, OtpOperations operationType, DateTime quarantineDate);

	int getHistoryMapSize();

	boolean supportGenericErrorOnFailure();

	OtpHistory getOtpHistory(String token, OtpOperations operationType);

	void processOTPHistory(DateTime currentDate);

	void setOtpOperationCashIn(List<String> startOperations);

	void setOtpOperationResetCardPin(List<String> startOperations);

	void setOtpOperationLinkFinancialResource(List<String> startOperations);

	void setOtpOperationCreateDeviceCredential(List<String> startOperations);

	void setOtpOperationSetProfile(List<String> startOperations);

	void setOtpOperationUpdateIdentification(List<String> startOperations);

	void setOtpSecurityQuestions(List<String> startOperations);

	void setOtpOperationDownloadDocument(List<String> startOperations);

	void registerListener(OtpOperations operationType, OtpServiceListener listener);

	void setOtpOperationVerifyAccountHolder(List<String> startOperations);

	void setOtpOperationVerifyPointOfSaleMsisdn(List<String> startOperations);

	void setOtpOperationTransfer(List<String> startOperations);

	void setOtpOperationPayment(List<String> startOperations);

	/**
	 * Only VALID reports true from isValid(); OTP_NOT_FOUND and INVALID_OTP both report false, so
	 * a caller that must tell those two apart has to compare the status itself.
	 */
	enum OtpStatus {
		VALID(true), OTP_NOT_FOUND(false), INVALID_OTP(false);

		private final boolean isValid;

		public boolean isValid() {
			return isValid;
		}

		OtpStatus(boolean valid) {

			this.isValid = valid;
		}
	}

	/**
	 * Has no setters, so status and target stay as given to the constructor.
	 */
	class OtpResult {
		private String target;
		private OtpStatus status;

		public OtpStatus getStatus() {
			return status;
		}

		public String getTarget() {
			return target;
		}

		/**
		 * Leaves target null, so getTarget() must be null-checked for results built this way.
		 */
		public OtpResult(OtpStatus status) {
			this(status, null);
		}

		public OtpResult(OtpStatus status, String target) {
			this.status = status;
			this.target = target;
		}

		/**
		 * Reads the enum's flag directly; a result built with a null status throws
		 * NullPointerException here.
		 */
		public boolean isValid() {
			return status.isValid;
		}
	}

}
