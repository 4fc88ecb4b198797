/*
 * Asks to pay an invoice named by invoice id, payment reference or both, optionally with a sending
 * account, a note and a quote id. It is marshalled as an XML root element through JAXB field
 * access. The class-level @NotAllNull rule rejects it when both the invoice id and the payment
 * reference are null. Because it implements QuoteRequest, its quote id is reachable through that
 * interface's getter and setter. Code written against QuoteRequest can therefore read or attach
 * the quote without knowing it is handling an invoice payment.
 */
package com.ericsson.em.m3if.invoice.v1_0.invoicepayment;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "invoicepaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "", propOrder = { "invoiceId",
		"paymentReference", "sendingFRI", "senderNote", "quoteId" })
@NotAllNull(properties = { "invoiceId", "paymentReference" })

public class InvoicePaymentRequest implements Serializable, QuoteRequest {

	private static final long serialVersionUID = 1L;

	@Valid
	@XmlElement(required = false, name = "invoiceid")
	private InvoiceIdValue invoiceId;

	@Valid
	@XmlElement(required = false, name = "paymentreference")
	private PaymentReferenceValue paymentReference;

	// Optional in both schema and validation, so a request may leave out the paying account.
	@Valid
	@XmlElement(required = false, name = "sendingfri")
	private FRIValue sendingFRI;

	@Valid
	@XmlElement(name = "sendernote")
	private SenderNoteValue senderNote;

	@Valid
	@XmlElement(name = "quoteid")
	private QuoteId quoteId;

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

	public FRIValue getSendingFRI() {
		return sendingFRI;
	}

	public void setSendingFRI(FRIValue sendingFRI) {
		this.sendingFRI = sendingFRI;
	}

	public SenderNoteValue getSenderNote() {
		return senderNote;
	}

	public void setSenderNote(SenderNoteValue senderNote) {
		this.senderNote = senderNote;
	}

	// Implements the QuoteRequest getter; the element has no @NotNull, so this can return null.
	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
	}

}
