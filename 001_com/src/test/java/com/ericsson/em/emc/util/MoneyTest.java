/*
 * Checks Money arithmetic, currency conversion and the text form that MoneyHelper writes, and that
 * it refuses mixed currencies and amounts finer than a currency's decimals.
 */
package com.ericsson.em.emc.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.junit.jupiter.api.Test;

class MoneyTest {

    private static final Currency SEK = Currency.getInstance("SEK");
    private static final Currency EUR = Currency.getInstance("EUR");

    @Test
    void addsSubtractsConvertsAndWritesMoniesAsText() {
        // 10.5 + 2.25 - 0.75 = 12, written with the two decimals of SEK as 12.00 SEK.
        final Money total = Money.valueOf("10.5", SEK).add(Money.valueOf("2.25", SEK)).subtract(Money.valueOf("0.75", SEK));
        assertEquals("12.00 SEK", total.toString());
        assertTrue(total.greaterThan(Money.zeroOf(SEK)));
        // 12.00 × 0.0925 = 1.1100, which rounds half up to the two decimals of EUR as 1.11.
        assertEquals(Money.valueOf("1.11", EUR), total.inCurrency(EUR, new BigDecimal("0.0925"), RoundingMode.HALF_UP));

        // Each money is written as an amount and a code, and the moneys are joined by semicolons.
        // Reading the text back must give an equal list in the same order.
        final String text = MoneyHelper.convertMoniesToString(List.of(total, Money.valueOf("3", EUR)));
        assertEquals("12.00 SEK;3.00 EUR", text);
        assertEquals(List.of(total, Money.valueOf("3", EUR)), MoneyHelper.convertStringToMonies(text));
    }

    @Test
    void refusesMixedCurrenciesAndAmountsFinerThanTheCurrency() {
        assertThrows(IllegalArgumentException.class, () -> Money.valueOf("1", SEK).add(Money.valueOf("1", EUR)));
        assertThrows(IllegalArgumentException.class, () -> Money.valueOf("1.001", SEK));
        // JPY has no decimals, so even 0.5 is too fine.
        assertThrows(IllegalArgumentException.class, () -> Money.valueOf(new BigDecimal("0.5"), Currency.getInstance("JPY")));
    }

    @Test
    void readsNoMoniesBackFromTheTextOfNone() {
        // Writing an empty list and reading it back must give an empty list.
        assertEquals(List.of(), MoneyHelper.convertStringToMonies(MoneyHelper.convertMoniesToString(List.of())));
    }
}
