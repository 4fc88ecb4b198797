/*
 * Consumer-facing invoice data mapped to the consumerinvoicedetails XML type in the common invoice
 * namespace. JAXB fills and reads the annotated fields directly and emits elements in the
 * propOrder sequence. Bean Validation then checks the @NotNull fields and cascades through @Valid
 * into every value that is present. Unlike InvoiceDetails, it does not implement
 * InvoiceDetailsBase, it carries a description element, and it spells its surname accessors
 * receiverSurname, so the two types are not interchangeable in code.
 */
package com.ericsson.em.m3if.invoice.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceDescriptionValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each propOrder entry must match a field name exactly, including the lower-case n in
 * receiverSurname; JAXB rejects the class when building its context if an entry names no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0/common",
         name = "consumerinvoicedetails",
         propOrder = { "invoiceId",
                       "paymentReference",
                       "receiver",
                       "receiverFirstName",
                       "receiverSurname",
                       "externalTransactionId",
                       "description",
                       "amount",
                       "expiryDateTime" })
public class ConsumerInvoiceDetails implements Serializable {

    // Java serialization compares this value, not the field list, when reading a stored object, so
    // adding or removing fields still lets old streams load, with new fields left null.
    private static final long serialVersionUID = -1L;

    // required = true only marks the element as mandatory in a generated schema; the unmarshaller
    // still accepts a document without it, so @NotNull is what rejects a missing invoiceid during
    // validation.
    @Valid
    @NotNull
    @XmlElement(name = "invoiceid", type = InvoiceIdValue.class, required = true)
    private InvoiceIdValue invoiceId;

    @Valid
    @NotNull
    @XmlElement(name = "paymentreference", type = PaymentReferenceValue.class, required = true)
    private PaymentReferenceValue paymentReference;

    @Valid
    @NotNull
    @XmlElement(name = "receiver", type = IdentityValue.class, required = true)
    private IdentityValue receiver;

    // This field is optional: it has no @NotNull, and @Valid does nothing when the field is null,
    // so an absent first name passes validation.
    @Valid
    @XmlElement(name = "receiverfirstname", type = FirstnameValue.class)
    private FirstnameValue receiverFirstName;

    @Valid
    @XmlElement(name = "receiversurname", type = SurnameValue.class)
    private SurnameValue receiverSurname;

    @Valid
    @NotNull
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue externalTransactionId;

    // This element is optional like the name fields, and it has no counterpart in InvoiceDetails.
    @Valid
    @XmlElement(name = "description", type = InvoiceDescriptionValue.class)
    private InvoiceDescriptionValue description;

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // This element is last in propOrder, so it is written after amount. Six fields here carry
    // @NotNull: invoiceId, paymentReference, receiver, externalTransactionId, amount and this one.
    @Valid
    @NotNull
    @XmlElement(name = "expirydatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiryDateTime;

    public InvoiceIdValue getInvoiceId() {
        return this.invoiceId;
    }

    public void setInvoiceId(final InvoiceIdValue invoiceId) {
        this.invoiceId = invoiceId;
    }

    public PaymentReferenceValue getPaymentReference() {
        return this.paymentReference;
    }

    public void setPaymentReference(final PaymentReferenceValue paymentReference) {
        this.paymentReference = paymentReference;
    }

    public IdentityValue getReceiver() {
        return this.receiver;
    }

    public void setReceiver(final IdentityValue receiver) {
        this.receiver = receiver;
    }

    public FirstnameValue getReceiverFirstName() {
        return this.receiverFirstName;
    }

    public void setReceiverFirstName(final FirstnameValue receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    // The accessor is spelled receiverSurname, while InvoiceDetailsBase uses getReceiverSurName.
    // Both map to the receiversurname element, but code must call the right name for each class.
    public SurnameValue getReceiverSurname() {
        return this.receiverSurname;
    }

    public void setReceiverSurname(final SurnameValue receiverSurname) {
        this.receiverSurname = receiverSurname;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return this.externalTransactionId;
    }

    public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public InvoiceDescriptionValue getDescription() {
        return this.description;
    }

    public void setDescription(final InvoiceDescriptionValue description) {
        this.description = description;
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public Iso8601DateTime getExpiryDateTime() {
        return this.expiryDateTime;
    }

    public void setExpiryDateTime(final Iso8601DateTime expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }
}
