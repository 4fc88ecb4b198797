/*
 * Carries the two keys of a consumer invoice details lookup as an XML root element, bound by JAXB
 * through field access and checked by Bean Validation. Both the invoice id and the payment
 * reference must be present: each is marked required for the XML schema and @NotNull for
 * validation. @Valid makes the validator also check the constraints of each nested value object.
 */
package com.ericsson.em.m3if.invoice.v1_0.getconsumerinvoicedetails;

import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "getconsumerinvoicedetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "", propOrder = { "invoiceId", "paymentReference" })

public class GetConsumerInvoiceDetailsRequest implements Serializable {

	// Explicit version id, so Java serialization does not derive one from the shape of the class.
	private static final long serialVersionUID = 1L;

	@Valid
	@NotNull
	@XmlElement(required = true, name = "invoiceid")
	private InvoiceIdValue invoiceId;

	@Valid
	@NotNull
	@XmlElement(required = true, name = "paymentreference")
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
