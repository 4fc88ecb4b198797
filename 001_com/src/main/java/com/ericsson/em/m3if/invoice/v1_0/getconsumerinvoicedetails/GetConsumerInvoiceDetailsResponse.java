/*
 * Wraps the consumer invoice details returned by a lookup as an XML root element, bound by JAXB
 * through field access. The single element is optional: it has neither required nor @NotNull, so a
 * response with no details still passes validation. @Valid checks the nested object whenever it is
 * present.
 */
package com.ericsson.em.m3if.invoice.v1_0.getconsumerinvoicedetails;

import com.ericsson.em.m3if.invoice.v1_0.common.ConsumerInvoiceDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "getconsumerinvoicedetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "", propOrder = { "consumerInvoiceDetails" })
public class GetConsumerInvoiceDetailsResponse implements Serializable {

	private static final long serialVersionUID = 7697350281419189473L;
	
	@Valid
	@XmlElement(name = "consumerinvoicedetails")
	private ConsumerInvoiceDetails consumerInvoiceDetails;

	public ConsumerInvoiceDetails getConsumerInvoiceDetails() {
		return consumerInvoiceDetails;
	}

	public void setConsumerInvoiceDetails(ConsumerInvoiceDetails consumerInvoiceDetails) {
		this.consumerInvoiceDetails = consumerInvoiceDetails;
	}
	
}
