/*
 * Reports the payment status of one invoice as an XML root element, returning the invoice id and
 * the payment reference together with the status. All three elements are required in the schema
 * and @NotNull for validation. A response built for a request that gave only one key must
 * therefore have the other key filled in before it validates. propOrder fixes the marshalled order
 * as id, reference, status.
 */
package com.ericsson.em.m3if.invoice.v1_0.getinvoicestatus;

import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.InvoicePaymentStatus;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "getinvoicestatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "", propOrder = { "invoiceId",
		"paymentReference", "status" })

public class GetInvoiceStatusResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@XmlElement(name = "invoiceid", required = true)
	private InvoiceIdValue invoiceId;

	@Valid
	@NotNull
	@XmlElement(name = "paymentreference", required = true)
	private PaymentReferenceValue paymentReference;

	// The status is mandatory even though the request may identify the invoice by either key
	// alone.
	@Valid
	@NotNull
	@XmlElement(name = "status", required = true)
	private InvoicePaymentStatus status;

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

	public InvoicePaymentStatus getStatus() {
		return status;
	}

	public void setStatus(InvoicePaymentStatus status) {
		this.status = status;
	}


}
