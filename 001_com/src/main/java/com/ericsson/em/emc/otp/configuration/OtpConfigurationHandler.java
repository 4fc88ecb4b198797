/*
 * Local EJB contract for the OTP configuration handler, adding one getter per OtpTypeConfiguration
 * setting, fourteen in all. Each getter takes the OtpOperations value whose entry is read. The
 * getters mirror the nested class's fields except operationType, which serves as the lookup key
 * instead.
 */
package com.ericsson.em.emc.otp.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;
import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.operations.otp.OtpOperations;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface OtpConfigurationHandler extends ConfigurationHandler<OtpConfiguration> {

    /**
     * The matching field is the one that fromString fills from the OtpValidityMinutes key.
     */
    int getOtpValidityTime(OtpOperations operationType);

    int getOtpLength(OtpOperations operationType);

    boolean getUseDigits(OtpOperations operationType);

    boolean getUseLetters(OtpOperations operationType);

    String getExcludedLetters(OtpOperations operationType);

    String getExcludedDigits(OtpOperations operationType);

    int getNumberOfTries(OtpOperations operationType);

    int getOtpWindowSize(OtpOperations operationType);

    int getOtpWindowAge(OtpOperations operationType);

    int getOtpQuarantineTime(OtpOperations operationType);

    int getOtpFailureLimit(OtpOperations operationType);

    List<NotificationChannelType> getAllowedNotificationChannels(OtpOperations operationType);

    boolean getOtpGenericErrorOnFailure(OtpOperations operationType);

    int getNumberOfSecurityQuestionsForReset(OtpOperations operationType);
}
