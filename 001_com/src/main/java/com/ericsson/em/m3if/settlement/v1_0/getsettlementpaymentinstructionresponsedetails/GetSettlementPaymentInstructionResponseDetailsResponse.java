/*
 * Wraps a list of payment instruction response details for a deprecated settlement response in the
 * v1_0 namespace. JAXB writes the list inside a settlementpaymentinstructionresponsedetailslist
 * wrapper, with one settlementpaymentinstructionresponsedetails element per item. Validation
 * cascades into each element of the list. The constructor that takes a list copies it, while the
 * setter stores the given list itself.
 */
package com.ericsson.em.m3if.settlement.v1_0.getsettlementpaymentinstructionresponsedetails;

import com.ericsson.em.m3if.settlement.v1_0.common.PaymentInstructionResponseDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "getsettlementpaymentinstructionresponsedetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/settlement/v1_0", name = "", propOrder = { "paymentInstructionResponseDetails" })
public class GetSettlementPaymentInstructionResponseDetailsResponse implements Serializable {

	/**
	 * Auto generated serial
	 */
	private static final long serialVersionUID = 1L;

	// The wrapper is nillable, so a null list, which is what the no-argument constructor leaves,
	// is written as a wrapper carrying xsi:nil instead of being omitted.
	@Valid
	@NoNullElements
	@XmlElementWrapper(name = "settlementpaymentinstructionresponsedetailslist", nillable = true)
	@XmlElement(name = "settlementpaymentinstructionresponsedetails", type = PaymentInstructionResponseDetails.class)
	private List<PaymentInstructionResponseDetails> paymentInstructionResponseDetails;

	public GetSettlementPaymentInstructionResponseDetailsResponse() {

	}

	// Builds a fresh ArrayList and adds every item, so later edits to the caller's list do not
	// change this response. Passing null makes addAll throw NullPointerException.
	public GetSettlementPaymentInstructionResponseDetailsResponse(final List<PaymentInstructionResponseDetails> paymentInstructionResponseDetails) {
		super();
		this.paymentInstructionResponseDetails = new ArrayList<>();
		this.paymentInstructionResponseDetails.addAll(paymentInstructionResponseDetails);
	}

	public List<PaymentInstructionResponseDetails> getPaymentInstructionResponseDetails() {
		return paymentInstructionResponseDetails;
	}

	// Unlike the constructor, this keeps the caller's list, so the caller and this response share
	// it, and null is accepted.
	public void setPaymentInstructionResponseDetails(final List<PaymentInstructionResponseDetails> paymentInstructionResponseDetails) {
		this.paymentInstructionResponseDetails = paymentInstructionResponseDetails;
	}

}
