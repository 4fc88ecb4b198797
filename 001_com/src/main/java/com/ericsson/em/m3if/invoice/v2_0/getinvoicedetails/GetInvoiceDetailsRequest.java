/*
 * Carries the lookup key of a get-invoice-details request as an XML message in the invoice v2_0
 * namespace. Access is field-based, so JAXB reads and writes the three private fields directly,
 * and the getters and setters serve only Java callers. Renaming a field therefore also means
 * changing propOrder and the class-level constraint lists. Bean Validation cascades into each key
 * value through @Valid, and the two class-level constraints name the same three properties.
 */
package com.ericsson.em.m3if.invoice.v2_0.getinvoicedetails;

import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.AtMostOnePropertySet;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list must name the Java field names rather than the element names; a name that
 * matches no field makes JAXB reject the class when the context is built.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v2_0", name = "getinvoicedetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v2_0", name = "", propOrder =
        {"invoiceId", "referenceId", "paymentReference"})
@NotAllNull(properties =
        {"invoiceId", "referenceId", "paymentReference"})
@AtMostOnePropertySet(properties =
        {"invoiceId", "referenceId", "paymentReference"})
public class GetInvoiceDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each key is marked required = false, so its element may be left out of the XML and the field
    // then stays null.
    @Valid
    @XmlElement(name = "invoiceid", type = InvoiceIdValue.class, required = false)
    private InvoiceIdValue invoiceId;

    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = false)
    private ReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "paymentreference", type = PaymentReferenceValue.class, required = false)
    private PaymentReferenceValue paymentReference;

    public InvoiceIdValue getInvoiceId() {
        return this.invoiceId;
    }

    public void setInvoiceId(final InvoiceIdValue invoiceIdValue) {
        this.invoiceId = invoiceIdValue;
    }

    public ReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(final ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public PaymentReferenceValue getPaymentReference() {
        return this.paymentReference;
    }

    public void setPaymentReference(final PaymentReferenceValue paymentReference) {
        this.paymentReference = paymentReference;
    }
}
