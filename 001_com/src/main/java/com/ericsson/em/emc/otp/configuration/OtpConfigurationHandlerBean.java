/*
 * Persists and reads OTP settings per operation type, each under its own flat key made of an
 * operation name, an underscore and a setting name, all scoped by the OTP handler id. validate
 * checks each OTP type entry and gathers every error, with a key that includes the entry's list
 * position. doApply writes all settings of each supplied entry. getValue and the per-setting
 * getters read those same keys back and use per-operation defaults when a key is absent. The bean
 * registers itself with the schema service once injection is complete, and it shares the inherited
 * gson instance for the notification channel lists.
 */
package com.ericsson.em.emc.otp.configuration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.em.config.exception.ConfigurationError;
import com.ericsson.em.config.manager.ConfigurationManager;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.em.emc.config.M3ConfigurationHandlerId;
import com.ericsson.em.emc.notificationclient.NotificationChannelType;
import com.ericsson.em.emc.operations.otp.OtpOperations;
import com.google.gson.reflect.TypeToken;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Singleton
public class OtpConfigurationHandlerBean extends AbstractConfigurationHandler<M3ConfigurationHandlerId, OtpConfiguration> implements OtpConfigurationHandler {

    /**
     * Namespace passed with every findByName and createOrUpdate call, so all OTP keys live under
     * this id.
     */
    private static final M3ConfigurationHandlerId HANDLER_ID = M3ConfigurationHandlerId.OTP;
    private static final String HANDLER_KEY = "otp";
    /**
     * Formatted with the entry's list index, so for index 2 the template on the next line but one
     * yields "otp.otpTypes[2].excludedDigits".
     */
    private static final String OTP_TYPE_ERROR_KEY = "otp.otpTypes[%s]";
    private static final String EXCLUDED_DIGITS_ERROR_KEY = "otp.otpTypes[%s].excludedDigits";
    private static final String EXCLUDED_LETTERS_ERROR_KEY = "otp.otpTypes[%s].excludedLetters";
    /**
     * The TypeToken keeps the generic element type, so Gson builds a List of
     * NotificationChannelType values instead of a raw list.
     */
    private static final Type NOTIFICATION_CHANNELS_LIST_TYPE = new TypeToken<List<NotificationChannelType>>() {
    }.getType();

    @EJB
    private ConfigurationManager configurationManager;

    /**
     * Injected from this JNDI name and used only to register this handler.
     */
    @Resource(mappedName = "java:/OtpConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    public OtpConfigurationHandlerBean() {
        // Hands the id, key and configuration class to the base handler.
        super(HANDLER_ID, HANDLER_KEY, OtpConfiguration.class);
    }

    @PostConstruct
    public void postConstruct() {
        // Runs in PostConstruct because the injected schemaService is still null while the
        // constructor runs.
        this.schemaService.registerHandler(this);
    }

    @Override
    public ConfigurationValidationResult validate(OtpConfiguration config) {
        // Errors are collected instead of thrown, so one call reports every broken entry.
        List<ConfigurationError> errorMessages = new ArrayList<>();

        // The loop index becomes part of the error key, which lets a caller map each error back to
        // its list position.
        for (int i = 0; i < config.getOtpTypes().size(); i++) {
            OtpConfiguration.OtpTypeConfiguration otpType = config.getOtpTypes().get(i);
            validateOtpTypeConfiguration(otpType, errorMessages, i);
        }

        // An empty list produces a result with no errors.
        return newValidationResult(errorMessages);
    }

