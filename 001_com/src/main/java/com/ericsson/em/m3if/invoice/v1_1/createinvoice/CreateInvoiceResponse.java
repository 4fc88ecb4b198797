package com.ericsson.em.m3if.invoice.v1_1.createinvoice;

import com.ericsson.em.m3if.invoice.v1_0.common.InvoiceDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the XML data type for the CreateInvoice operation call to the
 * Invoice API.
 * 
 * Create invoice response.
 * 
 * <pre>
 * &lt;complexType name="CreateInvoiceResponse">
 *   &lt;sequence>
 *     &lt;element name="invoicedetails" type="{http://www.ericsson.com/em/emm/invoice/v1_0}InvoiceDetails"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", name = "createinvoiceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", propOrder = { "invoiceDetails" })
public class CreateInvoiceResponse implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The details of the created invoice
     * 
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
     * @return
     *     possible object is
     *     {@link InvoiceDetails }
     *     
     * @see #invoiceDetails
     */
    public InvoiceDetails getInvoiceDetails ()
    {
        // Declared mandatory, but it returns null until it is populated. Any null check belongs to
        // validation, not to this getter.
        return invoiceDetails;
    }

    /**
     * Sets the value of {@link #invoiceDetails}.
     *
     * @param value
     *     allowed object is
     *     {@link InvoiceDetails }
     *     
     * @see #invoiceDetails
     */
    public void setInvoiceDetails (InvoiceDetails value)
    {
        // This uses the v1_0 InvoiceDetails type. The v1_2 response uses the v1_1 InvoiceDetails,
        // so the two cannot be swapped for each other.
        invoiceDetails = value;
    }

}
