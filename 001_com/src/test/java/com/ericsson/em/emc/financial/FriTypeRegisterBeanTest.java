package com.ericsson.em.emc.financial;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.IllegalFriException;

import org.junit.jupiter.api.Test;

class FriTypeRegisterBeanTest {

    /** A BANK account FRI: digits, optionally "@provider". */
    private static final class BankFriBuilder extends AbstractFriBuilder {

        @Override
        public String getFriType() {
            return "BANK";
        }

        @Override
        protected boolean friIsValid() {
            return id.matches("\\d+(@\\w+)?");
        }

        @Override
        protected FRI makeFRI() {
            return makeResolvedFRI();
        }
    }

    private final FriTypeRegisterBean register = new FriTypeRegisterBean();

    @Test
    void parsesAnFriStringThroughTheBuilderRegisteredForItsType() {
        register.register("bank", BankFriBuilder::new);

        final FRI fri = register.createFriBuilder("FRI:12345@acme/BANK").create();

        assertEquals("BANK", fri.getType());
        assertEquals("12345", fri.getIdWithoutProvider());
        assertEquals("acme", fri.getProvider());
    }

    @Test
    void rejectsMalformedAndUnknownFris() {
        register.register("BANK", BankFriBuilder::new);

        assertThrows(IllegalFriException.class, () -> register.createFriBuilder("FRI:12345"));
        assertThrows(IllegalFriException.class, () -> register.createFriBuilder("FRI:12x45/BANK").create());
        assertThrows(IllegalFriException.class, () -> register.createFriBuilder("FRI:12345/CARD").create());
        assertThrows(IllegalStateException.class, () -> register.register("Bank", BankFriBuilder::new));
    }
}
