package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FxRate;
import com.ericsson.em.m3if.v1_0.common.LoyaltyPoints;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.QuoteId;

import java.util.List;

import javax.xml.bind.annotation.XmlTransient;

/**
 * XmlTransient keeps this base class out of the XML schema. Subclasses supply their own bound
 * fields and propOrder.
 */
@XmlTransient
public abstract class Quote
{

	public abstract QuoteId getQuoteId();

	public abstract void setQuoteId(QuoteId quoteId);

	public abstract String getFeeFri();

	public abstract void setFeeFri(String feeFri);

	public abstract MoneyDetails getFee();

	public abstract void setFee(MoneyDetails fee);

	public abstract String getLoyFeeFri();

	public abstract void setLoyFeeFri(String loyFeeFri);

	public abstract LoyaltyPoints getLoyFee();

	public abstract void setLoyFee(LoyaltyPoints loyFee);

	public abstract String getLoyRewardFri();

	public abstract void setLoyRewardFri(String loyRewardFri);

	public abstract LoyaltyPoints getLoyReward();

	public abstract void setLoyReward(LoyaltyPoints loyReward);

	public abstract MoneyDetails getDiscount();

	public abstract void setDiscount(MoneyDetails discount);

	public abstract MoneyDetails getPromotion();

	public abstract void setPromotion(MoneyDetails promotion);

	public abstract List<OfferIdentity> getOfferIdentities();

	public abstract void setOfferIdentities(List<OfferIdentity> offerIdentities);

	/**
	 * Implementations turn each string into an OfferIdentity.
	 */
	public abstract void setOfferIdentitiesAsString(List<String> offerIdentities);

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public MoneyDetails getAccountBalance()
	{
		// Each of the optional properties below defaults to null on read and ignores writes. A
		// subclass must override both the getter and the setter to support one.
		return null;
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public void setAccountBalance(MoneyDetails accountBalance)
	{
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public List<TaxDetail> getTaxDetails()
	{
		return null;
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public void setTaxDetails(List<TaxDetail> taxDetails)
	{
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public MoneyDetails getReceiveAmount()
	{
		return null;
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public void setReceiveAmount(MoneyDetails receiveAmount)
	{
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public MoneyDetails getSendAmount()
	{
		return null;
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public void setSendAmount(MoneyDetails sendAmount)
	{
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public FxRate getExternalFxRate()
	{
		return null;
	}

	/**
	 * Not supported by {@link QuoteImpl}; subclasses may override.
	 */
	public void setExternalFxRate(FxRate externalFxRate)
	{
	}

	/**
	 * Returns null unless overridden by a subclass.
	 */
	public ExtensionType getExtension()
	{
		// This default getter returns null, and the default setter below drops its value, so an
		// extension set through the base type is lost unless a subclass overrides both.
		return null;
	}

	public void setExtension(ExtensionType extension)
	{}

	/**
	 * Expiration is abstract, but an implementation may treat it as a no-op, as QuoteImpl does.
	 */
	public abstract void setExpiration(Duration expiration);

	public abstract Duration getExpiration();


	/**
	 * Quote details and a fee discount exist only in the versions whose QuoteImpl overrides
	 * these, as for the extension above: the base type holds neither.
	 */
	public List<QuoteDetails> getQuoteDetails()
	{
		return null;
	}

	public void setQuoteDetails(List<QuoteDetails> quoteDetails)
	{}

	public MoneyDetails getFeeDiscount()
	{
		return null;
	}

	public void setFeeDiscount(MoneyDetails feeDiscount)
	{}

}
