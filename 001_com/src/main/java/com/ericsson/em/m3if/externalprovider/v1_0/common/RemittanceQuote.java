/*
 * A quote for a remittance: identifier, provider name, sender and receiver amounts, exchange rate,
 * total fee, and optionally a promotion discount and payout method. Six elements are both required
 * and @NotNull; the discount and payout method may be left out. All four MoneyDetails fields carry
 * @Valid and @IsPositiveAmount, so when present they are checked in depth and as a whole. Elements
 * appear in XML in the propOrder sequence, and any new field must be added to that list.
 */
package com.ericsson.em.m3if.externalprovider.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalprovider/v1_0/common", name = "remittancequote", propOrder = { 
		"quoteId", 
		"providerName", 
		"senderAmount",
		"receiverAmount", 
		"fxRate", 
		"totalFee", 
		"promotionDiscount", 
		"payoutMethod" 
		})
public class RemittanceQuote implements Serializable
{
	// This is a fixed serial version, so previously serialized quotes stay readable as long as it
	// is unchanged.
	private static final long serialVersionUID = 1L; 

	// A required identifier: schema-required through the element flag, and rejected as null by
	// @NotNull when validated.
	@NotNull
	@XmlElement(name = "quoteid", required = true)
	private Long quoteId;
	
	// The provider name must be non-null and must also satisfy the @IsMultiWordString constraint.
	@NotNull
	@IsMultiWordString
	@XmlElement(name = "providername", required = true)
	private String providerName;
	
	// This must be present, its nested MoneyDetails constraints are checked through @Valid, and it
	// must pass @IsPositiveAmount.
	@Valid
	@NotNull
	@XmlElement(name = "senderamount", required = true)
	@IsPositiveAmount
	private MoneyDetails senderAmount;
	
	@Valid
	@NotNull
	@XmlElement(name = "receiveramount", required = true)
	@IsPositiveAmount
	private MoneyDetails receiverAmount;
	
	// BigDecimal keeps the rate exact, without binary rounding. Only null is rejected; no
	// constraint here limits its sign, range or scale.
	@NotNull
	@XmlElement(name = "fxrate", required = true)
	private BigDecimal fxRate;
	
	// The total fee is required and validated the same way as the two amounts above.
	@Valid
	@NotNull
	@XmlElement(name = "totalfee", required = true)
	@IsPositiveAmount
	private MoneyDetails totalFee;
	
	// The discount is optional: required is false and there is no @NotNull, so a null discount is
	// simply left out of the XML. When it is set, it is validated like the other amounts.
	@Valid
	@XmlElement(name = "promotiondiscount", required = false)
	@IsPositiveAmount
	private MoneyDetails promotionDiscount;
	
	// The payout method is optional and has no constraint. When set, it is WALLET or CASH, written
	// by constant name.
	@XmlElement(name = "payoutmethod", required = false)
	private PayoutMethod payoutMethod;
	
	public Long getQuoteId() {
		return quoteId;
	}

	public void setQuoteId(Long quoteId) {
		this.quoteId = quoteId;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public MoneyDetails getSenderAmount() {
		return senderAmount;
	}

	public void setSenderAmount(MoneyDetails senderAmount) {
		this.senderAmount = senderAmount;
	}

	public MoneyDetails getReceiverAmount() {
		return receiverAmount;
	}

	public void setReceiverAmount(MoneyDetails receiverAmount) {
		this.receiverAmount = receiverAmount;
	}

	public BigDecimal getFxRate() {
		return fxRate;
	}

	public void setFxRate(BigDecimal fxRate) {
		this.fxRate = fxRate;
	}

	public MoneyDetails getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(MoneyDetails totalFee) {
		this.totalFee = totalFee;
	}

	public MoneyDetails getPromotionDiscount() {
		return promotionDiscount;
	}

	public void setPromotionDiscount(MoneyDetails promotionDiscount) {
		this.promotionDiscount = promotionDiscount;
	}

	public PayoutMethod getPayoutMethod() {
		return payoutMethod;
	}

	public void setPayoutMethod(PayoutMethod payoutMethod) {
		this.payoutMethod = payoutMethod;
	}
}
