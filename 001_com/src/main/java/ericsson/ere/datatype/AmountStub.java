/*
 * Holds a parsed currency and balance with no AmountFactory, so a constant amount can be defined
 * before any dataset exists. The real Amount is built only when evaluate or createAmount is called
 * with a DataSet, using that dataset's factory.
 */
package ericsson.ere.datatype;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.datatype.LazyEvaluatedValue;
import com.ericsson.ere.math.RatingDecimal;

import ericsson.ere.datatype.factory.DefaultAmountFactory;
import ericsson.ere.datatype.interfaces.AmountFactory;

@Immutable
public final class AmountStub
    implements LazyEvaluatedValue<Amount>
{
    private final String myCurrency;
    private final RatingDecimal myBalance;

    private AmountStub(String currency, RatingDecimal balance)
    {
        myCurrency = currency;
        myBalance = balance;
    }

    /**
     * Parsing is delegated to DataType.AMOUNT. A null result becomes an IllegalArgumentException,
     * and only the currency and balance of the parsed Amount are kept; its factory is dropped.
     */
    public static AmountStub create(String value)
    {
        Amount temp = (Amount) DataType.AMOUNT.parseValue(value);
        if (temp == null)
        {
            throw new IllegalArgumentException(
                "Invalid amount: " + value);
        }
        return new AmountStub(temp.getCurrency(), temp.getBalance());
    }

    public Amount createAmount(DataSet ds)
    {
        // A dataset with no factory falls back to the shared default instance, so createAmount
        // always has a factory to call. Note that factory.create takes the balance first and the
        // currency second.
        AmountFactory factory = ds.getAmountFactory();
        if (factory == null)
        {
            factory = DefaultAmountFactory.getInstance();
        }
        return factory.create(myBalance, myCurrency);
    }

    @Override
    public String toString()
    {
        // Formats exactly like Amount.toString, including the "0" case, so a stub and its
        // evaluated Amount print the same text.
        String balance = myBalance.isZero() ? "0"
            : myBalance
                .bigDecimalValue(6, 4)
                .stripTrailingZeros().toPlainString();
        return myCurrency + " " + balance;
    }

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
        AmountStub other = (AmountStub) obj;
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

    /**
     * Each evaluation builds a new Amount, so two datasets with different factories get amounts
     * bound to their own factory.
     */
    @Override
    public Amount evaluate(DataSet dataset)
    {
        return createAmount(dataset);
    }

}