    private void validateOtpTypeConfiguration(OtpConfiguration.OtpTypeConfiguration config, List<ConfigurationError> errorMessages, int otpTypeIndex) {
        // With both flags false, no character set is left to build a code from.
        if (!config.getUseDigits() && !config.getUseLetters()) {
            errorMessages.add(ConfigurationError.newBuilder()
                    .errorKey(String.format(OTP_TYPE_ERROR_KEY, otpTypeIndex))
                    .message("At least one of useDigits or useLetters must be true")
                    .create());
        }

        // Checks only the string length against the 10 digits, so for example "0123456789" gives
        // length 10 and is rejected. The check is skipped when useDigits is false or the string is
        // null.
        if (config.getUseDigits() && config.getExcludedDigits() != null && config.getExcludedDigits().length() >= 10) {
            errorMessages.add(ConfigurationError.newBuilder()
                    .errorKey(String.format(EXCLUDED_DIGITS_ERROR_KEY, otpTypeIndex))
                    .message("Cannot exclude all digits when useDigits is true")
                    .create());
        }

        // The same length rule applies to the 26 letters, and it is checked only when useLetters
        // is true.
        if (config.getUseLetters() && config.getExcludedLetters() != null && config.getExcludedLetters().length() >= 26) {
            errorMessages.add(ConfigurationError.newBuilder()
                    .errorKey(String.format(EXCLUDED_LETTERS_ERROR_KEY, otpTypeIndex))
                    .message("Cannot exclude all letters when useLetters is true")
                    .create());
        }
    }

