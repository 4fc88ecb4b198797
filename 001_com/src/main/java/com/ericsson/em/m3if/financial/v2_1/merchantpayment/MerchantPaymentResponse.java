/*
 * A JAXB-bound reply to a merchant payment, carrying the fee, the sender's resulting balance,
 * loyalty data, a discount, any offer identities and the transaction identifier. Fields map
 * straight to XML elements in propOrder order, and only the transaction identifier is required.
 * The full constructor fills every field through the setters, so a value built in code matches one
 * unmarshalled from XML.
 */
package com.ericsson.em.m3if.financial.v2_1.merchantpayment;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "merchantpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1",
		name = "",
		propOrder = { "senderFee", "senderBalanceAfter", "loyalty", "senderDiscount", "offerIdentities",
				"financialTransactionId" })
public class MerchantPaymentResponse implements Serializable {

	// Fixed serialization version; changing it breaks deserialization of earlier serialized
	// instances.
	private static final long serialVersionUID = 1L;

	// Optional; senderFee, senderBalanceAfter and senderDiscount share the type MoneyDetails, so
	// mixing them up is not caught by the compiler.
	@Valid
	@XmlElement(name = "senderfee")
	private MoneyDetails senderFee;

	@Valid
	@XmlElement(name = "senderbalanceafter")
	private MoneyDetails senderBalanceAfter;

	@Valid
	@XmlElement(name = "loyalty", type = Loyalty.class)
	private Loyalty loyalty;

	@Valid
	@XmlElement(name = "senderdiscount")
	private MoneyDetails senderDiscount;

	// Written as an offeridentities wrapper element holding one offeridentity child per entry.
	// @NoNullElements rejects a list containing null, and @Valid checks each entry, but a null or
	// empty list is accepted.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "offeridentities")
	@XmlElements({ @XmlElement(name = "offeridentity", required = true, type = OfferIdentity.class) })
	private List<OfferIdentity> offerIdentities;

	// The only mandatory field: the XML element is marked required and @NotNull makes validation
	// fail on a response without it.
	@Valid
	@NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Needed by JAXB to create an empty instance before unmarshalling.
    public MerchantPaymentResponse() {

    }

    // The parameter order differs from propOrder: balance comes before fee here. Because both are
    // MoneyDetails, swapping the first two arguments compiles but reports the fee as the balance.
    public MerchantPaymentResponse(final MoneyDetails senderBalanceAfter, final MoneyDetails senderFee,
            final Loyalty loyalty, final MoneyDetails senderDiscount, final List<OfferIdentity> offerIdentities,
            final FinancialTransactionId financialTransactionId) {
        this.setSenderBalanceAfter(senderBalanceAfter);
        this.setSenderFee(senderFee);
        this.setLoyalty(loyalty);
        this.setSenderDiscount(senderDiscount);
        this.setOfferIdentities(offerIdentities);
        this.setFinancialTransactionId(financialTransactionId);
    }

    public MoneyDetails getSenderFee() {
        return this.senderFee;
    }

    public void setSenderFee(final MoneyDetails fee) {
        this.senderFee = fee;
    }

    public MoneyDetails getSenderBalanceAfter() {
        return this.senderBalanceAfter;
    }

    public void setSenderBalanceAfter(final MoneyDetails senderBalanceAfter) {
        this.senderBalanceAfter = senderBalanceAfter;
    }

	public Loyalty getLoyalty() {
		return this.loyalty;
	}

	public void setLoyalty(final Loyalty loyalty) {
		this.loyalty = loyalty;
	}

    public void setSenderDiscount(final MoneyDetails senderDiscount) {
        this.senderDiscount = senderDiscount;
    }

    public MoneyDetails getSenderDiscount() {
        return this.senderDiscount;
    }

    public List<OfferIdentity> getOfferIdentities() {
        return this.offerIdentities;
    }

    // Keeps the caller's list reference, so later changes to that list show up in this response.
    public void setOfferIdentities(final List<OfferIdentity> offerIdentities) {
        this.offerIdentities = offerIdentities;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    }
