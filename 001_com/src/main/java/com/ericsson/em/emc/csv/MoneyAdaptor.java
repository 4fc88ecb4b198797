/*
 * Converts a money value to and from CSV text made of an amount, a space and a currency code;
 * encode uses the value's own string form.
 */
package com.ericsson.em.emc.csv;

import com.ericsson.em.emc.util.Currency;
import com.ericsson.em.emc.util.Money;

public class MoneyAdaptor implements CSVCodecAdaptor<Money> {

    private static final String EMPTY_STR = "";

    /**
     * {@inheritDoc}.
     */
    @Override
    public Money decode(final String data) throws CSVCodecException {
        if (data == null || EMPTY_STR.equals(data)) {
            return null;
        }
        // Splits at the first space, so "12.50 EUR" gives amount "12.50" and currency "EUR"; text
        // with no space is rejected with a codec exception.
        final int index = data.indexOf(' ');
        if (index != -1) {
            final String amount = data.substring(0, index).trim();
            final String currency = data.substring(index).trim();
            return EMPTY_STR.equals(data) ? null : Money.valueOf(amount, Currency.getInstance(currency));
        } else {
            throw new CSVCodecException("Failed to decode Money, Reason: unknown Money CSV format");
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String encode(final Money data) throws CSVCodecException {
        return data != null ? data.toString() : EMPTY_STR;
    }

}