    @Override
    public ConfigurationValidationResult doApply(OtpConfiguration config) {
        // A null list stores nothing and still returns a result with no errors.
        if (config.getOtpTypes() != null) {
            for (OtpConfiguration.OtpTypeConfiguration otpType : config.getOtpTypes()) {
                // Each setting is stored under "<operation name>_<setting name>"
                String prefix = getOperationName(otpType.getOperationType()) + "_";

                // Numbers and booleans are stored as strings and parsed back by getConfigValue and
                // getBooleanConfigValue, so any key renamed here must also be renamed in the
                // matching readers.
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "otpValidityTime", Integer.toString(otpType.getOtpValidityTime())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "otpLength", Integer.toString(otpType.getOtpLength())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "useDigits", Boolean.toString(otpType.getUseDigits())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "useLetters", Boolean.toString(otpType.getUseLetters())));
                // The excluded letter and digit strings are stored exactly as given.
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "excludedLetters", otpType.getExcludedLetters()));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "excludedDigits", otpType.getExcludedDigits()));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "numberOfTries", Integer.toString(otpType.getNumberOfTries())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "otpWindowSize", Integer.toString(otpType.getOtpWindowSize())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "otpWindowAge", Integer.toString(otpType.getOtpWindowAge())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "otpQuarantineTime", Integer.toString(otpType.getOtpQuarantineTime())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "otpFailureLimit", Integer.toString(otpType.getOtpFailureLimit())));
                // A null channel list is stored as the JSON of all enum values, so reading it back
                // gives the same full list as the default used when the key is missing.
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "allowedNotificationChannels", otpType.getAllowedNotificationChannels() != null ? this.gson.toJson(otpType.getAllowedNotificationChannels()) : this.gson.toJson(Arrays.asList(NotificationChannelType.values()))));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "otpGenericErrorOnFailure", Boolean.toString(otpType.getOtpGenericErrorOnFailure())));
                this.configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, prefix + "numberOfSecurityQuestionsForReset", Integer.toString(otpType.getNumberOfSecurityQuestionsForReset())));
            }
        }

        // Always returns a result with no errors, because this method does not validate.
        return newValidationResult();
    }

    @Override
    public OtpConfiguration getValue() {
        List<OtpConfiguration.OtpTypeConfiguration> otpTypes = new ArrayList<>();

        // Builds one entry for every enum constant, in enum order, whether or not anything was
        // stored for it.
        for (OtpOperations operation : OtpOperations.values()) {
            otpTypes.add(getOtpTypeConfigurationForOperation(operation));
        }

        return new OtpConfiguration().withOtpTypes(otpTypes);
    }

    /**
     * Uses the same keys and defaults as the public getters below, so a changed default has to be
     * changed in both places.
     */
    private OtpConfiguration.OtpTypeConfiguration getOtpTypeConfigurationForOperation(OtpOperations operation) {
        String operationName = getOperationName(operation);
        String prefix = operationName + "_";

        return new OtpConfiguration.OtpTypeConfiguration()
                .withOperationType(operation)
                .withOtpValidityTime(getConfigValue(prefix + "otpValidityTime", getDefaultOtpValidityTime(operation)))
                .withOtpLength(getConfigValue(prefix + "otpLength", getDefaultOtpLength(operation)))
                .withUseDigits(getBooleanConfigValue(prefix + "useDigits", true))
                .withUseLetters(getBooleanConfigValue(prefix + "useLetters", getDefaultUseLetters(operation)))
                .withExcludedLetters(getStringConfigValue(prefix + "excludedLetters", getDefaultExcludedLetters(operation)))
                .withExcludedDigits(getStringConfigValue(prefix + "excludedDigits", ""))
                .withNumberOfTries(getConfigValue(prefix + "numberOfTries", 3))
                .withOtpWindowSize(getConfigValue(prefix + "otpWindowSize", 10))
                .withOtpWindowAge(getConfigValue(prefix + "otpWindowAge", 600))
                .withOtpQuarantineTime(getConfigValue(prefix + "otpQuarantineTime", 3600))
                .withOtpFailureLimit(getConfigValue(prefix + "otpFailureLimit", getDefaultOtpFailureLimit(operation)))
                .withAllowedNotificationChannels(getNotificationChannelsConfigValue(prefix + "allowedNotificationChannels", Arrays.asList(NotificationChannelType.values())))
                .withOtpGenericErrorOnFailure(getBooleanConfigValue(prefix + "otpGenericErrorOnFailure", false))
                .withNumberOfSecurityQuestionsForReset(getConfigValue(prefix + "numberOfSecurityQuestionsForReset", 0));
    }

    /**
     * A missing key, or a stored null value (which Optional.map turns into empty), gives the
     * default. A non-numeric stored string makes Integer.valueOf throw NumberFormatException
     * rather than fall back.
     */
    private int getConfigValue(String key, int defaultValue) {
        return this.configurationManager.findByName(HANDLER_ID, key).map(ConfigurationValue::getValue).map(Integer::valueOf).orElse(defaultValue);
    }

    private boolean getBooleanConfigValue(String key, boolean defaultValue) {
        // Boolean.valueOf gives true only for "true" in any letter case. Any other stored text
        // reads as false, not as the default.
        return this.configurationManager.findByName(HANDLER_ID, key).map(ConfigurationValue::getValue).map(Boolean::valueOf).orElse(defaultValue);
    }

    private String getStringConfigValue(String key, String defaultValue) {
        // Returns the stored string unchanged and falls back only when the key or its value is
        // absent.
        return this.configurationManager.findByName(HANDLER_ID, key).map(ConfigurationValue::getValue).orElse(defaultValue);
    }

    private List<NotificationChannelType> getNotificationChannelsConfigValue(String key, List<NotificationChannelType> defaultValue) {
        // A stored blank string also falls back to the default instead of reaching Gson.
        return this.configurationManager.findByName(HANDLER_ID, key).map(ConfigurationValue::getValue).map(value -> {
            if (value == null || value.trim().isEmpty()) {
                return defaultValue;
            }
            // The cast is needed because the Type overload of fromJson is not generically typed to
            // the list.
            return (List<NotificationChannelType>) this.gson.fromJson(value, NOTIFICATION_CHANNELS_LIST_TYPE);
        }).orElse(defaultValue);
    }

    @Override
    public int getOtpValidityTime(OtpOperations operationType) {
        // Rebuilds the same key that doApply writes, for example
        // "OtpOperationLogin_otpValidityTime" for OTP_LOGIN.
        String prefix = getOperationName(operationType) + "_";
        return getConfigValue(prefix + "otpValidityTime", getDefaultOtpValidityTime(operationType));
    }

    @Override
    public int getOtpLength(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        return getConfigValue(prefix + "otpLength", getDefaultOtpLength(operationType));
    }

    @Override
    public boolean getUseDigits(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        // Digits default to on for every operation, while letters use a per-operation default.
        return getBooleanConfigValue(prefix + "useDigits", true);
    }

    @Override
    public boolean getUseLetters(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        return getBooleanConfigValue(prefix + "useLetters", getDefaultUseLetters(operationType));
    }

    @Override
    public String getExcludedLetters(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        return getStringConfigValue(prefix + "excludedLetters", getDefaultExcludedLetters(operationType));
    }

    @Override
    public String getExcludedDigits(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        // Excluded digits default to the empty string for every operation.
        return getStringConfigValue(prefix + "excludedDigits", "");
    }

    @Override
    public int getNumberOfTries(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        // The fixed defaults here and in the next few getters (3, 10, 600, 3600) are the same for
        // every operation.
        return getConfigValue(prefix + "numberOfTries", 3);
    }

    @Override
    public int getOtpWindowSize(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        return getConfigValue(prefix + "otpWindowSize", 10);
    }

    @Override
    public int getOtpWindowAge(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        return getConfigValue(prefix + "otpWindowAge", 600);
    }

    @Override
    public int getOtpQuarantineTime(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        return getConfigValue(prefix + "otpQuarantineTime", 3600);
    }

    @Override
    public int getOtpFailureLimit(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        return getConfigValue(prefix + "otpFailureLimit", getDefaultOtpFailureLimit(operationType));
    }

    @Override
    public List<NotificationChannelType> getAllowedNotificationChannels(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        // When nothing is stored, every channel in the enum is allowed.
        return getNotificationChannelsConfigValue(prefix + "allowedNotificationChannels", Arrays.asList(NotificationChannelType.values()));
    }

    @Override
    public boolean getOtpGenericErrorOnFailure(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        // Defaults to false for every operation.
        return getBooleanConfigValue(prefix + "otpGenericErrorOnFailure", false);
    }

    @Override
    public int getNumberOfSecurityQuestionsForReset(OtpOperations operationType) {
        String prefix = getOperationName(operationType) + "_";
        // Defaults to 0 for every operation.
        return getConfigValue(prefix + "numberOfSecurityQuestionsForReset", 0);
    }

    /**
     * Maps each operation to the key prefix used in storage. Some names do not follow the enum
     * name, for example OTP_OPERATION_RESET_TOTP becomes "OtpOperationTOTPReset" and OTP_LOGIN
     * becomes "OtpOperationLogin". Changing a string here hides the values already stored under
     * the old prefix.
     */
    private String getOperationName(OtpOperations operationType) {
        switch (operationType) {
            case OTP_OPERATION_GENERAL:
                return "OtpOperationGeneral";
            case OTP_OPERATION_CREDENTIALS_RESET:
                return "OtpOperationCredentialsReset";
            case OTP_OPERATION_RESET_TOTP:
                return "OtpOperationTOTPReset";
            case OTP_OPERATION_CREDENTIALS_SELF_PIN_RESET:
                return "OtpOperationCredentialsSelfPinReset";
            case OTP_OPERATION_EMAIL_VERIFICATION:
                return "OtpOperationEmailVerification";
            case OTP_OPERATION_SELFSERVICE_NOTIFICATION_RECEIVER_EMAIL_VERIFICATION:
                return "OtpOperationSelfServiceNotificationReceiverEmailVerification";
            case OTP_OPERATION_DEFAULT_NOTIFICATION_MSISDN_VERIFICATION:
                return "OtpOperationDefaultNotificationMsisdnVerification";
            case OTP_OPERATION_SELFSERVICE_NOTIFICATION_RECEIVER_MSISDN_VERIFICATION:
                return "OtpOperationSelfServiceNotificationReceiverMsisdnVerification";
            case OTP_OPERATION_MSISDN_VERIFICATION:
                return "OtpOperationMsisdnVerification";
            case OTP_OPERATION_DEFAULT_NOTIFICATION_EMAIL_VERIFICATION:
                return "OtpOperationDefaultNotificationEmailVerification";
            case OTP_OPERATION_BANK_ACCOUNT_VERIFICATION:
                return "OtpOperationBankAccountVerification";
            case OTP_OPERATION_ATM:
                return "OtpOperationAtm";
            case OTP_LOGIN:
                return "OtpOperationLogin";
            case OTP_OPERATION_REDEEM_CASHVOUCHER:
                return "OtpOperationRedeemCashVoucher";
            case OTP_OPERATION_CANCEL_CASHVOUCHER:
                return "OtpOperationCancelCashVoucher";
            case OTP_OPERATION_RECLAIM_CASHVOUCHER:
                return "OtpOperationReclaimCashVoucher";
            case OTP_OPERATION_CASH_IN:
                return "OtpOperationCashIn";
            case OTP_OPERATION_RESET_CARD_PIN:
                return "OtpOperationResetCardPin";
            case OTP_OPERATION_LINK_FINANCIAL_RESOURCE:
                return "OtpOperationLinkFinancialResource";
            case OTP_OPERATION_CREATE_DEVICE_CREDENTIAL:
                return "OtpOperationCreateDeviceCredential";
            case OTP_OPERATION_SET_PROFILE:
                return "OtpOperationSetProfile";
            case OTP_OPERATION_UPDATE_IDENTIFICATION:
                return "OtpOperationUpdateIdentification";
            case OTP_OPERATION_DOWNLOAD_DOCUMENT:
                return "OtpOperationDownloadDocument";
            case OTP_OPERATION_VERIFY_ACCOUNT_HOLDER:
                return "OtpOperationVerifyAccountHolder";
            case OTP_OPERATION_VERIFY_POINT_OF_SALE_MSISDN:
                return "OtpOperationVerifyPointOfSaleMsisdn";
            case OTP_OPERATION_TRANSFER:
                return "OtpOperationTransfer";
            case OTP_OPERATION_PAYMENT:
                return "OtpOperationPayment";
            case OTP_OPERATION_CUSTOM_TRANSFER:
                return "OtpOperationCustomTransfer";
            case OTP_SECURITY_QUESTIONS:
                return "OtpSecurityQuestions";
            // Any constant not listed shares the General prefix, so its reads and writes use the
            // General operation's keys.
            default:
                return "OtpOperationGeneral";
        }
    }

    /**
     * Three groups: six operations default to 60, six to 5, and all others to 10.
     */
    private int getDefaultOtpValidityTime(OtpOperations operation) {
        switch (operation) {
            case OTP_OPERATION_DEFAULT_NOTIFICATION_MSISDN_VERIFICATION:
            case OTP_OPERATION_DEFAULT_NOTIFICATION_EMAIL_VERIFICATION:
            case OTP_OPERATION_LINK_FINANCIAL_RESOURCE:
            case OTP_OPERATION_SET_PROFILE:
            case OTP_OPERATION_UPDATE_IDENTIFICATION:
            case OTP_OPERATION_VERIFY_ACCOUNT_HOLDER:
                return 60;
            case OTP_OPERATION_ATM:
            case OTP_LOGIN:
            case OTP_OPERATION_REDEEM_CASHVOUCHER:
            case OTP_OPERATION_CANCEL_CASHVOUCHER:
            case OTP_OPERATION_RECLAIM_CASHVOUCHER:
            case OTP_OPERATION_DOWNLOAD_DOCUMENT:
                return 5;
            default:
                return 10;
        }
    }

    /**
     * Transfer, payment and document download default to 6 characters; everything else defaults to
     * 4.
     */
    private int getDefaultOtpLength(OtpOperations operation) {
        switch (operation) {
            case OTP_OPERATION_DOWNLOAD_DOCUMENT:
            case OTP_OPERATION_TRANSFER:
            case OTP_OPERATION_PAYMENT:
                return 6;
            default:
                return 4;
        }
    }

    /**
     * Only transfer and payment include letters by default.
     */
    private boolean getDefaultUseLetters(OtpOperations operation) {
        switch (operation) {
            case OTP_OPERATION_TRANSFER:
            case OTP_OPERATION_PAYMENT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Security questions allow 10 failures by default; all other operations allow 20.
     */
    private int getDefaultOtpFailureLimit(OtpOperations operation) {
        if (operation == OtpOperations.OTP_SECURITY_QUESTIONS) {
            return 10;
        }

        return 20;
    }

    /**
     * Point-of-sale MSISDN verification excludes no letters by default; every other operation
     * excludes "loi".
     */
    private String getDefaultExcludedLetters(OtpOperations operation) {
        if (operation == OtpOperations.OTP_OPERATION_VERIFY_POINT_OF_SALE_MSISDN) {
            return "";
        }

        return "loi";
    }

}
