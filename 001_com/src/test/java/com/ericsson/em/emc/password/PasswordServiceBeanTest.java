/*
 * Checks password generation and strength rules under a policy of at least ten characters and no
 * more than two identical characters in a row. Four sub-rules are required: one lowercase, one
 * uppercase, two digits and one special character. Generated passwords must pass validation, and
 * each weak sample is refused with the error code of the rule it breaks.
 */
package com.ericsson.em.emc.password;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class PasswordServiceBeanTest {

    /**
     * Asserts that the call throws UserException and that its error code is the expected one.
     */
    private static void refused(final CoreUserErrorCode errorCode, final Executable call) {
        assertEquals(errorCode, assertThrows(UserException.class, call).getErrorCode());
    }

    @Test
    void generatesRandomPasswordsThatMeetItsPolicyAndRefusesWeakOnes() throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.setProperty("PasswordServiceBean.minimumPasswordLength", "10");
        host.setProperty("PasswordServiceBean.maximumNumberOfIdenticalConsecutiveCharacters", "2");
        host.setProperty("PasswordServiceBean.minimumNumberOfSubRulesToBeFulfilled", "4");
        host.setProperty("PasswordServiceBean.subRuleMinimumNumberOfLowercaseAlphabeticCharacters", "1");
        host.setProperty("PasswordServiceBean.subRuleMinimumNumberOfUpperCaseAlphabeticCharacters", "1");
        host.setProperty("PasswordServiceBean.subRuleMinimumNumberOfNumericalDigits", "2");
        host.setProperty("PasswordServiceBean.subRuleMinimumNumberOfSpecialCharacters", "1");
        final PasswordService passwords = host.get(PasswordService.class);

        // Twenty draws make a generator that sometimes misses a rule more likely to fail here.
        // validatePasswordStrength throws on failure, so it needs no assertion around it.
        for (int i = 0; i < 20; i++) {
            final String password = passwords.generateRandomPassword();
            assertTrue(password.length() >= 10, password);
            passwords.validatePasswordStrength(password);
        }
        // Passes with a null first argument and a password that contains neither the first name
        // nor the surname.
        passwords.validatePassword(null, "Ann", "Lind", "Tr4ms!9wayX");

        // Tr4ms!9 has seven characters, below the minimum of ten, and null is reported as too
        // short as well.
        refused(CoreUserErrorCode.PASSWORD_TOO_SHORT, () -> passwords.validatePasswordStrength("Tr4ms!9"));
        refused(CoreUserErrorCode.PASSWORD_TOO_SHORT, () -> passwords.validatePasswordStrength(null));
        // The å is outside ASCII and gets its own code even though the rest of the password meets
        // the policy.
        refused(CoreUserErrorCode.NONASCII_CHARACTERS_IN_PASSWORD, () -> passwords.validatePasswordStrength("Tr\u00e5ms!9wayX"));
        // Three m in a row exceed the maximum of two identical consecutive characters.
        refused(CoreUserErrorCode.TOO_MANY_IDENTICAL_CONSECUTIVE_CHARACTERS_IN_PASSWORD, () -> passwords.validatePasswordStrength("Tr4mmm!9way"));
        // No uppercase letter, so the uppercase sub-rule of one is unmet.
        refused(CoreUserErrorCode.TOO_FEW_UPPERCASE_ALPHABETIC_CHARACTERS_IN_PASSWORD, () -> passwords.validatePasswordStrength("tr4ms!9wayx"));
        // Only one digit, below the two required.
        refused(CoreUserErrorCode.TOO_FEW_NUMERICAL_DIGITS_IN_PASSWORD, () -> passwords.validatePasswordStrength("Tr4ms!nwayX"));
        refused(CoreUserErrorCode.TOO_FEW_SPECIAL_CHARACTERS_IN_PASSWORD, () -> passwords.validatePasswordStrength("Tr4ms99wayX"));
        // The first name is found at the start. In the next case LIND in capitals still matches
        // Lind, so the surname check ignores case.
        refused(CoreUserErrorCode.FIRST_NAME_NOT_ALLOWED_IN_PASSWORD, () -> passwords.validatePassword(null, "Ann", "Lind", "Ann4ms!9wayX"));
        refused(CoreUserErrorCode.SURNAME_NOT_ALLOWED_IN_PASSWORD, () -> passwords.validatePassword(null, "Ann", "Lind", "Tr4ms!9LINDx"));
    }
}
