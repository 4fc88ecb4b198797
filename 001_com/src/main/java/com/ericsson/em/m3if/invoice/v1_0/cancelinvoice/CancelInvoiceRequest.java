/*
 * Request body for cancelling an invoice, bound to the cancelinvoicerequest element of the invoice
 * namespace. The invoice can be named by any of three optional values, each marshalled from its
 * field in the fixed order invoiceid, paymentreference, referenceid. The class-level NotAllNull
 * constraint lists all three, and @Valid cascades validation into whichever values are present.
 */
package com.ericsson.em.m3if.invoice.v1_0.cancelinvoice;

import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "cancelinvoicerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0", name = "", propOrder = { "invoiceId",
                                                                                             "paymentReference",
                                                                                             "referenceId" })
@NotAllNull(properties = { "invoiceId", "paymentReference", "referenceId" })
public class CancelInvoiceRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // FIELD access means JAXB reads and writes these fields directly, so the XML mapping lives
    // here and the accessors below play no part in it. required = false lets any of the three
    // elements be absent from the document.
    @Valid
    @XmlElement(name = "invoiceid", type = InvoiceIdValue.class, required = false)
    private InvoiceIdValue invoiceId;

    @Valid
    @XmlElement(name = "paymentreference", type = PaymentReferenceValue.class, required = false)
    private PaymentReferenceValue paymentReference;

    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class, required = false)
    private ReferenceIdValue referenceId;

    public InvoiceIdValue getInvoiceId() {
        return invoiceId;
    }

    // The parameter name differs from the field, but the assignment is a plain store, so passing
    // null clears the value.
    public void setInvoiceId(final InvoiceIdValue invoiceIdValue) {
        this.invoiceId = invoiceIdValue;
    }

    public PaymentReferenceValue getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(final PaymentReferenceValue paymentReference) {
        this.paymentReference = paymentReference;
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(final ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }
}
