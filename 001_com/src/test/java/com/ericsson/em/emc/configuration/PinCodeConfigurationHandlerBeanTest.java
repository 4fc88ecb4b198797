/*
 * Applies PIN code policies through the handler the host supplies, after checking that the schema
 * service has it registered under pinCode. An invalid policy returns a result that lists its
 * errors; a valid one is stored and read back through the handler's getters.
 */
package com.ericsson.em.emc.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.exception.ConfigurationError;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;

class PinCodeConfigurationHandlerBeanTest {

    @Test
    void storesAValidPinCodePolicyAndRefusesAnInvalidOne() throws Exception {
        final StandInHost host = HostedDatabase.host();
        final PinCodeConfigurationHandler handler = host.get(PinCodeConfigurationHandler.class);
        assertTrue(host.get(ConfigurationSchemaService.class).getHandler("pinCode").isPresent());

        // A minimum of 6 above a maximum of 4, one consecutive digit and 400 days must together
        // give three errors.
        final ConfigurationValidationResult refused = handler.apply(new PinCodeConfiguration().withMinimumPinCodeLength(6)
                .withMaximumPinCodeLength(4).withMaximumNumberOfConsecutiveDigits(1).withNumberOfDaysBeforeChangingPinCode(400));
        assertFalse(refused.isValid());
        assertEquals(3, refused.getErrors().size());
        // Sorting the error keys makes the check independent of the order in which errors are
        // reported.
        assertEquals("pinCode.maximumNumberOfConsecutiveDigits", refused.getErrors().stream().map(ConfigurationError::getErrorKey)
                .sorted().findFirst().orElseThrow());

        assertTrue(handler.apply(new PinCodeConfiguration().withMinimumPinCodeLength(5).withMaximumPinCodeLength(7)
                .withMaximumNumberOfConsecutiveDigits(3)).isValid());
        assertEquals(5, handler.getMinimumPinCodeLength());
        assertEquals(7, handler.getMaximumPinCodeLength());
        assertEquals(3, handler.getMaximumNumberOfConsecutiveDigits());
        // The previous-PIN count is not part of the applied policy, yet it reads 4.
        assertEquals(4, handler.getNumberOfPreviousPinCodesToMatch());
    }

    @Test
    void validatesAPolicyThatSetsOnlyOnePinCodeLength() throws Exception {
        final PinCodeConfigurationHandler handler = HostedDatabase.host().get(PinCodeConfigurationHandler.class);
        // A policy that sets only the maximum length, 6, is accepted.
        assertTrue(handler.apply(new PinCodeConfiguration().withMaximumPinCodeLength(6)).isValid());
    }
}
