/*
 * Converts a currency to and from CSV cell text: encode writes its currency code, decode looks
 * that code up again, and a null currency and an empty cell map to each other.
 */
package com.ericsson.em.emc.csv;

import com.ericsson.em.emc.util.Currency;

public class CurrencyAdaptor implements CSVCodecAdaptor<Currency> {

    private static final String EMPTY_STR = "";

    /**
     * {@inheritDoc}.
     */
    @Override
    public Currency decode(final String data) throws CSVCodecException {
        return data != null && !EMPTY_STR.equals(data) ? Currency.getInstance(data) : null;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public String encode(final Currency data) throws CSVCodecException {
        return data != null ? data.getCurrencyCode() : EMPTY_STR;
    }
}
