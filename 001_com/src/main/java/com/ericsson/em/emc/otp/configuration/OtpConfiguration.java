/*
 * Holds the one-time-password settings as a list of per-operation entries. Each entry is an
 * OtpTypeConfiguration carrying length, alphabet, validity, retry, window, quarantine and channel
 * settings, each with a built-in default. An entry is built either through the chained
 * with-setters or by fromString, which starts from the defaults and overrides only the keys it
 * finds in a text of key:value pairs. extractIdentifierType turns an operation name into the
 * OtpOperations constant an entry belongs to. Both classes are mutable, serializable, and compare
 * by value over all of their fields.
 */
package com.ericsson.em.emc.otp.configuration;

import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.operations.otp.OtpOperations;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Outer wrapper whose only state is the list, so its equality and hash depend on the list alone.
 */
public class OtpConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until withOtpTypes is called. Nothing here enforces one entry per operation type, so
     * duplicate entries are kept as given.
     */
    private List<OtpTypeConfiguration> otpTypes;

    public List<OtpTypeConfiguration> getOtpTypes() {
        return otpTypes;
    }

    public OtpConfiguration withOtpTypes(List<OtpTypeConfiguration> otpTypes) {
        // Keeps the caller's list reference, so later changes to that list show through this
        // object.
        this.otpTypes = otpTypes;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OtpConfiguration that = (OtpConfiguration) o;
        // Objects.equals makes two null lists equal. List equality is element by element in order,
        // so the same entries in another order are unequal.
        return Objects.equals(otpTypes, that.otpTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(otpTypes);
    }

    /**
     * One settings entry for an operation type. Every field starts at a default, so an entry built
     * with new has usable values apart from operationType, which stays null until set.
     */
    public static class OtpTypeConfiguration implements Serializable {
        private static final long serialVersionUID = 1L;
        private OtpOperations operationType;
        /**
         * fromString fills this from the OtpValidityMinutes key.
         */
        private int otpValidityTime = 10;
        private int otpLength = 4;
        private boolean useDigits = true;
        private boolean useLetters = false;
        /**
         * The default excludes the letters l, o and i.
         */
        private String excludedLetters = "loi";
        private String excludedDigits = "";
        private int numberOfTries = 3;
        private int otpWindowSize = 10; // How many OTPs do we validate from the past & the future
        /**
         * 600 seconds is ten minutes.
         */
        private int otpWindowAge = 600; // After how long do we delete the OTPs in the window, in seconds
        private int otpQuarantineTime = 3600; // How long will user be quarantine after failed login and otp, in seconds
        private int otpFailureLimit = 20; // How many login and otp failures before user quarantined
        /**
         * Defaults to every NotificationChannelType constant in declaration order, as a fixed-size
         * Arrays.asList view. Calling add or remove on this default list throws
         * UnsupportedOperationException.
         */
        private List<NotificationChannelType> allowedNotificationChannels = Arrays.asList(NotificationChannelType.values());
        private boolean otpGenericErrorOnFailure = false; // Make failed OTP operation return generic OTP_INVALID
        /**
         * Zero by default; fromString sets it from the NumberOfSecurityQuestionsForReset key.
         */
        private int numberOfSecurityQuestionsForReset = 0;

        public OtpOperations getOperationType() {
            return operationType;
        }

        public OtpTypeConfiguration withOperationType(OtpOperations operationType) {
            this.operationType = operationType;
            return this;
        }

        public int getOtpValidityTime() {
            return otpValidityTime;
        }

        public OtpTypeConfiguration withOtpValidityTime(int otpValidity) {
            this.otpValidityTime = otpValidity;
            return this;
        }

        public int getOtpLength() {
            return otpLength;
        }

        public OtpTypeConfiguration withOtpLength(int otpLength) {
            this.otpLength = otpLength;
            return this;
        }

        public boolean getUseDigits() {
            return useDigits;
        }

        public OtpTypeConfiguration withUseDigits(boolean useDigits) {
            this.useDigits = useDigits;
            return this;
        }

        public boolean getUseLetters() {
            return useLetters;
        }

        public OtpTypeConfiguration withUseLetters(boolean useLetters) {
            this.useLetters = useLetters;
            return this;
        }

        public String getExcludedLetters() {
            return excludedLetters;
        }

        public OtpTypeConfiguration withExcludedLetters(String excludedLetters) {
            this.excludedLetters = excludedLetters;
            return this;
        }

        public String getExcludedDigits() {
            return excludedDigits;
        }

        public OtpTypeConfiguration withExcludedDigits(String excludedDigits) {
            this.excludedDigits = excludedDigits;
            return this;
        }

        public int getNumberOfTries() {
            return numberOfTries;
        }

        public OtpTypeConfiguration withNumberOfTries(int numberOfTries) {
            this.numberOfTries = numberOfTries;
            return this;
        }

        public int getOtpWindowSize() {
            return otpWindowSize;
        }

        public OtpTypeConfiguration withOtpWindowSize(int otpWindowSize) {
            this.otpWindowSize = otpWindowSize;
            return this;
        }

        public int getOtpWindowAge() {
            return otpWindowAge;
        }

        public OtpTypeConfiguration withOtpWindowAge(int otpWindowAge) {
            this.otpWindowAge = otpWindowAge;
            return this;
        }

        public int getOtpQuarantineTime() {
            return otpQuarantineTime;
        }

        public OtpTypeConfiguration withOtpQuarantineTime(int otpQuarantineTime) {
            this.otpQuarantineTime = otpQuarantineTime;
            return this;
        }

        public int getOtpFailureLimit() {
            return otpFailureLimit;
        }

        public OtpTypeConfiguration withOtpFailureLimit(int otpFailureLimit) {
            this.otpFailureLimit = otpFailureLimit;
            return this;
        }

        public List<NotificationChannelType> getAllowedNotificationChannels() {
            return allowedNotificationChannels;
        }

        public OtpTypeConfiguration withAllowedNotificationChannels(List<NotificationChannelType> allowedNotificationChannels) {
            // Replaces the default all-channels list outright, storing the given reference as is,
            // including null.
            this.allowedNotificationChannels = allowedNotificationChannels;
            return this;
        }

        public boolean getOtpGenericErrorOnFailure() {
            return otpGenericErrorOnFailure;
        }

        public OtpTypeConfiguration withOtpGenericErrorOnFailure(boolean otpGenericErrorOnFailure) {
            this.otpGenericErrorOnFailure = otpGenericErrorOnFailure;
            return this;
        }

        public int getNumberOfSecurityQuestionsForReset() {
            return numberOfSecurityQuestionsForReset;
        }

        public OtpTypeConfiguration withNumberOfSecurityQuestionsForReset(int numberOfSecurityQuestionsForReset) {
            this.numberOfSecurityQuestionsForReset = numberOfSecurityQuestionsForReset;
            return this;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            OtpTypeConfiguration that = (OtpTypeConfiguration) o;
            // Compares all fifteen fields: the eleven primitives with ==, and the operation type,
            // both exclusion strings and the channel list with Objects.equals. Channel order
            // therefore matters.
            return otpValidityTime == that.otpValidityTime && otpLength == that.otpLength
                    && useDigits == that.useDigits && useLetters == that.useLetters
                    && numberOfTries == that.numberOfTries && otpWindowSize == that.otpWindowSize
                    && otpWindowAge == that.otpWindowAge && otpQuarantineTime == that.otpQuarantineTime
                    && otpFailureLimit == that.otpFailureLimit
                    && otpGenericErrorOnFailure == that.otpGenericErrorOnFailure
                    && numberOfSecurityQuestionsForReset == that.numberOfSecurityQuestionsForReset
                    && Objects.equals(operationType, that.operationType)
                    && Objects.equals(excludedLetters, that.excludedLetters)
                    && Objects.equals(excludedDigits, that.excludedDigits)
                    && Objects.equals(allowedNotificationChannels, that.allowedNotificationChannels);
        }

        @Override
        public int hashCode() {
            // Hashes the same fifteen fields that equals compares, so equal entries always get
            // equal hash codes.
            return Objects.hash(operationType, otpValidityTime, otpLength, useDigits, useLetters, excludedLetters,
                    excludedDigits, numberOfTries, otpWindowSize, otpWindowAge, otpQuarantineTime, otpFailureLimit,
                    allowedNotificationChannels, otpGenericErrorOnFailure, numberOfSecurityQuestionsForReset);
        }

        /**
         * Parses text of key:value pairs separated by "||" onto a fresh entry that holds the
         * defaults. For example, "OtpLength: 6||UseLetters:true||Bogus:1||NoColon" gives otpLength
         * 6 and useLetters true. Bogus is ignored by the default branch, NoColon has no colon and
         * is skipped, and every other field keeps its default, such as 3 tries. Keys are
         * case-sensitive, and a later repeat of a key overwrites the earlier one.
         */
        public static OtpTypeConfiguration fromString(String value) {
            OtpTypeConfiguration config = new OtpTypeConfiguration();

            // The pipes are escaped because split takes a regular expression. Unescaped, "||"
            // would be an alternation of empty patterns and would split between every character.
            String[] properties = value.split("\\|\\|");
            for (String property : properties) {
                // A limit of 2 splits on the first colon only, so a value that itself contains
                // colons is kept whole.
                String[] parts = property.split(":", 2);
                // A pair without a colon yields one part and is dropped without error.
                if (parts.length == 2) {
                    // Trimming lets spaces around keys and values pass, as in "OtpLength : 6".
                    String key = parts[0].trim();
                    String val = parts[1].trim();

                    switch (key) {
                        case "OtpValidityMinutes":
                            // Integer.parseInt throws NumberFormatException on a non-numeric
                            // value, which aborts the whole parse rather than skipping the pair.
                            config.withOtpValidityTime(Integer.parseInt(val));
                            break;
                        case "OtpLength":
                            config.withOtpLength(Integer.parseInt(val));
                            break;
                        case "UseDigits":
                            // Boolean.parseBoolean is true only for "true" ignoring case, so any
                            // other text, including a typo, gives false.
                            config.withUseDigits(Boolean.parseBoolean(val));
                            break;
                        case "UseLetters":
                            config.withUseLetters(Boolean.parseBoolean(val));
                            break;
                        case "ExcludedLetters":
                            // Stored verbatim after trimming, so the characters given replace the
                            // default l, o, i set rather than adding to it.
                            config.withExcludedLetters(val);
                            break;
                        case "ExcludedDigits":
                            config.withExcludedDigits(val);
                            break;
                        case "NumberOfTries":
                            config.withNumberOfTries(Integer.parseInt(val));
                            break;
                        case "OtpWindowSize":
                            config.withOtpWindowSize(Integer.parseInt(val));
                            break;
                        case "OtpWindowAge":
                            config.withOtpWindowAge(Integer.parseInt(val));
                            break;
                        case "OtpQuarantineTime":
                            config.withOtpQuarantineTime(Integer.parseInt(val));
                            break;
                        case "OtpFailureLimit":
                            config.withOtpFailureLimit(Integer.parseInt(val));
                            break;
                        case "AllowedNotificationChannels": {
                            // An empty value keeps the default all-channels list instead of
                            // setting an empty one.
                            if (!val.isEmpty()) {
                                // Names are split on commas without trimming and matched exactly
                                // by valueOf. A space after a comma or an unknown name therefore
                                // throws IllegalArgumentException, and the list returned by toList
                                // is unmodifiable.
                                config.withAllowedNotificationChannels(Arrays.stream(val.split(","))
                                        .map(NotificationChannelType::valueOf)
                                        .toList());
                            }
                            break;
                        }
                        case "OtpGenericErrorOnFailure": {
                            config.withOtpGenericErrorOnFailure(Boolean.parseBoolean(val));
                            break;
                        }
                        case "NumberOfSecurityQuestionsForReset": {
                            config.withNumberOfSecurityQuestionsForReset(Integer.parseInt(val));
                            break;
                        }
                        // Unknown keys fall through here and leave the entry unchanged.
                        default:
                            break;
                    }
                }
            }
            // fromString never sets operationType, so the returned entry holds null there until
            // withOperationType is called.
            return config;
        }

        /**
         * Maps an operation name to its OtpOperations constant by exact, case-sensitive match. Any
         * unmatched name falls to OTP_OPERATION_GENERAL, the same result as "OtpOperationGeneral",
         * so a misspelt name is not reported. A null name makes the String switch throw
         * NullPointerException. The declared return type is Enum<OtpOperations>, so a caller
         * needing an OtpOperations value must cast.
         */
        public static Enum<OtpOperations> extractIdentifierType(String identifierName) {
            OtpOperations operations;
            switch (identifierName) {
                case "OtpOperationGeneral":
                    operations = OtpOperations.OTP_OPERATION_GENERAL;
                    break;
                case "OtpOperationCredentialsReset":
                    operations = OtpOperations.OTP_OPERATION_CREDENTIALS_RESET;
                    break;
                // Names and constants do not follow one rule: here TOTP and Reset swap places, so
                // each new case has to be written by hand rather than derived from the constant
                // name.
                case "OtpOperationTOTPReset":
                    operations = OtpOperations.OTP_OPERATION_RESET_TOTP;
                    break;
                case "OtpOperationCredentialsSelfPinReset":
                    operations = OtpOperations.OTP_OPERATION_CREDENTIALS_SELF_PIN_RESET;
                    break;
                case "OtpOperationEmailVerification":
                    operations = OtpOperations.OTP_OPERATION_EMAIL_VERIFICATION;
                    break;
                case "OtpOperationSelfServiceNotificationReceiverEmailVerification":
                    operations = OtpOperations.OTP_OPERATION_SELFSERVICE_NOTIFICATION_RECEIVER_EMAIL_VERIFICATION;
                    break;
                case "OtpOperationDefaultNotificationMsisdnVerification":
                    operations = OtpOperations.OTP_OPERATION_DEFAULT_NOTIFICATION_MSISDN_VERIFICATION;
                    break;
                case "OtpOperationSelfServiceNotificationReceiverMsisdnVerification":
                    operations = OtpOperations.OTP_OPERATION_SELFSERVICE_NOTIFICATION_RECEIVER_MSISDN_VERIFICATION;
                    break;
                case "OtpOperationMsisdnVerification":
                    operations = OtpOperations.OTP_OPERATION_MSISDN_VERIFICATION;
                    break;
                case "OtpOperationDefaultNotificationEmailVerification":
                    operations = OtpOperations.OTP_OPERATION_DEFAULT_NOTIFICATION_EMAIL_VERIFICATION;
                    break;
                case "OtpOperationBankAccountVerification":
                    operations = OtpOperations.OTP_OPERATION_BANK_ACCOUNT_VERIFICATION;
                    break;
                case "OtpOperationAtm":
                    operations = OtpOperations.OTP_OPERATION_ATM;
                    break;
                // This name maps to OTP_LOGIN, and "OtpSecurityQuestions" below maps to
                // OTP_SECURITY_QUESTIONS, both without the OTP_OPERATION_ prefix the other
                // constants carry.
                case "OtpOperationLogin":
                    operations = OtpOperations.OTP_LOGIN;
                    break;
                case "OtpOperationRedeemCashVoucher":
                    operations = OtpOperations.OTP_OPERATION_REDEEM_CASHVOUCHER;
                    break;
                case "OtpOperationCancelCashVoucher":
                    operations = OtpOperations.OTP_OPERATION_CANCEL_CASHVOUCHER;
                    break;
                case "OtpOperationReclaimCashVoucher":
                    operations = OtpOperations.OTP_OPERATION_RECLAIM_CASHVOUCHER;
                    break;
                case "OtpOperationCashIn":
                    operations = OtpOperations.OTP_OPERATION_CASH_IN;
                    break;
                case "OtpOperationResetCardPin":
                    operations = OtpOperations.OTP_OPERATION_RESET_CARD_PIN;
                    break;
                case "OtpOperationLinkFinancialResource":
                    operations = OtpOperations.OTP_OPERATION_LINK_FINANCIAL_RESOURCE;
                    break;
                case "OtpOperationCreateDeviceCredential":
                    operations = OtpOperations.OTP_OPERATION_CREATE_DEVICE_CREDENTIAL;
                    break;
                case "OtpOperationSetProfile":
                    operations = OtpOperations.OTP_OPERATION_SET_PROFILE;
                    break;
                case "OtpOperationUpdateIdentification":
                    operations = OtpOperations.OTP_OPERATION_UPDATE_IDENTIFICATION;
                    break;
                case "OtpOperationDownloadDocument":
                    operations = OtpOperations.OTP_OPERATION_DOWNLOAD_DOCUMENT;
                    break;
                case "OtpOperationVerifyAccountHolder":
                    operations = OtpOperations.OTP_OPERATION_VERIFY_ACCOUNT_HOLDER;
                    break;
                case "OtpOperationVerifyPointOfSaleMsisdn":
                    operations = OtpOperations.OTP_OPERATION_VERIFY_POINT_OF_SALE_MSISDN;
                    break;
                case "OtpOperationTransfer":
                    operations = OtpOperations.OTP_OPERATION_TRANSFER;
                    break;
                case "OtpOperationPayment":
                    operations = OtpOperations.OTP_OPERATION_PAYMENT;
                    break;
                case "OtpSecurityQuestions":
                    operations = OtpOperations.OTP_SECURITY_QUESTIONS;
                    break;
                default:
                    // Fallback for every name not listed above.
                    operations = OtpOperations.OTP_OPERATION_GENERAL;
                    break;
            }
            return operations;
        }
    }

}
