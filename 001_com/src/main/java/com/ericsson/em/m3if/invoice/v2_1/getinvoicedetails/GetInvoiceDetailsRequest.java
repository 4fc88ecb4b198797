/*
 * Carries the lookup key of a get-invoice-details request for the invoice v2_1 namespace, using
 * the key value types InvoiceIdValue, ReferenceIdValue and PaymentReferenceValue. Access is
 * field-based, so JAXB maps the fields straight to the invoiceid, referenceid and paymentreference
 * elements in propOrder order. The accessors exist for Java callers. The @XmlElement annotations
 * leave required at its default of false, so each element may be absent and its field then stays
 * null.
 */
package com.ericsson.em.m3if.invoice.v2_1.getinvoicedetails;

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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/invoice/v2_1", name = "getinvoicedetailsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v2_1", name = "", propOrder = { "invoiceId", "referenceId", "paymentReference" })
@NotAllNull(properties = { "invoiceId", "referenceId", "paymentReference" })
@AtMostOnePropertySet(properties = { "invoiceId", "referenceId", "paymentReference" })
public class GetInvoiceDetailsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid only checks a key that is set, because Bean Validation skips cascading into a null
    // value.
    @Valid
    @XmlElement(name = "invoiceid", type = InvoiceIdValue.class)
    private InvoiceIdValue invoiceId;

    @Valid
    @XmlElement(name = "referenceid", type = ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    @Valid
    @XmlElement(name = "paymentreference", type = PaymentReferenceValue.class)
    private PaymentReferenceValue paymentReference;

    public InvoiceIdValue getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(final InvoiceIdValue invoiceIdValue) {
        this.invoiceId = invoiceIdValue;
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(final ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public PaymentReferenceValue getPaymentReference() {
        return paymentReference;
    }

    public void setPaymentReference(final PaymentReferenceValue paymentReference) {
        this.paymentReference = paymentReference;
    }
}
