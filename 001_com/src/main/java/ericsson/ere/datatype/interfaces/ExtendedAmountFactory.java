package ericsson.ere.datatype.interfaces;

/**
 * An amount factory that also tells which currencies it knows and which it uses by default.
 */
public interface ExtendedAmountFactory extends AmountFactory
{
    /**
     * These are the currency codes this factory knows.
     */
    String[] getCurrencyCodes();

    String getDefaultCurrencyCode();
}
