/*
 * Implements the balanceOf function, which returns the decimal balance of an amount argument. If a
 * second currency argument differs from the amount's own currency, the amount is first converted
 * through its factory. Wrong argument types and failed conversions become function argument
 * exceptions naming the argument's index.
 */
package com.ericsson.ere.expression;

import com.ericsson.ere.annotations.IdentityBasedEquality;

import ericsson.ere.datatype.Amount;
import ericsson.ere.datatype.DataType;

@IdentityBasedEquality
public class BalanceOfFunction extends Function {

	private static final String FUNC_DESC = "Extracts the balance from an amount.";
	/**
	 * Index 0 is the mandatory amount and index 1 the optional currency; the exception indices
	 * below follow this order.
	 */
	private static final FunctionParameterInfo[] PARAMS = {
		FunctionParameterInfo.mandatoryParameter(
			"amount", "amount to extract the balance from", DataType.AMOUNT, false),
		// currency optional, if not specified then don't change amount
		FunctionParameterInfo.optionalParameter(
			"currency", "currency to convert the amount to before extracting the balance (optional)", 
			DataType.STRING, null, false)
	};
	
	public static final BalanceOfFunction INSTANCE = new BalanceOfFunction();
	
	protected BalanceOfFunction() {}
	
	@Override
	protected Object perform(Object[] args) {
		Amount amount = getAmount(args);
		String destCurrency = getDestinationCurrency(args);
		// Conversion runs only when a currency is given and differs, so passing the amount's own
		// currency returns its balance unchanged.
		if (destCurrency != null && !amount.getCurrency().equals(destCurrency)) {
			amount = convertAmount(amount, destCurrency);
		}
		return amount.getBalance();
	}

	private Amount convertAmount(Amount amount, String destCurrency) {
		try {
			return amount.getAmountFactory().convert(amount, destCurrency);
		} catch (RuntimeException ex) {
			throw new FunctionArgumentValueException(this, 1, destCurrency, "Failed to convert amount using the specified currency.");
		}
	}

	private Amount getAmount(Object[] args) {
		Object arg = args[0];
		if (!(arg instanceof Amount)) {
			throw new FunctionArgumentTypeException(this, 0, "must be an amount");
		}
		return (Amount) arg;
	}
	
	private String getDestinationCurrency(Object[] args) {
		// With only the amount argument, no currency applies and the amount keeps its own.
		if (args.length < 2) {
			return null;
		}
		Object arg = args[1];
		if (!(arg instanceof String)) {
			throw new FunctionArgumentTypeException(this, 1, "must be a currency string");
		}
		return (String) arg;
	}

	@Override
	public String getFunctionDescription() {
		return FUNC_DESC;
	}

	@Override
	public String getFunctionName() {
		return "balanceOf";
	}

	@Override
	public FunctionParameterInfo[] getParameters() {
		return PARAMS;
	}

	@Override
	public DataType getReturnType() {
		return DataType.RATINGDECIMAL;
	}

}
