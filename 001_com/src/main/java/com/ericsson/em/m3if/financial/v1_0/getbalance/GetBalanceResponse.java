/*
 * Response body for the deprecated get-balance call, carrying a balance followed by optional
 * loyalty data. JAXB maps the fields directly. Bean Validation requires the balance to be a
 * positive amount and cascades into both nested objects.
 */
package com.ericsson.em.m3if.financial.v1_0.getbalance;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "getbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "balance", "loyalty"}, namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@Deprecated
public class GetBalanceResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	// Calls the two-argument constructor with nulls so that JAXB can create an empty response and
	// fill it in later.
	public GetBalanceResponse() {
		this(null, null);
	}

	public GetBalanceResponse(MoneyDetails balance, Loyalty loyalty) {
		this.balance = balance;
		this.loyalty = loyalty;
	}

	// @IsPositiveAmount applies to the balance amount when the response is validated, and @Valid
	// checks the MoneyDetails fields as well.
	@XmlElement(name = "balance", type = MoneyDetails.class)
	@Valid
	@IsPositiveAmount
	private MoneyDetails balance;

	// Without @NotNull, an absent loyalty is allowed; @Valid checks it only when it is set.
	@XmlElement(name = "loyalty")
	@Valid
	private Loyalty loyalty;

	public MoneyDetails getBalance() {
		return balance;
	}

	public void setBalance(MoneyDetails balance) {
		this.balance = balance;
	}

	public Loyalty getLoyalty() {
		return loyalty;
	}

	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}
}
