/*
 * Immutable money value made of a RatingDecimal balance, a currency code and the AmountFactory
 * used for currency conversion. Each arithmetic or comparison method first brings the other amount
 * into this amount's currency through the factory when the two currency strings differ. Results
 * always keep this amount's currency and factory. Equality and hashing look only at balance and
 * currency, so two amounts with different factories can be equal.
 */
package ericsson.ere.datatype;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.interfaces.AmountFactory;

import java.io.Serializable;

/**
 * Represents an amount of a monetary value.
 */
@Immutable
public final class Amount
    implements
    Comparable<Amount>, Cloneable, Serializable
{
    private static final long serialVersionUID = 706105129953973414L;
    private final RatingDecimal myBalance;
    private final String myCurrency;
    private final AmountFactory myAmountFactory;

    /**
     * Rejects null for all three parts, so later methods read the fields without null checks.
     */
    private Amount(RatingDecimal parBalance, String parCurrency,
        AmountFactory parAmountFactory)
    {
        if (parBalance == null)
        {
            throw new IllegalArgumentException("parBalance is null!");
        }
        if (parCurrency == null)
        {
            throw new IllegalArgumentException("parCurrency is null!");
        }
        if (parAmountFactory == null)
        {
            throw new IllegalArgumentException("parAmountFactory is null!");
        }
        myBalance = parBalance;
        myCurrency = parCurrency;
        myAmountFactory = parAmountFactory;
    }

    /**
     * Creates an Amount.
     */
    public static Amount create(RatingDecimal parBalance,
        String parCurrency, AmountFactory parAmountFactory)
    {
        return new Amount(parBalance, parCurrency, parAmountFactory);
    }

    /**
     * Creates an Amount from a string of the form "CUR value".
     */
    public static Amount create(String defaultValue, AmountFactory factory)
    {
        // The string must be at least four characters long: characters 0-2 are the currency and
        // character 3 is skipped as a separator. For example, "EUR 12.50" gives the currency "EUR"
        // and the value "12.50", while a shorter string makes substring throw.
        String currency = defaultValue.substring(0, 3);
        String value = defaultValue.substring(4);
        return new Amount(new RatingDecimal(value), currency, factory);
    }

    public final RatingDecimal getBalance()
    {
        return myBalance;
    }

    public final String getCurrency()
    {
        return myCurrency;
    }

    /**
     * The divisor is converted to this currency before dividing, so the quotient is a plain number
     * with no currency.
     */
    public final RatingDecimal quotient(Amount parAmount)
    {
        Amount other = convertIfNecessary(parAmount);
        return myBalance.divide(other.getBalance());
    }

    /**
     * Conversion happens only when the currency codes differ as exact strings; otherwise the same
     * instance is returned, and no factory call is made.
     */
    private Amount convertIfNecessary(Amount parAmount)
    {
        Amount other = parAmount;
        if (!hasMyCurrency(parAmount))
        {
            other = myAmountFactory
                .convert(parAmount, myCurrency);
        }
        return other;
    }

    private boolean hasMyCurrency(Amount parAmount)
    {
        return myCurrency.equals(parAmount.getCurrency());
    }

    public final Amount add(Amount parAmount)
    {
        Amount other = convertIfNecessary(parAmount);
        return new Amount(myBalance.add(other.getBalance()),
            myCurrency, myAmountFactory);
    }

    public final Amount deduct(Amount parAmount)
    {
        Amount other = convertIfNecessary(parAmount);
        return new Amount(
            myBalance.subtract(other.getBalance()), myCurrency,
            myAmountFactory);
    }

    /**
     * Because the argument is converted first, isEqualTo can be true for two amounts in different
     * currencies even though equals is false for them.
     */
    @Override
    public int compareTo(Amount parAmount)
    {
        Amount other = convertIfNecessary(parAmount);
        return myBalance.compareTo(other.getBalance());
    }

    public final Amount abs()
    {
        return new Amount(myBalance.abs(), myCurrency, myAmountFactory);
    }

    @Deprecated
    public final AmountFactory getFactory()
    {
        return myAmountFactory;
    }

    /**
     * A zero balance always prints "0". Any other balance is scaled, and trailing zeros are
     * stripped without exponent notation, so 12.500000 prints as "12.5".
     */
    public String getBalanceString(int scale, int roundingMode)
    {
        return myBalance.isZero() ? "0"
            : myBalance
                .bigDecimalValue(scale, roundingMode)
                .stripTrailingZeros().toPlainString();
    }

    public String toPlainString(int scale, int roundingMode)
    {
        return myCurrency
            + " "
            + getBalanceString(scale, roundingMode);

    }

    @Override
    public String toString()
    {
        // Uses scale 6 and rounding mode 4, the same formatting AmountStub.toString applies.
        return toPlainString(6, 4);
    }

    public boolean isZero()
    {
        return myBalance.isZero();
    }

    public boolean isLessThanZero()
    {
        return myBalance.isLessThanZero();
    }

    public boolean isMoreThanZero()
    {
        return myBalance.isMoreThanZero();
    }

    public boolean isLessThanOrEqualToZero()
    {
        return myBalance.isLessThanOrEqualToZero();
    }

    public boolean isMoreThanOrEqualToZero()
    {
        return myBalance.isMoreThanOrEqualToZero();
    }

    public boolean isLessThan(Amount parAmount)
    {
        return compareTo(parAmount) < 0;
    }

    public boolean isMoreThan(Amount parAmount)
    {
        return compareTo(parAmount) > 0;
    }

    public boolean isLessThanOrEqualTo(Amount parAmount)
    {
        return compareTo(parAmount) <= 0;
    }

    public boolean isMoreThanOrEqualTo(Amount parAmount)
    {
        return compareTo(parAmount) >= 0;
    }

    public boolean isEqualTo(Amount parAmount)
    {
        return compareTo(parAmount) == 0;
    }

    /**
     * The factory is left out of the hash, matching equals, which also ignores it.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        result = prime * result
            + ((myBalance == null) ? 0 : myBalance.hashCode());
        result = prime * result
            + ((myCurrency == null) ? 0 : myCurrency.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null)
        {
            return false;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        Amount other = (Amount) obj;
        if (myBalance == null)
        {
            if (other.myBalance != null)
            {
                return false;
            }
        }
        else if (!myBalance.equals(other.myBalance))
        {
            return false;
        }
        if (myCurrency == null)
        {
            if (other.myCurrency != null)
            {
                return false;
            }
        }
        else if (!myCurrency.equals(other.myCurrency))
        {
            return false;
        }
        return true;
    }

    public AmountFactory getAmountFactory()
    {
        return myAmountFactory;
    }

    @Override
    @Deprecated
    public Amount clone()
    {
        // The class implements Cloneable, so super.clone cannot throw here. The copy shares the
        // same balance, currency and factory references.
        try
        {
            return (Amount) super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            throw new AssertionError(ex);
        }
    }

}
