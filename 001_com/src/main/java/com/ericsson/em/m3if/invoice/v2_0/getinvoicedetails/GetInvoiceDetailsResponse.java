/*
 * Wraps one InvoiceDetails value as the get-invoice-details response element in the invoice v2_0
 * namespace, bound by JAXB through its single field.
 */
package com.ericsson.em.m3if.invoice.v2_0.getinvoicedetails;

import com.ericsson.em.m3if.invoice.v1_0.common.InvoiceDetails;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v2_0", name = "getinvoicedetailsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v2_0", name = "",
        propOrder = "invoiceDetails")
public class GetInvoiceDetailsResponse implements Serializable {

    /**
     * Changing this id breaks Java deserialization of instances that were serialized under the
     * current value.
     */
    private static final long serialVersionUID = 7697350281419189473L;

    @Valid
    @XmlElement(name = "invoicedetails", type = InvoiceDetails.class)
    private InvoiceDetails invoiceDetails;

    public InvoiceDetails getInvoiceDetails() {
        return this.invoiceDetails;
    }

    public void setInvoiceDetails(final InvoiceDetails invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

}
