/*
 * Checks PIN validation for a credential owner against a policy of four to six digits, at most
 * three consecutive and two repeated digits, a deny pattern, the tail of the msisdn, birth date
 * formats and the start of identification numbers. The owner and callback are fixed stubs that
 * supply the msisdn, birth date and identification number the policy compares against. Two
 * acceptable PINs pass, and then each weak PIN is checked for its specific error code.
 */
package com.ericsson.em.emc.pincode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.credential.CredentialOwner;
import com.ericsson.em.emc.credential.persistence.CredentialOwnerReference;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class PinCodeServiceBeanTest {

    /**
     * Only the username and msisdn carry values; the reference setter does nothing and the email
     * is null.
     */
    private static final CredentialOwner OWNER = new CredentialOwner() {
        @Override
        public CredentialOwnerReference getCredentialOwnerReference() {
            return null;
        }

        @Override
        public void setCredentialOwnerReference(final CredentialOwnerReference credentialOwnerReference) {
        }

        @Override
        public String getUsername() {
            return "ann";
        }

        @Override
        public String getMsisdn() {
            return "46701239517";
        }

        @Override
        public String getEmail() {
            return null;
        }
    };

    /**
     * Supplies the birth date and the single identification number AB778899 that the birth-date
     * and identification checks compare against.
     */
    private static final PinCodePolicyCallback CALLBACK = new PinCodePolicyCallback() {
        @Override
        public LocalDate getBirthDate(final CredentialOwner credentialOwner) {
            return new LocalDate(1990, 7, 14);
        }

        @Override
        public List<String> getIdentificationNumbers(final CredentialOwner credentialOwner) {
            return List.of("AB778899");
        }
    };

    @Test
    void acceptsAPinThatMeetsItsPolicyAndRefusesEachWeakness() throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.setProperty("PinCodeServiceBean.minimumPinCodeLength", "4");
        host.setProperty("PinCodeServiceBean.maximumPinCodeLength", "6");
        host.setProperty("PinCodeServiceBean.maximumNumberOfConsecutiveDigits", "3");
        host.setProperty("PinCodeServiceBean.maximumNumberOfRepeatedDigits", "2");
        // A PIN starting with zero matches this pattern, as 0258 shows below.
        host.setProperty("PinCodeServiceBean.denyByRegularExpressions", "0+\\d*");
        // The last four msisdn digits are 9517. The PIN 195172 is refused for containing them in
        // its middle, so the tail is found inside a longer PIN, not only as the whole PIN.
        host.setProperty("PinCodeServiceBean.numberOfLastDigitsOfMsisdn", "4");
        host.setProperty("PinCodeServiceBean.denyByBirthDate", "ddMM, yyyy");
        // The first four characters of AB778899 are AB77, and ab77 is refused below, so this
        // comparison ignores case.
        host.setProperty("PinCodeServiceBean.numberOfFirstDigitsOfIdentificationNumber", "4");
        final PinCodeService pinCodes = host.get(PinCodeService.class);
        assertEquals(4, pinCodes.getMinimumPinCodeLength());
        assertEquals(6, pinCodes.getMaximumPinCodeLength());

        // 4321 is accepted though its digits step down by one, while 7890 below is refused, so
        // descending runs do not count as consecutive.
        pinCodes.validatePinCode(OWNER, "4321", CALLBACK);
        pinCodes.validatePinCode(OWNER, "2580", CALLBACK);

        // Each row pairs a PIN with its expected error. 258 and 2580369 fall outside four to six
        // digits, 2111 repeats 1 three times against a limit of two, and 1407 and 1990 are the
        // ddMM and yyyy forms of the callback's birth date.
        final Object[][] weak = {
            { "258", CoreUserErrorCode.PINCODE_TOO_SHORT },
            { "2580369", CoreUserErrorCode.PINCODE_TOO_LONG },
            { "7890", CoreUserErrorCode.TOO_MANY_CONSECUTIVE_DIGITS_IN_PINCODE },
            { "2111", CoreUserErrorCode.TOO_MANY_REPEATED_DIGITS_IN_PINCODE },
            { "0258", CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_REGULAR_EXPRESSION },
            { "195172", CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_MSISDN },
            { "1407", CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_BIRTH_DATE },
            { "1990", CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_BIRTH_DATE },
            { "ab77", CoreUserErrorCode.PINCODE_DENIED_BY_MATCHING_IDENTIFICATION_NUMBER },
        };
        // The PIN is passed as the assertion message so that a failing row identifies itself.
        for (final Object[] pin : weak) {
            assertEquals(pin[1], assertThrows(UserException.class, () -> pinCodes.validatePinCode(OWNER, (String) pin[0], CALLBACK)).getErrorCode(),
                    (String) pin[0]);
        }
    }
}
