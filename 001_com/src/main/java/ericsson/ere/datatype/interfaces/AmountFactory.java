package ericsson.ere.datatype.interfaces;

import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.Amount;

import java.io.Serializable;

/**
 * Factories are Serializable, so implementations must keep their own state serializable.
 */
public interface AmountFactory extends Serializable 
{
    /**
     * Create a zero-valued Amount object in the given currency.
     * 
     * @param currencyCode the currency of the Amount to create.
     * @return non-null {@link Amount}
     */
    Amount create(String currencyCode);

    /**
     * Create an Amount object with the given monetary amount and using the given currency's default
     * decimal formatting.
     * 
     * @param amount a money value.
     * @param currencyCode the currency for the given monetary value.
     * @return non-null {@link Amount}
     */
    Amount create(RatingDecimal amount, String currencyCode);

    /**
     * return an Amount object in a new currency with the given monetary amount
     * using the factory's default decimal formatting.
     *
     * @param amount a valid Amount object.
     * @param currencyCode the currency for the given monetary value.
     * @return non-null {@link Amount}
     */
    Amount convert(Amount amount, String currencyCode);
}
