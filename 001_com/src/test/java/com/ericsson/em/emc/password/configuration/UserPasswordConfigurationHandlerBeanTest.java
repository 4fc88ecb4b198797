/*
 * Checks the user password configuration handler. A policy list for Admin and AccountHolder users
 * is applied and read back as equal. A list whose Admin policy demands more sub-rules than it
 * defines is then refused, and the stored value stays the earlier one.
 */
package com.ericsson.em.emc.password.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.exception.ConfigurationError;
import com.ericsson.em.emc.password.PasswordService;
import com.ericsson.lwac.standin.HostedDatabase;

import java.util.List;

import org.junit.jupiter.api.Test;

class UserPasswordConfigurationHandlerBeanTest {

    /**
     * Each policy defines two sub-rules, lowercase 1 and digits 2, and sets the other three to -1.
     * The refusal below shows that rules set to -1 are not counted, since requiring 2 passes and
     * requiring 3 fails.
     */
    private static PasswordConfiguration policy(final UserType userType, final int minimumLength, final int subRulesToFulfil) {
        return new PasswordConfiguration().withUserType(userType).withMinimumPasswordLength(minimumLength)
                .withMaximumNumberOfIdenticalConsecutiveCharacters(3).withMaximumNumberOfPreviousPasswordsToMatch(2)
                .withMinimumNumberOfSubRulesToBeFulfilled(subRulesToFulfil).withSubRuleMinimumNumberOfUpperCaseOrLowercaseAlphabeticCharacters(-1)
                .withSubRuleMinimumNumberOfLowercaseAlphabeticCharacters(1).withSubRuleMinimumNumberOfUpperCaseAlphabeticCharacters(-1)
                .withSubRuleMinimumNumberOfNumericalDigits(2).withSubRuleMinimumNumberOfSpecialCharacters(-1)
                .withNotificationChannel(PasswordService.NotificationChannel.EMAIL);
    }

    @Test
    void storesThePasswordPolicyOfEachUserTypeAndRefusesOneAskingForMoreSubRulesThanItSets() throws Exception {
        final UserPasswordConfigurationHandler handler = HostedDatabase.host().get(UserPasswordConfigurationHandler.class);
        final UserPasswordConfiguration valid = new UserPasswordConfiguration()
                .withPasswordConfigurations(List.of(policy(UserType.Admin, 12, 2), policy(UserType.AccountHolder, 9, 1)));
        assertTrue(handler.apply(valid).isValid());
        // The handler returns a value equal to the configuration it accepted.
        assertEquals(valid, handler.getValue());

        // The list order is swapped, and Admin now asks for three sub-rules where only two are
        // set.
        final ConfigurationValidationResult refused = handler.apply(new UserPasswordConfiguration()
                .withPasswordConfigurations(List.of(policy(UserType.AccountHolder, 10, 1), policy(UserType.Admin, 14, 3))));
        assertFalse(refused.isValid());
        final ConfigurationError error = refused.getErrors().get(0);
        // The key points at the second list entry, while the argument names the user type rather
        // than the position.
        assertEquals("userPassword.passwordConfigurations[1]", error.getErrorKey());
        assertEquals(List.of("Admin"), error.getArguments());
        // Refusal leaves the valid configuration applied earlier in place.
        assertEquals(valid, handler.getValue());
    }
}
