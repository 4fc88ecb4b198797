package com.ericsson.em.m3if.invoice.v1_2.createinvoice;

import com.ericsson.em.m3if.invoice.v1_1.common.InvoiceDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the XML data type for the CreateInvoice operation call to the Invoice API.
 * <p>
 * Create invoice response.
 * 
 * <pre>
 * &lt;complexType name=&quot;CreateInvoiceResponse&quot;&gt;
 *   &lt;sequence&gt;
 *     &lt;element name=&quot;invoicedetails&quot; type=&quot;{http://www.ericsson.com/em/emm/invoice/v1_1}InvoiceDetails&quot;/&gt;
 *   &lt;/sequence&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_2", name = "createinvoiceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/invoice/v1_2", propOrder = { "invoiceDetails" })
public class CreateInvoiceResponse implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The details of the created invoice
     * <p>
     * <p>
     * The parameter is mandatory.
     */
    @Valid
    @NotNull
    @XmlElement(name = "invoicedetails", type = InvoiceDetails.class, required = true)
    private InvoiceDetails invoiceDetails;

    /**
     * Gets the value of {@link #invoiceDetails}.
     * 
     * @return possible object is {@link InvoiceDetails }
     * 
     * @see #invoiceDetails
     */
    public InvoiceDetails getInvoiceDetails()
    {
        // Declared mandatory, but null until it is populated.
        return invoiceDetails;
    }

    /**
     * Sets the value of {@link #invoiceDetails}.
     * 
     * @param value allowed object is {@link InvoiceDetails }
     * 
     * @see #invoiceDetails
     */
    public void setInvoiceDetails(InvoiceDetails value)
    {
        // Takes the v1_1 InvoiceDetails, unlike the v1_1 create response, which uses the v1_0
        // type.
        invoiceDetails = value;
    }

}
