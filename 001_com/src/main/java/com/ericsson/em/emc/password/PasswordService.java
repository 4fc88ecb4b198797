package com.ericsson.em.emc.password;

import com.ericsson.em.emc.credential.CredentialOwner;

/**
 * Password rule settings are plain ints; a negative value is treated as "not defined" by the
 * implementation, and validateProperties is what checks ranges and that the sub-rule counts can be
 * met together.
 */
public interface PasswordService {

    /**
     * The password notification channel.
     */
    public enum NotificationChannel {
        /**
         * SMS is the default channel returned by getNotificationChannel until a channel string is
         * set.
         */
        SMS,
        EMAIL;
    }

    /**
     * Sets the minimum number of characters that must be in a password.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setMinimumPasswordLength(int value);

    /**
     * Sets the maximum number of identical consecutive characters allowed in a
     * password.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setMaximumNumberOfIdenticalConsecutiveCharacters(int value);

    /**
     * Sets the number of previous passwords that the new password must not match.
     * 
     * @param value
     *            the value.
     */
    void setMaximumNumberOfPreviousPasswordsToMatch(int value);

    /**
     * Sets the minimum number of sub-rules that must be fulfilled.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setMinimumNumberOfSubRulesToBeFulfilled(int value);

    /**
     * Sets the minimum number of password uppercase OR lowercase alphabetic
     * characters.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(int value);

    /**
     * Sets the minimum number of lowercase alphabetic characters in the password.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(int value);

    /**
     * Sets the minimum number of uppercase alphabetic characters in the password.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(int value);

    /**
     * Sets the minimum number of numeric digits in the password.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setSubRuleMinimumNumberOfNumericalDigits(int value);

    /**
     * Sets the minimum number of special characters in the password.
     * 
     * @param value
     *            the value.
     * @see PasswordService#validatePasswordStrength(String)
     */
    void setSubRuleMinimumNumberOfSpecialCharacters(int value);

    /**
     * Validates that the password is valid for the specified user. This includes
     * all local password rules, userId, name and password reuse.
     * 
     * @param credentialOwner
     *            the user for which the password shall be validated.
     * @param firstName
     *            the first name of the owner (if applicable).
     * @param surName
     *            the surname of the owner (if applicable).
     * @param password
     *            the password to validate.
     */
    void validatePassword(CredentialOwner credentialOwner, String firstName, String surName, String password);

    /**
     * Validates that the password fulfills all specified criteria. This does not
     * include name, userId or any credential check against what is stored in the
     * database.
     * 
     * @param password
     *            the password to validate.
     */
    void validatePasswordStrength(String password);

    /**
     * Validates all password properties; ensures that all defined values are
     * within the allowed range and that combinations of properties are possible.
     */
    void validateProperties();

    /**
     * Generates a random password that is valid according to the current rules.
     * 
     * @return a random password.
     */
    String generateRandomPassword();

    /**
     * Returns the current notification channel, SMS (default) or EMAIL.
     * 
     * @return the current channel.
     */
    NotificationChannel getNotificationChannel();

    /**
     * Sets the notification channel. Valid values are 'SMS' or 'EMAIL'.
     * 
     * @param channel
     *            the channel.
     */
    void setNotificationChannelString(String channel);
}
