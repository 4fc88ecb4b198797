/*
 * Builds Amount values through one shared factory, passing itself to Amount.create so every amount
 * made here is tied to this instance; the list of currency codes and the locale's default code
 * come from AmountUtil.
 */
package ericsson.ere.datatype.factory;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.util.AmountUtil;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.interfaces.ExtendedAmountFactory;

public class DefaultAmountFactory implements ExtendedAmountFactory
{
    private static final long serialVersionUID = 2248516795061469531L;
    /**
     * Created eagerly; readResolve returns this same object, so deserialization never yields a
     * second factory.
     */
    private static DefaultAmountFactory myFactory = new DefaultAmountFactory();

    public static DefaultAmountFactory getInstance() {
        return myFactory;
    }

    @Override
    public Amount convert(Amount parSource, String parCurrency){
        // Keeps the balance as it is and only swaps the currency code; no exchange rate is
        // applied.
        return Amount.create(parSource.getBalance(), parCurrency, this);
    }
        
    @Override
    public Amount create(String parCurrency){
        return Amount.create(new RatingDecimal("0.0"), parCurrency, this);
    }
    
    public Amount create(String parValue, String parCurrency){
        // A value of the form "XXX 1.23" carries its own currency code
        if (parValue.lastIndexOf(" ") == 3)
        {
           // For "EUR 1.50" the last space is at index 3, so the value is "1.50" and "EUR"
           // overrides parCurrency; "1.50" has no space (-1), so the whole string is parsed below.
           return Amount.create(new RatingDecimal(parValue.substring(4)), parValue.substring(0, 3), this);
        }
        return Amount.create(new RatingDecimal(parValue), parCurrency, this);
    }
    
    @Override
    public Amount create(RatingDecimal parValue, String parCurrency){
        return Amount.create(parValue, parCurrency, this);
    }
        
    private DefaultAmountFactory() {}    
    private Object readResolve() {
        return myFactory;    	
    }

	public Amount convert(Amount source, String currency, DataSet dataset) {
		// The data set is ignored.
		return convert(source, currency);
	}

	@Override
	public String[] getCurrencyCodes() {
		Object[] ocodes = AmountUtil.getAllAvailableCurrencyCodes();
		String [] codes = new String[ocodes.length];
		// A code that is not a String makes arraycopy throw ArrayStoreException.
		System.arraycopy(ocodes, 0, codes, 0, codes.length);
		return codes;
	}

	@Override
	public String getDefaultCurrencyCode() {
		return AmountUtil.getCurrencyCodeForLocale();
	}
}
