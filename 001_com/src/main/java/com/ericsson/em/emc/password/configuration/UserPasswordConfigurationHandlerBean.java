/*
 * Stores one password policy per user type as flat string entries in the ConfigurationManager
 * under USER_PASSWORD and rebuilds it on read. Each entry's key is the lowercased user type name,
 * an underscore and a setting suffix, for example "admin_minPasswordLength". validate checks that
 * each policy turns on enough sub-rules, and doApply writes ten entries per policy. getValue and
 * the per-setting getters read the same keys back through getConfigValue or
 * getNotificationChannelValue. Any key that has no stored value falls back to the matching
 * DEFAULT_ constant. postConstruct registers the bean with the schema service once injection is
 * done.
 */
package com.ericsson.em.emc.password.configuration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.em.config.exception.ConfigurationError;
import com.ericsson.em.config.manager.ConfigurationManager;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.em.emc.config.M3ConfigurationHandlerId;
import com.ericsson.em.emc.password.PasswordService;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Singleton
public class UserPasswordConfigurationHandlerBean extends AbstractConfigurationHandler<M3ConfigurationHandlerId, UserPasswordConfiguration> implements UserPasswordConfigurationHandler {

    /**
     * Every write and every read passes this id, so entries written by doApply are only found
     * again under the same id.
     */
    private static final M3ConfigurationHandlerId HANDLER_ID = M3ConfigurationHandlerId.USER_PASSWORD;

    private static final String HANDLER_KEY = "userPassword";
    /**
     * The placeholder takes the policy's list index, so index 1 gives
     * "userPassword.passwordConfigurations[1]".
     */
    private static final String PASSWORD_CONFIGURATION_ERROR_KEY = "userPassword.passwordConfigurations[%s]";

    /**
     * These suffixes are joined to the user type prefix to form the stored keys. Renaming one
     * makes values stored under the old key unreachable, and reads then return the default.
     */
    private static final String MIN_PASSWORD_LENGTH = "minPasswordLength";
    private static final String MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS = "maxNoOfIdenticalConsecutiveCharacters";
    private static final String MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH = "maxNoOfPreviousPasswordsToMatch";

    private static final String MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED = "minNoOfSubRulesToBeFulfilled";
    private static final String SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS = "subRuleMinNoOfUpperOrLowercaseAlphabeticCharacters";
    private static final String SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS = "subRuleMinNoOfLowercaseAlphabeticCharacters";
    private static final String SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS = "subRuleMinNoOfUppercaseAlphabeticCharacters";
    private static final String SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS = "subRuleMinNoOfNumericDigits";
    private static final String SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS = "subRuleMinNoOfSpecialCharacters";
    private static final String NOTIFICATION_CHANNEL = "notificationChannel";

    /**
     * These defaults are returned only when no entry exists for the key, never when a stored value
     * is present.
     */
    private static final int DEFAULT_MIN_PASSWORD_LENGTH = 8;
    private static final int DEFAULT_MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS = 2;
    private static final int DEFAULT_MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH = 4;

    private static final int DEFAULT_MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED = 3;
    /**
     * This default equals NOT_DEFINED, so the combined-case sub-rule is off by default. The other
     * four sub-rules default to 1, which leaves four active sub-rules against a required 3, so the
     * defaults pass validate.
     */
    private static final int DEFAULT_SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS = -1;
    private static final int DEFAULT_SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS = 1;
    private static final int DEFAULT_SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS = 1;
    private static final int DEFAULT_SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS = 1;
    private static final int DEFAULT_SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS = 1;
    private static final PasswordService.NotificationChannel DEFAULT_NOTIFICATION_CHANNEL = PasswordService.NotificationChannel.SMS;


    /**
     * A value of -1 marks a setting as unused. Only -1 counts as unused: a sub-rule set to 0 still
     * counts as active in validatePasswordConfiguration.
     */
    private static final int NOT_DEFINED = -1;

    @EJB
    private ConfigurationManager configurationManager;

