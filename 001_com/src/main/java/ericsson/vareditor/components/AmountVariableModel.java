package ericsson.vareditor.components;

import ericsson.ere.datatype.Amount;

/**
 * The model used by the AmountVariableEditor. It is used to present the data
 * to the panel. It stores the currency code and the value. The value could be
 * either a string or an amount.
 */

public class AmountVariableModel {
	/**
	 * Only one of the amount forms is set by each constructor, and setAmount only updates the
	 * string form, so getAmount may be null or stale.
	 */
	private Amount myAmount = null;
	private String myStrAmount = null;
	private String myCurrency = null;
	
	public AmountVariableModel() {
	}
	
	public AmountVariableModel(Amount amountVal, String currencyVal) {
		myAmount 	= amountVal;
		myCurrency	= currencyVal;

	}
	
	public AmountVariableModel(String amountVal, String currencyVal) {
		myStrAmount  = amountVal;
		myCurrency	 = currencyVal;
	}
	
	public Amount getAmount() {
		return myAmount;
	}
	
	public String getAmountAsString() {
		return myStrAmount;
	}
	
	public String getCurrencyCode() {
		return myCurrency;
	}
	
	public void setAmount(String value) {
		myStrAmount = value;		
	}
	
	public void setCurrencyCode(String value) {
		myCurrency = value;		
	}

}
