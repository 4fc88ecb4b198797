/*
 * JAXB-bound, bean-validated response that carries the invoices found, each marshalled inside one
 * invoices wrapper element. The list starts empty, the getter hands out the list itself and the
 * setter swaps in another, so callers fill the response by adding to the returned list.
 */
package com.ericsson.em.m3if.invoice.v1_0.listinvoices;

import com.ericsson.em.m3if.invoice.v1_0.common.InvoiceDetails;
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
 * An empty type name makes this an anonymous type tied to the root element.
 */
@Deprecated
@XmlRootElement(
                name = "listinvoicesresponse",
                namespace = "http://www.vendor.example/em/emm/invoice/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         name = "",
         namespace = "http://www.vendor.example/em/emm/invoice/v1_0",
         propOrder = { "invoices" })
public class ListInvoicesResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1L;

    // @NotNull rejects a list set to null, and @Valid carries validation into every InvoiceDetails
    // entry. Starting with an empty list rather than null means an empty result still marshals as
    // an empty invoices element.
    @NotNull
    @NoNullElements
    @Valid
    @XmlElementWrapper(
                       name = "invoices",
                       required = true)
    @XmlElements({
                   // Each entry is written as an invoicedetails child of the wrapper.
                   @XmlElement(
                               name = "invoicedetails",
                               type = InvoiceDetails.class)
    })
    private List<InvoiceDetails> invoices = new ArrayList<>();

    /**
     * Gets the invoices value.
     *
     * @return the value
     */
    public List<InvoiceDetails> getInvoices() {
        // The field is returned, not a copy, so changes made through it change this response.
        return this.invoices;
    }

    /**
     * Sets the invoices value.
     *
     * @param invoices
     *            the invoices value
     */
    public void setInvoices(final List<InvoiceDetails> invoices) {
        // The given list is kept as is, with no copy.
        this.invoices = invoices;
    }
}