    @Resource(mappedName = "java:/UserPasswordConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    /**
     * Passes the id, the root key and the configuration class to the base handler.
     */
    public UserPasswordConfigurationHandlerBean() {
        super(HANDLER_ID, HANDLER_KEY, UserPasswordConfiguration.class);
    }

    /**
     * Runs after injection, so schemaService is already set when the handler registers itself.
     */
    @PostConstruct
    public void postConstruct() {
        schemaService.registerHandler(this);
    }

    /**
     * Walks the list by index so that each error key carries the position of its policy. Errors
     * from all policies are collected rather than stopping at the first one, and an empty list
     * yields a result with no errors.
     */
    @Override
    public ConfigurationValidationResult validate(final UserPasswordConfiguration userPasswordConfiguration) {

        List<ConfigurationError> errorMessages = new ArrayList<>();

        for (int i = 0; i < userPasswordConfiguration.getPasswordConfigurations().size(); i++) {
            validatePasswordConfiguration(userPasswordConfiguration.getPasswordConfigurations().get(i), errorMessages, i);
        }

        return newValidationResult(errorMessages);
    }

    /**
     * Skips the check when the required sub-rule count is NOT_DEFINED. Otherwise it counts the
     * sub-rules that are not -1 and reports an error if the requirement is higher. Example:
     * required 3 with only lowercase and digits set gives a count of 2, and 3 > 2 adds an error
     * whose argument is the user type name.
     */
    private void validatePasswordConfiguration(final PasswordConfiguration passwordConfiguration, List<ConfigurationError> configurationErrors, int configIndex) {
        if (passwordConfiguration.getMinimumNumberOfSubRulesToBeFulfilled() != NOT_DEFINED) {
            int numOfUsedSubRules = 0;
            numOfUsedSubRules += passwordConfiguration.getSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters() == NOT_DEFINED ? 0 : 1;
            numOfUsedSubRules += passwordConfiguration.getSubRuleMinimumNumberOfLowercaseAlphabeticCharacters() == NOT_DEFINED ? 0 : 1;
            numOfUsedSubRules += passwordConfiguration.getSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters() == NOT_DEFINED ? 0 : 1;
            numOfUsedSubRules += passwordConfiguration.getSubRuleMinimumNumberOfNumericalDigits() == NOT_DEFINED ? 0 : 1;
            numOfUsedSubRules += passwordConfiguration.getSubRuleMinimumNumberOfSpecialCharacters() == NOT_DEFINED ? 0 : 1;
            if (passwordConfiguration.getMinimumNumberOfSubRulesToBeFulfilled() > numOfUsedSubRules) {
                final String message = "Required password criteria does not match for %s";
                configurationErrors.add(ConfigurationError.newBuilder().errorKey(String.format(PASSWORD_CONFIGURATION_ERROR_KEY, configIndex)).message(message)
                    .addArgument(passwordConfiguration.getUserType().name()).create());
            }
        }
    }

    /**
     * Writes all ten settings of each policy, including values of -1, so a later read returns -1
     * and not the default. Policies that share a user type write to the same keys.
     */
    @Override
    public ConfigurationValidationResult doApply(final UserPasswordConfiguration config) {

        for (PasswordConfiguration passwordConfig : config.getPasswordConfigurations()) {

            // For example, user type AccountHolder gives the prefix "accountholder_".
            String userTypePrefix = passwordConfig.getUserType().name().toLowerCase() + "_";

            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + MIN_PASSWORD_LENGTH, Integer.toString(passwordConfig.getMinimumPasswordLength())));

            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS, Integer.toString(passwordConfig.getMaximumNumberOfIdenticalConsecutiveCharacters())));
            
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH, Integer.toString(passwordConfig.getMaximumNumberOfPreviousPasswordsToMatch())));
            
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED, Integer.toString(passwordConfig.getMinimumNumberOfSubRulesToBeFulfilled())));
            
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS, Integer.toString(passwordConfig.getSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters())));
            
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS, Integer.toString(passwordConfig.getSubRuleMinimumNumberOfLowercaseAlphabeticCharacters())));
            
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS, Integer.toString(passwordConfig.getSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters())));
            
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS, Integer.toString(passwordConfig.getSubRuleMinimumNumberOfNumericalDigits())));
            
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS, Integer.toString(passwordConfig.getSubRuleMinimumNumberOfSpecialCharacters())));
            
            // Stores the enum constant name, because getNotificationChannelValue reads it back
            // with valueOf.
            configurationManager.createOrUpdate(
                    new ConfigurationValue(HANDLER_ID, userTypePrefix + NOTIFICATION_CHANNEL, passwordConfig.getNotificationChannel().name()));
        }

        // Always reports success and does no checks of its own.
        return newValidationResult(); // no errors
    }

    /**
     * Always returns exactly two policies, Admin then AccountHolder, whatever user types doApply
     * last wrote.
     */
    @Override
    public UserPasswordConfiguration getValue() {

        List<PasswordConfiguration> passwordConfigurations = Arrays.asList(
                getPasswordConfigurationForUserType(UserType.Admin),
                getPasswordConfigurationForUserType(UserType.AccountHolder)
        );

        return new UserPasswordConfiguration().withPasswordConfigurations(passwordConfigurations);
    }

    /**
     * Reads each setting under its own prefixed key, so a policy can mix stored values with
     * defaults.
     */
    private PasswordConfiguration getPasswordConfigurationForUserType(UserType userType) {

        String userTypePrefix = userType.name().toLowerCase() + "_";

        return new PasswordConfiguration()
            .withUserType(userType)
            .withMinimumPasswordLength(getConfigValue(userTypePrefix + MIN_PASSWORD_LENGTH, DEFAULT_MIN_PASSWORD_LENGTH))
            .withMaximumNumberOfIdenticalConsecutiveCharacters(getConfigValue(userTypePrefix + MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS, DEFAULT_MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS))
            .withMaximumNumberOfPreviousPasswordsToMatch(getConfigValue(userTypePrefix + MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH, DEFAULT_MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH))
            .withMinimumNumberOfSubRulesToBeFulfilled(getConfigValue(userTypePrefix + MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED, DEFAULT_MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED))
            .withSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS))
            .withSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS))
            .withSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS))
            .withSubRuleMinimumNumberOfNumericalDigits(getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS, DEFAULT_SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS))
            .withSubRuleMinimumNumberOfSpecialCharacters(getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS))
            .withNotificationChannel(getNotificationChannelValue(userTypePrefix + NOTIFICATION_CHANNEL));
    }

    /**
     * An absent key yields defaultValue. A stored string that is not a decimal int makes
     * Integer.valueOf throw NumberFormatException, which no code here catches.
     */
    private int getConfigValue(final String key, final int defaultValue) {
        return configurationManager.findByName(HANDLER_ID, key)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf)
                .orElse(defaultValue);
    }

    /**
     * An absent key yields SMS. A stored name that matches no NotificationChannel constant makes
     * valueOf throw IllegalArgumentException.
     */
    private PasswordService.NotificationChannel getNotificationChannelValue(final String key) {
        return configurationManager.findByName(HANDLER_ID, key)
                .map(ConfigurationValue::getValue)
                .map(PasswordService.NotificationChannel::valueOf)
                .orElse(DEFAULT_NOTIFICATION_CHANNEL);
    }

    /**
     * Each getter reads its single key from the ConfigurationManager on every call, without
     * caching here, and uses the same default as getValue.
     */
    @Override
    public int getMinimumPasswordLength(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + MIN_PASSWORD_LENGTH, DEFAULT_MIN_PASSWORD_LENGTH);
    }

    @Override
    public int getMaximumNumberOfIdenticalConsecutiveCharacters(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS, DEFAULT_MAX_NO_OF_IDENTICAL_CONSECUTIVE_CHARACTERS);
    }

    @Override
    public int getMaximumNumberOfPreviousPasswordsToMatch(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH, DEFAULT_MAX_NO_OF_PREVIOUS_PASSWORDS_TO_MATCH);
    }

    @Override
    public int getMinimumNumberOfSubRulesToBeFulfilled(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED, DEFAULT_MIN_NO_OF_SUB_RULES_TO_BE_FULFILLED);
    }

    @Override
    public int getSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_UPPER_OR_LOWERCASE_ALPHABETIC_CHARACTERS);
    }

    @Override
    public int getSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_LOWERCASE_ALPHABETIC_CHARACTERS);
    }

    @Override
    public int getSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_UPPERCASE_ALPHABETIC_CHARACTERS);
    }

    @Override
    public int getSubRuleMinimumNumberOfNumericalDigits(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS, DEFAULT_SUB_RULE_MIN_NO_OF_NUMERIC_DIGITS);
    }

    @Override
    public int getSubRuleMinimumNumberOfSpecialCharacters(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getConfigValue(userTypePrefix + SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS, DEFAULT_SUB_RULE_MIN_NO_OF_SPECIAL_CHARACTERS);
    }

    @Override
    public PasswordService.NotificationChannel getNotificationChannel(UserType userType) {
        String userTypePrefix = userType.name().toLowerCase() + "_";

        return getNotificationChannelValue(userTypePrefix + NOTIFICATION_CHANNEL);
    }
}
