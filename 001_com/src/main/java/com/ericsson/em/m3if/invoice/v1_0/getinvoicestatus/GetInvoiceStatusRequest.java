/*
 * Names the invoice whose payment status is wanted, by invoice id, payment reference or both, and
 * maps it to XML through JAXB field access. Neither element is required on its own. Instead, the
 * class-level @NotAllNull rule over the two property names rejects a request where both are null.
 * The names in that list must match the field names, so renaming a field means updating the list
 * too.
 */
package com.ericsson.em.m3if.invoice.v1_0.getinvoicestatus;

import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "getinvoicestatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "", propOrder = { "invoiceId",
		"paymentReference" })
@NotAllNull(properties = { "invoiceId", "paymentReference" })

public class GetInvoiceStatusRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	@Valid
	@XmlElement(required = false, name = "invoiceid")
	private InvoiceIdValue invoiceId;

	@Valid
	@XmlElement(required = false, name = "paymentreference")
	private PaymentReferenceValue paymentReference;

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


}
