package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Duration;
import com.ericsson.em.m3if.v1_0.common.LoyaltyPoints;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the quote details that are needed to complete a monetary
 * operation.
 * 
 * @deprecated used only in code with corresponding deprecations.
 * 
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common", name = "quote", propOrder = { "quoteId",
		"feeFri", "fee",
		"loyFeeFri", "loyFee",
		"loyRewardFri", "loyReward",
		"discount", "promotion",
		"offerIdentities" })
public class QuoteImpl extends Quote
{
	// Only quoteId is required. Every other quote element may be absent and null.
	@NotNull
	@Valid
	@XmlElement(name = "quoteid", required = true)
	private QuoteId quoteId;

	// This validator runs only when the field is non-null. The same applies to the other FRI
	// strings.
	@IsFinancialResourceIdentifier
	@XmlElement(name = "feefri")
	private String feeFri;

	// IsPositiveAmount applies to fee, discount and promotion, but not to the loyalty point
	// values.
	@Valid
	@XmlElement(name = "fee", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails fee;

	@IsFinancialResourceIdentifier
	@XmlElement(name = "loyfeefri")
	private String loyFeeFri;

	@Valid
	@XmlElement(name = "loyfee", type = LoyaltyPoints.class)
	private LoyaltyPoints loyFee;

	@IsFinancialResourceIdentifier
	@XmlElement(name = "loyrewardfri")
	private String loyRewardFri;

	@Valid
	@XmlElement(name = "loyreward", type = LoyaltyPoints.class)
	private LoyaltyPoints loyReward;

	@Valid
	@XmlElement(name = "discount", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails discount;

	@Valid
	@XmlElement(name = "promotion", type = MoneyDetails.class)
	@IsPositiveAmount
	private MoneyDetails promotion;

	// The list is wrapped in an offeridentities element. A null list leaves out the wrapper, while
	// an empty list writes an empty wrapper. NoNullElements rejects null entries.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "offeridentities")
	@XmlElements(@XmlElement(name = "offeridentity",
			type = OfferIdentity.class, required = true))
	private List<OfferIdentity> offerIdentities;

	/**
	 * @return the quoteId
	 */
	public QuoteId getQuoteId()
	{
		return quoteId;
	}

	/**
	 * @param quoteId
	 *            the quoteId to set
	 */
	public void setQuoteId(QuoteId quoteId)
	{
		this.quoteId = quoteId;
	}

	/**
	 * @return the feeFri
	 */
	public String getFeeFri()
	{
		return feeFri;
	}

	/**
	 * @param feeFri
	 *            the feeFri to set
	 */
	public void setFeeFri(String feeFri)
	{
		this.feeFri = feeFri;
	}

	/**
	 * @return the fee
	 */
	public MoneyDetails getFee()
	{
		return fee;
	}

	/**
	 * @param fee
	 *            the fee to set
	 */
	public void setFee(MoneyDetails fee)
	{
		this.fee = fee;
	}

	/**
	 * @return the loyFeeFri
	 */
	public String getLoyFeeFri()
	{
		return loyFeeFri;
	}

	/**
	 * @param loyFeeFri
	 *            the loyFeeFri to set
	 */
	public void setLoyFeeFri(String loyFeeFri)
	{
		this.loyFeeFri = loyFeeFri;
	}

	/**
	 * @return the loyFee
	 */
	public LoyaltyPoints getLoyFee()
	{
		return loyFee;
	}

	/**
	 * @param loyFee
	 *            the loyFee to set
	 */
	public void setLoyFee(LoyaltyPoints loyFee)
	{
		this.loyFee = loyFee;
	}

	/**
	 * @return the loyRewardFri
	 */
	public String getLoyRewardFri()
	{
		return loyRewardFri;
	}

	/**
	 * @param loyRewardFri
	 *            the loyRewardFri to set
	 */
	public void setLoyRewardFri(String loyRewardFri)
	{
		this.loyRewardFri = loyRewardFri;
	}

	/**
	 * @return the loyReward
	 */
	public LoyaltyPoints getLoyReward()
	{
		return loyReward;
	}

	/**
	 * @param loyReward
	 *            the loyReward to set
	 */
	public void setLoyReward(LoyaltyPoints loyReward)
	{
		this.loyReward = loyReward;
	}

	/**
	 * @return the discount
	 */
	public MoneyDetails getDiscount()
	{
		return discount;
	}

	/**
	 * @param discount
	 *            the discount to set
	 */
	public void setDiscount(MoneyDetails discount)
	{
		this.discount = discount;
	}

	/**
	 * @return the promotion
	 */
	public MoneyDetails getPromotion()
	{
		return promotion;
	}

	/**
	 * @param promotion
	 *            the promotion to set
	 */
	public void setPromotion(MoneyDetails promotion)
	{
		this.promotion = promotion;
	}

	/**
	 * @return the offerIdentities
	 */
	public List<OfferIdentity> getOfferIdentities()
	{
		return offerIdentities;
	}

	/**
	 * @param offerIdentities
	 *            the offerIdentities to set
	 */
	public void setOfferIdentities(List<OfferIdentity> offerIdentities)
	{
		this.offerIdentities = offerIdentities;
	}

	/**
	 * @param offerIdentities
	 *            the offerIdentities to set in string format
	 */
	public void setOfferIdentitiesAsString(List<String> offerIdentities)
	{
		// A null argument leaves the current list unchanged rather than clearing it.
		if (offerIdentities != null)
		{
			// This builds a new list and replaces the old one instead of appending. For example,
			// ["a","b"] gives two OfferIdentity entries.
			this.offerIdentities = new ArrayList<OfferIdentity>();
			for (String id : offerIdentities)
			{
				this.offerIdentities.add(new OfferIdentity(id));
			}
		}
	}

	// Expiration is not stored: the setter drops its value and the getter always returns null.
	@Override
	public void setExpiration(Duration expiration) {
	}

	@Override
	public Duration getExpiration() {
		return null;
	}

}
