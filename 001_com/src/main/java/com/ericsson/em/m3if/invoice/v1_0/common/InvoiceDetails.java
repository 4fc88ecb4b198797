/*
 * Full invoice record mapped to the invoicedetails XML type in the common invoice namespace and
 * marked deprecated. Each of its fourteen fields backs one getter and setter pair of
 * InvoiceDetailsBase. JAXB reads and writes those fields directly in the propOrder sequence, and
 * Bean Validation requires nine of them to be non-null while cascading into every value that is
 * present. The interface's intended-payer and description methods are not overridden here, so they
 * keep their default behaviour: the setters discard the value and the getters return null.
 */
package com.ericsson.em.m3if.invoice.v1_0.common;

import com.ericsson.em.m3if.invoice.InvoiceDetailsBase;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FirstnameValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.InvoiceIdValue;
import com.ericsson.em.m3if.v1_0.common.InvoicePaymentStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.PaymentReferenceValue;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.SurnameValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/invoice/v1_0/common",
         name = "invoicedetails",
         propOrder = { "invoiceId",
                       "paymentReference",
                       "financialTransactionId",
                       "referenceId",
                       "externalTransactionId",
                       "receiver",
                       "creator",
                       "receiverFirstName",
                       "receiverSurName",
                       "amount",
                       "status",
                       "creationDateTime",
                       "lastUpdateDateTime",
                       "expiryDateTime" })
public class InvoiceDetails implements Serializable, InvoiceDetailsBase {

    // This class uses the same -1L value as ConsumerInvoiceDetails, but the two remain distinct
    // serialized types because the class name is part of the stream.
    private static final long serialVersionUID = -1L;

    @Valid
    @NotNull
    @XmlElement(name = "invoiceid", type = InvoiceIdValue.class, required = true)
    private InvoiceIdValue invoiceId;

    // This field is optional here although ConsumerInvoiceDetails requires it, so a null payment
    // reference passes validation on this type.
    @Valid
    @XmlElement(name = "paymentreference", type = PaymentReferenceValue.class)
    private PaymentReferenceValue paymentReference;

    // Both financialtransactionid and referenceid lack @NotNull, so an invoice with neither still
    // validates.
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @XmlElement(name = "referenceid",type=ReferenceIdValue.class)
    private ReferenceIdValue referenceId;

    // @NotNull is what enforces this field; required = true alone would not stop the unmarshaller
    // from accepting a document without the element.
    @Valid
    @NotNull
	@XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "receiver", type = IdentityValue.class, required = true)
    private IdentityValue receiver;

    // The creator shares the IdentityValue type with the receiver but maps to its own creator
    // element, and both are mandatory.
    @Valid
    @NotNull
    @XmlElement(name = "creator", type = IdentityValue.class, required = true)
    private IdentityValue creator;

    @Valid
    @XmlElement(name = "receiverfirstname", type = FirstnameValue.class)
    private FirstnameValue receiverFirstName;

    @Valid
    @XmlElement(name = "receiversurname", type = SurnameValue.class)
    private SurnameValue receiverSurName;

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // The status and the creation, last-update and expiry timestamps are all @NotNull, so a record
    // built in code must set each one before it validates.
    @Valid
    @NotNull
    @XmlElement(name = "status", type = InvoicePaymentStatus.class, required = true)
    private InvoicePaymentStatus status;

    @Valid
    @NotNull
    @XmlElement(name = "creationdatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "lastupdatedatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime lastUpdateDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "expirydatetime", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime expiryDateTime;

    // @Override on every accessor makes the compiler check each signature against
    // InvoiceDetailsBase, so renaming a method on either side fails the build instead of quietly
    // adding a separate method.
    @Override
	public InvoiceIdValue getInvoiceId() {
        return this.invoiceId;
    }

    @Override
	public void setInvoiceId(final InvoiceIdValue invoiceId) {
        this.invoiceId = invoiceId;
    }

    @Override
	public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    @Override
	public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    @Override
	public ReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    @Override
	public void setReferenceId(final ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    @Override
	public ExternalTransactionIdValue getExternalTransactionId() {
        return this.externalTransactionId;
    }

    @Override
	public void setExternalTransactionId(final ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    @Override
	public IdentityValue getReceiver() {
        return this.receiver;
    }

    @Override
	public void setReceiver(final IdentityValue receiver) {
        this.receiver = receiver;
    }

    @Override
	public IdentityValue getCreator() {
        return this.creator;
    }

    @Override
	public void setCreator(final IdentityValue creator) {
        this.creator = creator;
    }

    @Override
	public FirstnameValue getReceiverFirstName() {
        return this.receiverFirstName;
    }

    @Override
	public void setReceiverFirstName(final FirstnameValue receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    // The capital N matches the interface method, and the returned field maps to the
    // receiversurname element.
    @Override
	public SurnameValue getReceiverSurName() {
        return this.receiverSurName;
    }

    @Override
	public void setReceiverSurName(final SurnameValue receiverSurName) {
        this.receiverSurName = receiverSurName;
    }

    @Override
	public MoneyDetails getAmount() {
        return this.amount;
    }

    @Override
	public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    @Override
	public InvoicePaymentStatus getStatus() {
        return this.status;
    }

    @Override
	public void setStatus(final InvoicePaymentStatus status) {
        this.status = status;
    }

    @Override
	public Iso8601DateTime getCreationDateTime() {
        return this.creationDateTime;
    }

    @Override
	public void setCreationDateTime(final Iso8601DateTime creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    @Override
	public Iso8601DateTime getLastUpdateDateTime() {
        return this.lastUpdateDateTime;
    }

    @Override
	public void setLastUpdateDateTime(final Iso8601DateTime lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    @Override
	public Iso8601DateTime getExpiryDateTime() {
        return this.expiryDateTime;
    }

    @Override
	public void setExpiryDateTime(final Iso8601DateTime expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }

    // This accessor is placed last although its field is second in propOrder; method order has no
    // effect because JAXB uses field access.
    @Override
	public PaymentReferenceValue getPaymentReference() {
        return this.paymentReference;
    }

    @Override
	public void setPaymentReference(final PaymentReferenceValue paymentReference) {
        this.paymentReference = paymentReference;
    }
}
