/*
 * Holds a coupon reward as an optional amount and an optional percentage, both BigDecimal, bound
 * to XML elements in that order. JAXB reads the fields directly, so the accessors play no part in
 * binding.
 */
package com.ericsson.em.m3if.coupons.v1_0.common;

import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsPercentage;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.mobilemoney.example/em/emm/coupons/v1_0/common", name = "reward", propOrder = {
	"amount",
	"percentage"
})
public class Reward implements Serializable {
	private static final long serialVersionUID = 1L;

	// May be null; when set it must pass the IsAmount check.
	@Valid
    @IsAmount(allowNull=true)
    @XmlElement(name = "amount", required = false)
	private BigDecimal amount;

	// May be null; the IsPercentage check is given an upper bound of 100. Nothing in this class
	// ties either field to a RewardType.
	@Valid
    @IsPercentage(allowNull=true, maxValue=100)
    @XmlElement(name = "percentage", required = false)
	private BigDecimal percentage;

    public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getPercentage() {
		return percentage;
	}

	public void setPercentage(BigDecimal percentage) {
		this.percentage = percentage;
	}
}
