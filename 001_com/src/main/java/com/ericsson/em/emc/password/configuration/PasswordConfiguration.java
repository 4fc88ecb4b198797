/*
 * Holds one set of password rules as plain ints, plus the user type the rules apply to and a
 * notification channel. Values are set through with-methods that change this object and return it,
 * so a configuration is built by chaining them on a new instance. Nothing is validated: unset ints
 * stay 0 and unset references stay null. equals and hashCode use all eleven fields, so instances
 * work as set members or map keys as long as they are not changed afterwards. fromString builds an
 * instance from a single "Key: value" line, and extractIdentifierType maps a JNDI service name to
 * a UserType.
 */
package com.ericsson.em.emc.password.configuration;

import com.ericsson.em.emc.password.PasswordService;

import java.io.Serializable;
import java.util.Objects;

public class PasswordConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Set only through withUserType. fromString never sets it, so a parsed configuration always
     * has a null user type.
     */
    private UserType userType;
    private int minimumPasswordLength;
    private int maximumNumberOfIdenticalConsecutiveCharacters;
    private int maximumNumberOfPreviousPasswordsToMatch;
    private int minimumNumberOfSubRulesToBeFulfilled;
    private int subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters;
    private int subRuleMinimumNumberOfLowercaseAlphabeticCharacters;
    private int subRuleMinimumNumberOfUpperCaseAlphabeticCharacters;
    private int subRuleMinimumNumberOfNumericalDigits;
    private int subRuleMinimumNumberOfSpecialCharacters;
    private PasswordService.NotificationChannel notificationChannel;

    public UserType getUserType() {
        return userType;
    }

    public int getMinimumPasswordLength() {
        return minimumPasswordLength;
    }

    public int getMaximumNumberOfIdenticalConsecutiveCharacters() {
        return maximumNumberOfIdenticalConsecutiveCharacters;
    }

    public int getMaximumNumberOfPreviousPasswordsToMatch() {
        return maximumNumberOfPreviousPasswordsToMatch;
    }

    public int getMinimumNumberOfSubRulesToBeFulfilled() {
        return minimumNumberOfSubRulesToBeFulfilled;
    }

    public int getSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters() {
        return subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters;
    }

    public int getSubRuleMinimumNumberOfLowercaseAlphabeticCharacters() {
        return subRuleMinimumNumberOfLowercaseAlphabeticCharacters;
    }

    public int getSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters() {
        return subRuleMinimumNumberOfUpperCaseAlphabeticCharacters;
    }

    public int getSubRuleMinimumNumberOfNumericalDigits() {
        return subRuleMinimumNumberOfNumericalDigits;
    }

    public int getSubRuleMinimumNumberOfSpecialCharacters() {
        return subRuleMinimumNumberOfSpecialCharacters;
    }

    public PasswordService.NotificationChannel getNotificationChannel() {
        return notificationChannel;
    }

    /**
     * Like every with-method here, this overwrites the field in place and returns the same object
     * rather than a copy. A change to a shared instance is therefore seen by everyone holding it.
     */
    public PasswordConfiguration withUserType(UserType userType) {
        this.userType = userType;
        return this;
    }

    public PasswordConfiguration withMinimumPasswordLength(int minimumPasswordLength) {
        this.minimumPasswordLength = minimumPasswordLength;
        return this;
    }

    public PasswordConfiguration withMaximumNumberOfIdenticalConsecutiveCharacters(int maximumNumberOfIdenticalConsecutiveCharacters) {
        this.maximumNumberOfIdenticalConsecutiveCharacters = maximumNumberOfIdenticalConsecutiveCharacters;
        return this;
    }

    public PasswordConfiguration withMaximumNumberOfPreviousPasswordsToMatch(int maximumNumberOfPreviousPasswordsToMatch) {
        this.maximumNumberOfPreviousPasswordsToMatch = maximumNumberOfPreviousPasswordsToMatch;
        return this;
    }

    public PasswordConfiguration withMinimumNumberOfSubRulesToBeFulfilled(int minimumNumberOfSubRulesToBeFulfilled) {
        this.minimumNumberOfSubRulesToBeFulfilled = minimumNumberOfSubRulesToBeFulfilled;
        return this;
    }

    public PasswordConfiguration withSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(int subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters) {
        this.subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters = subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters;
        return this;
    }

    public PasswordConfiguration withSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(int subRuleMinimumNumberOfLowercaseAlphabeticCharacters) {
        this.subRuleMinimumNumberOfLowercaseAlphabeticCharacters = subRuleMinimumNumberOfLowercaseAlphabeticCharacters;
        return this;
    }

    public PasswordConfiguration withSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(int subRuleMinimumNumberOfUpperCaseAlphabeticCharacters) {
        this.subRuleMinimumNumberOfUpperCaseAlphabeticCharacters = subRuleMinimumNumberOfUpperCaseAlphabeticCharacters;
        return this;
    }

    public PasswordConfiguration withSubRuleMinimumNumberOfNumericalDigits(int subRuleMinimumNumberOfNumericalDigits) {
        this.subRuleMinimumNumberOfNumericalDigits = subRuleMinimumNumberOfNumericalDigits;
        return this;
    }

    public PasswordConfiguration withSubRuleMinimumNumberOfSpecialCharacters(int subRuleMinimumNumberOfSpecialCharacters) {
        this.subRuleMinimumNumberOfSpecialCharacters = subRuleMinimumNumberOfSpecialCharacters;
        return this;
    }

    public PasswordConfiguration withNotificationChannel(PasswordService.NotificationChannel notificationChannel) {
        this.notificationChannel = notificationChannel;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain PasswordConfiguration, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PasswordConfiguration that = (PasswordConfiguration) o;
        // UserType is an enum (extractIdentifierType returns it as Enum<UserType>), so == compares
        // its constants correctly; the int fields compare by value.
        return userType == that.userType && minimumPasswordLength == that.minimumPasswordLength && maximumNumberOfIdenticalConsecutiveCharacters == that.maximumNumberOfIdenticalConsecutiveCharacters && maximumNumberOfPreviousPasswordsToMatch == that.maximumNumberOfPreviousPasswordsToMatch && minimumNumberOfSubRulesToBeFulfilled == that.minimumNumberOfSubRulesToBeFulfilled && subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters == that.subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters && subRuleMinimumNumberOfLowercaseAlphabeticCharacters == that.subRuleMinimumNumberOfLowercaseAlphabeticCharacters && subRuleMinimumNumberOfUpperCaseAlphabeticCharacters == that.subRuleMinimumNumberOfUpperCaseAlphabeticCharacters && subRuleMinimumNumberOfNumericalDigits == that.subRuleMinimumNumberOfNumericalDigits && subRuleMinimumNumberOfSpecialCharacters == that.subRuleMinimumNumberOfSpecialCharacters && notificationChannel == that.notificationChannel;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes.
        // Objects.hash boxes the ints into a new array on each call.
        return Objects.hash(userType, minimumPasswordLength, maximumNumberOfIdenticalConsecutiveCharacters, maximumNumberOfPreviousPasswordsToMatch, minimumNumberOfSubRulesToBeFulfilled, subRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters, subRuleMinimumNumberOfLowercaseAlphabeticCharacters, subRuleMinimumNumberOfUpperCaseAlphabeticCharacters, subRuleMinimumNumberOfNumericalDigits, subRuleMinimumNumberOfSpecialCharacters, notificationChannel);
    }

    /**
     * Parses a string into an instance of PasswordConfiguration.
     * Supports a format like: "PropertyName: value".
     *
     * @param value String representation of the configuration
     * @return a PasswordConfiguration object with parsed values
     */
    public static PasswordConfiguration fromString(String value) {
        PasswordConfiguration config = new PasswordConfiguration();

        // Null, empty or whitespace-only input gives a configuration with every int at 0 and both
        // references null, rather than an error.
        if (value == null || value.trim().isEmpty()) {
            return config;
        }

        // With limit 2, any further colons stay in the value: "NotificationChannel: A:B" yields
        // the key "NotificationChannel" and the value "A:B".
        String[] parts = value.split(":", 2); // Split on the first colon

        // Input without a colon gives a single part, and the empty configuration is returned. Only
        // one property is set per call, so "MinimumPasswordLength: 8" yields length 8 with every
        // other field left at 0 or null.
        if (parts.length == 2) {
            String key = parts[0].trim();
            String val = parts[1].trim();

            // Keys must match exactly, including case, after trimming. A non-numeric value makes
            // Integer.parseInt throw NumberFormatException, which is not caught here.
            switch (key) {
                case "MinimumPasswordLength" -> config.withMinimumPasswordLength(Integer.parseInt(val));
                case "MaximumNumberOfIdenticalConsecutiveCharacters" ->
                        config.withMaximumNumberOfIdenticalConsecutiveCharacters(Integer.parseInt(val));
                case "MaximumNumberOfPreviousPasswordsToMatch" ->
                        config.withMaximumNumberOfPreviousPasswordsToMatch(Integer.parseInt(val));
                case "MinimumNumberOfSubRulesToBeFulfilled" ->
                        config.withMinimumNumberOfSubRulesToBeFulfilled(Integer.parseInt(val));
                case "SubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters" ->
                        config.withSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(Integer.parseInt(val));
                case "SubRuleMinimumNumberOfLowercaseAlphabeticCharacters" ->
                        config.withSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(Integer.parseInt(val));
                case "SubRuleMinimumNumberOfUpperCaseAlphabeticCharacters" ->
                        config.withSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(Integer.parseInt(val));
                case "SubRuleMinimumNumberOfNumericalDigits" ->
                        config.withSubRuleMinimumNumberOfNumericalDigits(Integer.parseInt(val));
                case "SubRuleMinimumNumberOfSpecialCharacters" ->
                        config.withSubRuleMinimumNumberOfSpecialCharacters(Integer.parseInt(val));
                // valueOf needs the exact constant name and throws IllegalArgumentException for
                // any other text, including a different letter case.
                case "NotificationChannel" ->
                        config.withNotificationChannel(PasswordService.NotificationChannel.valueOf(val));
                default -> { /* Ignore unknown keys */ }
            }
        }
        return config;
    }


    public static Enum<UserType> extractIdentifierType(String identifierName) {
        // Only the exact string "java:/AdminUserPasswordService" maps to Admin, and every other
        // string falls to AccountHolder. A null argument makes the string switch throw
        // NullPointerException.
        return switch (identifierName) {
            case "java:/AdminUserPasswordService" -> UserType.Admin;
            default -> UserType.AccountHolder;
        };
    }
}
