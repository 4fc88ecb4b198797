/*
 * Describes the outcome of an invoice payment as an XML root element and extends
 * AbstractOverdraftResponse. Fields are bound directly by JAXB, and propOrder lists only the
 * elements declared in this class, in the order they are written. Validation requires the invoice
 * id, payment reference, transaction id, receiver identity and balance after. The reference id,
 * fee, loyalty, discount and offer list carry no @NotNull. Each nested value is checked through
 * @Valid, and the three money amounts also carry @IsPositiveAmount.
 */
package com.ericsson.em.m3if.invoice.v1_0.invoicepayment;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.AbstractOverdraftResponse;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "invoicepaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "", propOrder = { "invoiceId",
		"paymentReference", "financialTransactionId", "receiverIdentity", "referenceId", "balanceAfter", "fee", "loyalty", "discount", "offerIdentities" })

public class InvoicePaymentResponse extends AbstractOverdraftResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@XmlElement(name = "invoiceid", required = true)
	private InvoiceIdValue invoiceId;

	@Valid
	@NotNull
	@XmlElement(name = "paymentreference", required = true)
	private PaymentReferenceValue paymentReference;

	// Unlike the request, the response must name the transaction, the receiver and the balance
	// after; each is @NotNull and required in the schema.
	@Valid
	@NotNull
	@XmlElement(name = "financialtransactionid", required = true)
	private FinancialTransactionId financialTransactionId;

	@Valid
	@NotNull
	@XmlElement(name = "receiveridentity", required = true)
	private IdentityValue receiverIdentity;

	@Valid
	@XmlElement(name = "referenceid")
	private ReferenceIdValue referenceId;

	// Of the three money fields, only this one is also @NotNull; fee and discount carry the same
	// @IsPositiveAmount rule without it.
	@Valid
	@IsPositiveAmount
	@NotNull
	@XmlElement(name = "balanceafter", required = true)
	private MoneyDetails balanceAfter;

	@Valid
	@IsPositiveAmount
	@XmlElement(name = "fee")
	private MoneyDetails fee;

	@Valid
	@XmlElement(name = "loyalty")
	private Loyalty loyalty;

	@Valid
	@IsPositiveAmount
	@XmlElement(name = "discount")
	private MoneyDetails discount;

	// Marshalled as an offeridentities wrapper element holding one child per list entry. The
	// wrapper is marked required for the schema, yet the field has no @NotNull. @NoNullElements is
	// the rule placed on its entries.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "offeridentities", required = true)
	@XmlElements({
		// The single @XmlElements entry maps every list item to an offeridentity element of type
		// OfferIdentity.
		@XmlElement(name = "offeridentity", type = OfferIdentity.class)
	})
	private List<OfferIdentity> offerIdentities;

	public InvoiceIdValue getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(InvoiceIdValue invoiceId) {
		this.invoiceId = invoiceId;
	}

	public PaymentReferenceValue getPaymentReference() {
		return paymentReference;
	}

	public void setPaymentReference(PaymentReferenceValue paymentReference) {
		this.paymentReference = paymentReference;
	}

	public FinancialTransactionId getFinancialTransactionId() {
		return financialTransactionId;
	}

	public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
		this.financialTransactionId = financialTransactionId;
	}

	public IdentityValue getReceiverIdentity() {
		return receiverIdentity;
	}

	public void setReceiverIdentity(IdentityValue receiverIdentity) {
		this.receiverIdentity = receiverIdentity;
	}

	public ReferenceIdValue getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(ReferenceIdValue referenceId) {
		this.referenceId = referenceId;
	}

	public MoneyDetails getBalanceAfter() {
		return balanceAfter;
	}

	public void setBalanceAfter(MoneyDetails balanceAfter) {
		this.balanceAfter = balanceAfter;
	}

	public MoneyDetails getFee() {
		return fee;
	}

	public void setFee(MoneyDetails fee) {
		this.fee = fee;
	}

	public Loyalty getLoyalty() {
		return loyalty;
	}

	public void setLoyalty(Loyalty loyalty) {
		this.loyalty = loyalty;
	}

	public MoneyDetails getDiscount() {
		return discount;
	}

	public void setDiscount(MoneyDetails discount) {
		this.discount = discount;
	}

	public List<OfferIdentity> getOfferIdentities() {
		return offerIdentities;
	}

	// Stores the caller's list reference as given, so later changes to that list show up in this
	// response.
	public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
		this.offerIdentities = offerIdentities;
	}
}
