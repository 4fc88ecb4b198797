/*
 * Wraps one InvoiceDetails value from the invoice v1_1 common package as the get-invoice-details
 * response element of the invoice v2_1 namespace, mapped by JAXB through its single field.
 */
package com.ericsson.em.m3if.invoice.v2_1.getinvoicedetails;

import com.ericsson.em.m3if.invoice.v1_1.common.InvoiceDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v2_1", name = "getinvoicedetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v2_1", name = "", propOrder = "invoiceDetails")
public class GetInvoiceDetailsResponse implements Serializable {

    private static final long serialVersionUID = 7697350281419189473L;

    @Valid
    @XmlElement(name = "invoicedetails", type = InvoiceDetails.class)
    private InvoiceDetails invoiceDetails;

    public InvoiceDetails getInvoiceDetails() {
        return invoiceDetails;
    }

    public void setInvoiceDetails(final InvoiceDetails invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }
}
