package com.ericsson.em.m3if.invoice.v1_1.listinvoices;

import com.ericsson.em.m3if.invoice.v1_1.common.InvoiceDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines the XML data type for the ListInvoices operation call to the
 * Invoice API.
 * 
 * List invoice response.
 * 
 * <pre>
 * &lt;complexType name="ListInvoicesResponse">
 *   &lt;sequence>
 *     &lt;element name="invoices">
 *       &lt;complexType>
 *         &lt;sequence>
 *           &lt;element name="invoicedetails" type="{http://www.ericsson.com/em/emm/invoice/v1_1}InvoiceDetails" maxOccurs="unbounded"/>
 *         &lt;/sequence>
 *       &lt;/complexType>
 *     &lt;/element>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", name = "listinvoicesresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/invoice/v1_1", propOrder = {
    "invoices" })
public class ListInvoicesResponse implements Serializable
{
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * The invoice list.
     *
     * Objects of the following type(s) are allowed in the list
     * {@link InvoiceDetails }
     * 
     * <p>
     * The parameter is mandatory.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "invoices", required = true)
    @XmlElements(value = { @XmlElement(name = "invoicedetails", type = InvoiceDetails.class) })
    private List<InvoiceDetails> invoices = new ArrayList<>();

    /**
     * Gets the value of {@link #invoices}.
     *
     * Objects of the following type(s) are allowed in the list
     * {@link InvoiceDetails }
     *
     * @see #invoices
     */
    public List<InvoiceDetails> getInvoices ()
    {
        // Returns the live list, not a copy. It starts empty rather than null, so callers can add
        // to it directly.
        return invoices;
    }

    /**
     * Sets the value of {@link #invoices}.
     *
     * Objects of the following type(s) are allowed in the list
     * {@link InvoiceDetails }
     *
     * @see #invoices
     */
    public void setInvoices (List<InvoiceDetails> value)
    {
        // Replaces the list reference. Null or null elements break @NotNull or @NoNullElements
        // only when validation runs.
        invoices = value;
    }

}
