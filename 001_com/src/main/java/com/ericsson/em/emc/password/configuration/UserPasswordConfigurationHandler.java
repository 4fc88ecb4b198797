/*
 * Local EJB view that extends ConfigurationHandler for UserPasswordConfiguration with one lookup
 * for each PasswordConfiguration field except the user type. Each lookup takes the UserType whose
 * rules are wanted.
 */
package com.ericsson.em.emc.password.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;
import com.ericsson.em.emc.password.PasswordService;

import jakarta.ejb.Local;

@Local
public interface UserPasswordConfigurationHandler extends ConfigurationHandler<UserPasswordConfiguration> {

    /**
     * Each getter mirrors the same-named getter of PasswordConfiguration, with the UserType
     * argument selecting whose value is returned.
     */
    int getMinimumPasswordLength(UserType identifier);
    int getMaximumNumberOfIdenticalConsecutiveCharacters(UserType identifier);
    int getMaximumNumberOfPreviousPasswordsToMatch(UserType identifier);
    int getMinimumNumberOfSubRulesToBeFulfilled(UserType identifier);
    int getSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(UserType identifier);
    int getSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(UserType identifier);
    int getSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(UserType identifier);
    int getSubRuleMinimumNumberOfNumericalDigits(UserType identifier);
    int getSubRuleMinimumNumberOfSpecialCharacters(UserType identifier);
    PasswordService.NotificationChannel getNotificationChannel(UserType identifier);
}
