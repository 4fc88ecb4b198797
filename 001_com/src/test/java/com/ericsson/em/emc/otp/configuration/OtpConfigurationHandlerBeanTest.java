/*
 * Checks the OTP configuration handler. A valid configuration for the custom transfer operation is
 * applied and its settings are read back through per-operation getters. A configuration with two
 * faulty entries is then refused with one error key per entry, and the earlier settings stay in
 * place.
 */
package com.ericsson.em.emc.otp.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.config.exception.ConfigurationError;
import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.ericsson.lwac.standin.HostedDatabase;

import java.util.List;

import org.junit.jupiter.api.Test;

class OtpConfigurationHandlerBeanTest {

    /**
     * Builds one operation's settings with fixed values: length 8, validity 7, two tries, window 4
     * over 120, quarantine 900, failure limit 5 and SMS only. Only the character-set flags and the
     * excluded digits vary between calls.
     */
    private static OtpConfiguration.OtpTypeConfiguration type(final OtpOperations operation, final boolean digits, final boolean letters,
            final String excludedDigits) {
        return new OtpConfiguration.OtpTypeConfiguration().withOperationType(operation).withOtpValidityTime(7).withOtpLength(8)
                .withUseDigits(digits).withUseLetters(letters).withExcludedLetters("loi").withExcludedDigits(excludedDigits).withNumberOfTries(2)
                .withOtpWindowSize(4).withOtpWindowAge(120).withOtpQuarantineTime(900).withOtpFailureLimit(5)
                .withAllowedNotificationChannels(List.of(NotificationChannelType.SMS)).withOtpGenericErrorOnFailure(true)
                .withNumberOfSecurityQuestionsForReset(2);
    }

    @Test
    void storesTheSettingsOfAnOtpOperationAndRefusesTokensWithoutCharacters() throws Exception {
        final OtpConfigurationHandler handler = HostedDatabase.host().get(OtpConfigurationHandler.class);
        // Digits and letters are both allowed with 0 excluded, so characters remain and the
        // configuration is valid.
        assertTrue(handler.apply(new OtpConfiguration().withOtpTypes(List.of(type(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER, true, true, "0"))))
                .isValid());
        assertEquals(8, handler.getOtpLength(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
        assertTrue(handler.getUseLetters(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
        assertEquals("0", handler.getExcludedDigits(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
        assertEquals(900, handler.getOtpQuarantineTime(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
        assertEquals(List.of(NotificationChannelType.SMS), handler.getAllowedNotificationChannels(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
        assertEquals(2, handler.getNumberOfSecurityQuestionsForReset(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
        // The stored list is indexed by the operation's ordinal, so the custom transfer entry sits
        // at that position even though only one type was applied.
        assertEquals(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER, handler.getValue().getOtpTypes().get(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER.ordinal())
                .getOperationType());

        // The first entry allows neither digits nor letters. The second allows only digits but
        // excludes all ten, so neither entry can produce any character.
        final List<String> refused = handler.apply(new OtpConfiguration().withOtpTypes(List.of(
                type(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER, false, false, ""),
                type(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER, true, false, "0123456789")))).getErrors().stream()
                .map(ConfigurationError::getErrorKey).toList();
        // An entry with no character class is reported against the entry itself, while excluding
        // every digit is reported against its excludedDigits field. Indexes follow the order of
        // the applied list.
        assertEquals(List.of("otp.otpTypes[0]", "otp.otpTypes[1].excludedDigits"), refused);
        // The refused apply leaves the previously stored length and excluded digits unchanged.
        assertEquals(8, handler.getOtpLength(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
        assertEquals("0", handler.getExcludedDigits(OtpOperations.OTP_OPERATION_CUSTOM_TRANSFER));
    }
}
