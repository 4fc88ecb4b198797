/*
 * Registers the MSISDN builder with a FriTypeRegister and parses a FRI string of the form
 * FRI:id@provider/TYPE into its id, provider and string form. It then checks which malformed or
 * unknown inputs are refused, and at which step.
 */
package com.ericsson.em.emc.financial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.IllegalFriException;
import com.ericsson.lwac.standin.StandInHost;

import org.junit.jupiter.api.Test;

class FriTypeRegisterBeanTest {

    @Test
    void parsesFriStringsOfRegisteredTypesAndRefusesOthers() throws Exception {
        final FriTypeRegister register = new StandInHost(StandInHost.dataSourceFromEnvironment()).get(FriTypeRegister.class);
        register.register("msisdn", MsisdnFriBuilder::new);

        final FRI fri = register.createFriBuilder("FRI:46701234567@operator/MSISDN").create();
        assertEquals("46701234567", fri.getIdWithoutProvider());
        assertEquals("operator", fri.getProvider());
        assertEquals("FRI:46701234567@operator/MSISDN", fri.toString());

        // Type names are matched without regard to case, so MSISDN after msisdn is a duplicate.
        assertThrows(IllegalStateException.class, () -> register.register("MSISDN", MsisdnFriBuilder::new));
        // 4670x fails the builder's digit check, and the type BANK is unregistered; both are
        // refused only at create().
        assertThrows(IllegalFriException.class, () -> register.createFriBuilder("FRI:4670x/MSISDN").create());
        assertThrows(IllegalFriException.class, () -> register.createFriBuilder("FRI:46701234567/BANK").create());
        // A string with no /TYPE suffix is refused already by createFriBuilder.
        assertThrows(IllegalFriException.class, () -> register.createFriBuilder("FRI:46701234567"));
    }
}
