package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.dataset.DataSet;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.datatype.interfaces.AmountFactory;
import ericsson.ere.datatype.interfaces.ExtendedAmountFactory;
import ericsson.ere.defs.FieldDefinition;

import java.util.Currency;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Currencies and amount fields.
 */
public final class AmountUtil
{
    /** The field setting that tells whether an amount field may hold a negative balance. */
    public static final String ALLOW_NEGATIVE_INPUT_SETTING = "AllowNegativeInput";

    /** The ISO 4217 code for no currency. */
    private static final String NO_CURRENCY = "XXX";

    private AmountUtil()
    {
    }

    /** @return the field's AllowNegativeInput setting, or the default where it (or the field) has none */
    public static boolean allowsNegativeAmount(FieldDefinition field, boolean defaultValue)
    {
        // A null field, or a field without the setting, falls back to the default; any text but
        // "true" (in any case) reads as false.
        String setting = field != null ? field.getFieldSettings().get(ALLOW_NEGATIVE_INPUT_SETTING) : null;
        return setting != null ? Boolean.parseBoolean(setting) : defaultValue;
    }

    /** @return the currency of the default locale, or XXX where its country has none */
    public static String getCurrencyCodeForLocale()
    {
        try
        {
            // Currency.getInstance throws IllegalArgumentException for a locale whose country is
            // no supported ISO 3166 country, e.g. a locale with a language only.
            Currency currency = Currency.getInstance(Locale.getDefault());
            // Null where the country has no currency.
            return currency != null ? currency.getCurrencyCode() : NO_CURRENCY;
        }
        catch (IllegalArgumentException e)
        {
            return NO_CURRENCY;
        }
    }

    /** @return the ISO 4217 codes of all currencies, sorted */
    public static Object[] getAllAvailableCurrencyCodes()
    {
        // The TreeSet both sorts the codes and drops any duplicates.
        Set<String> codes = new TreeSet<String>();
        for (Currency currency : Currency.getAvailableCurrencies())
            codes.add(currency.getCurrencyCode());
        return codes.toArray();
    }

    /** @return a zero amount from the data set's amount factory, in its default currency */
    public static Amount createDefaultAmount(DataSet ds)
    {
        // A data set without its own factory uses the default one.
        AmountFactory factory = ds.getAmountFactory();
        if (factory == null)
            factory = DefaultAmountFactory.getInstance();
        // Only an extended factory knows its default currency; any other uses that of the locale.
        String currency = factory instanceof ExtendedAmountFactory ? ((ExtendedAmountFactory) factory).getDefaultCurrencyCode()
            : getCurrencyCodeForLocale();
        return factory.create(currency);
    }
}
